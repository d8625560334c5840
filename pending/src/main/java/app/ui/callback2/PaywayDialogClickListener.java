package app.ui.callback2;

import android.view.View;

import com.solvalin.accompaniment.view.commonView.PaywayDialog;

/**
 * Click handler tied to both the pay-way dialog and one PaywayHolder, with mode choosing the
 * branch.
 */
public final class PaywayDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PaywayDialog dialog;
    public final PaywayDialog.PaywayHolder innerDialog;

    public PaywayDialogClickListener(PaywayDialog dialog, PaywayDialog.PaywayHolder innerDialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.innerDialog = innerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
