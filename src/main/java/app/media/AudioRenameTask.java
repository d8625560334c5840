package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Publishes a finished output file: has the media scanner read it under its final name, so its
 * MediaStore row gets size and duration, then tells the listener on the main thread. A missing or
 * empty file is a failure.
 */
public final class AudioRenameTask {
    public AudioRenameTask(Context context, String path, TaskListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(String.valueOf(path));
        if (!file.isFile() || file.length() == 0) {
            main.post(listener::showFailure);
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        main.post(listener::onFinished);
    }
}
