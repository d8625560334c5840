package files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * File helpers shared by the tools: resolves a MediaStore row to the file path it stands for, and
 * reports errors nobody handled.
 */
public final class FileUtil {

    /**
     * The "_data" column of the row the uri names, or the path of a file uri. Null when the uri is
     * null or the row has no path.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return queryColumn(context, uri, "_data");
    }

    /** One column of the row the uri names; null when there is no row or the provider lacks the column. */
    public static String queryColumn(Context context, Uri uri, String name) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{name}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(name);
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String uriToFile(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String toFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String toPath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getUriId(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String createOutputPath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /** An error no subscriber handled: printed, then handed to the thread's uncaught handler. */
    public static void reportError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /**
     * Suspends until the lifecycle is at least STARTED (coil's awaitStarted). Returns Unit at once
     * when it already is, or when called again on resumption (lifecycle null); otherwise resumes
     * the continuation from the first ON_START.
     */
    public static Object awaitLifecycle(Lifecycle lifecycle, Object continuation) {
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return Unit.INSTANCE;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                lifecycle.removeObserver(this);
                if (continuation instanceof Continuation) {
                    ((Continuation<Object>) continuation).resumeWith(Unit.INSTANCE);
                }
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
