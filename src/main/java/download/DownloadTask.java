package download;

import android.content.Context;

import com.byazt.t.Downloader;

/**
 * A download of the shared {@link Downloader} together with the context it was started from.
 */
public final class DownloadTask {
    public final Context context;
    public final Downloader.Task task;

    public DownloadTask(Context context, Downloader.Task task) {
        this.context = context;
        this.task = task;
    }
}
