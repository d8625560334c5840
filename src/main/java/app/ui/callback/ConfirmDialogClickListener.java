package app.ui.callback;

import android.view.View;

import com.solvalin.accompaniment.view.commonView.ConfirmDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 (the confirm view) runs onConfirm and other modes (close) run onCancel. The
        // callback always runs before dismiss.
        switch (mode) {
            case 0:
                dialog.listener.onConfirm();
                dialog.dismiss();
                return;
            default:
                dialog.listener.onCancel();
                dialog.dismiss();
                return;
        }
    }
}
