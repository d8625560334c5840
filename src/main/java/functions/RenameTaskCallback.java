package functions;

import android.util.Log;

import app.media.TaskListener;

/** Notes the end of the play screen's rename task; the screen has already shown its result. */
public final class RenameTaskCallback implements TaskListener {
    public final int kind;

    public RenameTaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        Log.d("RenameTaskCallback", "renamed file published");
    }
}
