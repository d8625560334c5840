package app.ui.callback;

import android.view.View;

import com.solvalin.accompaniment.view.commonView.PaywayDialog;

/**
 * Click handler tied to both the pay-way dialog and its PaywayBottomDialog, with mode choosing the
 * branch.
 */
public final class PaywayDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PaywayDialog dialog;
    public final PaywayDialog.PaywayBottomDialog innerDialog;

    public PaywayDialogClickListener(PaywayDialog dialog, PaywayDialog.PaywayBottomDialog innerDialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.innerDialog = innerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 is the Alipay row and any other mode the WeChat Pay row; the sheet closes after
            // the listener is told.
            case 0:
                dialog.listener.onPayway(0);
                dialog.dismiss();
                break;
            default:
                dialog.listener.onPayway(1);
                dialog.dismiss();
        }
    }
}
