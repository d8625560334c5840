package app.callback;

import android.util.Log;

import app.media.TaskListener;

/** Notes the end of a rename task whose result needs no further step; kind names the output. */
public final class RenameCallback implements TaskListener {
    public final int kind;

    public RenameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        Log.d("RenameCallback", "output " + kind + " published");
    }

    @Override
    public void showFailure() {
        Log.w("RenameCallback", "output " + kind + " missing");
    }
}
