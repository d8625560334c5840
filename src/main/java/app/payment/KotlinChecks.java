package app.payment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import com.alipay.apmobilesecuritysdk.otherid.UtdidWrapper;

import java.util.Map;

import app.prefs.IdProvider;
import app.util.log.ErrorListener;
import deviceid.OaidLookup;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The null checks and small helpers the compiled Kotlin code calls (Intrinsics style).
 */
public final class KotlinChecks {

    private KotlinChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException());
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw sanitize(new NullPointerException(message));
        }
    }

    public static void checkNotNullValue(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw sanitize(new NullPointerException("Parameter specified as non-null is null: parameter " + paramName));
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** Drops the frames of this class, so the trace starts at the failing caller. */
    private static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int i = 0;
        while (i < trace.length && trace[i].getClassName().equals(KotlinChecks.class.getName())) {
            i++;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, i, trace.length));
        return throwable;
    }

    /**
     * launch with Kotlin's default arguments: bit 1 of mask leaves the context empty, bit 2 the
     * start mode DEFAULT.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block);
    }

    /** The drawable of a resource id; an id that names no drawable throws. */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: " + resId);
        }
        return drawable;
    }

    /** The IV for a block cipher: the bytes of iv, cut or zero-padded to the cipher's block size. */
    public static byte[] ivFor(Cipher cipher, String iv) {
        byte[] result = new byte[cipher.getBlockSize()];
        byte[] bytes = iv.getBytes();
        System.arraycopy(bytes, 0, result, 0, Math.min(bytes.length, result.length));
        return result;
    }

    /** Writes every entry of values into the named preferences file. */
    public static void savePreferences(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    /**
     * The provider of the system's advertising id (OAID), or null when the device has no id
     * service.
     */
    public static IdProvider createIdProvider() {
        if (OaidLookup.OAID_METHOD == null) {
            return null;
        }
        return new IdProvider() {
            @Override
            public String getId(Context context) throws Exception {
                return (String) OaidLookup.OAID_METHOD.invoke(OaidLookup.PROVIDER_INSTANCE, context);
            }
        };
    }

    public static String getUtdid(Context context) {
        return UtdidWrapper.getUtdid(context);
    }

    /** Hands an error record of the SDK to its listener. */
    public static void logError(ErrorListener listener, String type, String key, String value) {
        listener.onError(type, key, value);
    }

    /** Records an event of the SDK under type and key. */
    public static void logEvent(Object bizContext, String type, String key, String value) {
        Log.i(type, key + ": " + value + " (" + bizContext + ")");
    }
}
