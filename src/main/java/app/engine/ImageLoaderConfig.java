/*
 * Builds fixed image-loader settings from a Context. They are the application context, the default
 * request settings, fresh LoaderOptions, a memory cache ratio chosen by the device's RAM class,
 * and hardware and RGB_565 flags that are always on.
 */
package app.engine;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.coil.LoaderOptions;
import app.payment.KotlinChecks;
import app.request.RequestDefaults;

public final class ImageLoaderConfig {
    public final Context context;
    public final RequestDefaults cachePolicy;
    public final LoaderOptions bitmapPool;
    public final double memoryCacheRatio;
    public final boolean allowHardware;
    public final boolean allowRgb565;

    public ImageLoaderConfig(Context context) {
        double ratio;
        // The application context is stored, not the passed-in one, after KotlinChecks verifies
        // it.
        Context applicationContext = context.getApplicationContext();
        KotlinChecks.checkExpression(applicationContext, "context.applicationContext");
        this.context = applicationContext;
        this.cachePolicy = RequestDefaults.DEFAULT;
        this.bitmapPool = new LoaderOptions();

        // Low-RAM devices get 0.15 and others get 0.2. A missing ActivityManager throws
        // IllegalStateException, and that exception, like any other in this block, is caught
        // below, leaving 0.2.
        try {
            ActivityManager act = ContextCompat.getSystemService(this.context, ActivityManager.class);
            if (act != null) {
                if(act.isLowRamDevice()){
                    ratio =  0.15;
                }
                else{
                    ratio = 0.2;
                }
            } else {
                String exeMsg = ("System service of type " + ActivityManager.class + " was not found.");
                throw new IllegalStateException(exeMsg.toString());
            }
        } catch(Exception ex){
            ratio = 0.2;
        }
        memoryCacheRatio = ratio;
        allowHardware = true;
        allowRgb565 = true;
    }
}
