package app.engine;

import android.util.Log;

import app.media.TaskListener;

/** Notes the end of the video play screen's rename task; the screen has already shown its result. */
public final class CompletionCallback implements TaskListener {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        Log.d("CompletionCallback", "renamed video published");
    }
}
