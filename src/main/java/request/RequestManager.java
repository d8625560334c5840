package request;

import android.view.View;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Kept on a view (tag coil_request_manager): cancels the view's running load when the view leaves
 * its window.
 */
public final class RequestManager implements View.OnAttachStateChangeListener {
    public volatile Job currentJob;

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Job job = currentJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}
