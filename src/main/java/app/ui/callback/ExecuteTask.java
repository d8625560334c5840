package app.ui.callback;

import android.net.Uri;
import android.provider.OpenableColumns;

import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.ThirdPartyActivity;

import files.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ThirdPartyActivity's work for a file opened from another app. Kind 0 runs on the activity's
 * executor and resolves the file's path, or copies a uri with no path into the cache; kind 1 runs
 * on the main thread, closes the loading dialog and hands the file to the player.
 */
public final class ExecuteTask implements Runnable {
    public final ThirdPartyActivity activity;
    public final int kind;

    public ExecuteTask(ThirdPartyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    Uri uri = activity.getIntent().getData();
                    activity.filePath = FileUtil.getPath(activity, uri);
                    if (activity.filePath == null && uri != null) {
                        activity.filePath = copyToCache(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.filePath = null;
                } finally {
                    activity.runOnUiThread(new ExecuteTask(activity, 1));
                }
                return;
            default:
                activity.hideLoadingDialog();
                // A path that could not be resolved leaves nothing to play.
                if (activity.filePath != null) {
                    AudioPlayActivity.companion.startMediaActivity(activity, activity.filePath);
                }
                activity.finish();
        }
    }

    /** Copies what the uri's provider serves into the cache, named by its display name. */
    private String copyToCache(Uri uri) throws Exception {
        String name = FileUtil.queryColumn(activity, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        File file = new File(activity.getCacheDir(), new File(name).getName());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
