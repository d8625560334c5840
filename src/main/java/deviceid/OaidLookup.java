/*
 * At class load, looks up com.android.id.impl.IdProviderImpl by reflection, creates an instance
 * and resolves its getOAID(Context) method. The first failure ends the lookup, so PROVIDER_CLASS
 * may be set while OAID_METHOD stays null.
 */
package deviceid;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reflective lookup of the system ID provider and its OAID getter.
 */
public abstract class OaidLookup {

    public static final Object PROVIDER_INSTANCE;
    public static final Method OAID_METHOD;
    public static final Class PROVIDER_CLASS;

    static {
        Class<?> cls = null;
        Object obj = null;
        Method oaidMethod = null;
        try {
            cls = Class.forName("com.android.id.impl.IdProviderImpl");
            obj = cls.newInstance();
            cls.getMethod("getUDID", Context.class);
            // Only getOAID is kept; the other three lookups just require those getters to exist.
            oaidMethod = cls.getMethod("getOAID", Context.class);
            cls.getMethod("getVAID", Context.class);
            cls.getMethod("getAAID", Context.class);
        } catch (Exception ex) {
            // Ignore
        }
        PROVIDER_CLASS = cls;
        PROVIDER_INSTANCE = obj;
        OAID_METHOD = oaidMethod;
    }
}
