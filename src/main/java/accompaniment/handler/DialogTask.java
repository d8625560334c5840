/*
 * Shows the holder's loading dialog in mode 0 and dismisses it in any other mode. Showing creates
 * the dialog once, marks it non-cancelable, and schedules message 1 on the holder's handler 10
 * seconds later. Dismissing removes that pending message first.
 */
package accompaniment.handler;

import android.app.Dialog;

import common.ErrorLogger;

public final class DialogTask implements Runnable {
    public final int mode;
    public final DialogHolder owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if(owner.dialog == null) {
                    PaymentLoadingDialog loadingDialog = new PaymentLoadingDialog(owner, owner.activity);
                    owner.dialog = loadingDialog;
                    loadingDialog.setCancelable(false);
                }
                try {
                    // The isShowing check stops a repeated show from queuing a second timeout
                    // message.
                    if (!owner.dialog.isShowing()) {
                        owner.dialog.show();
                        owner.handler.sendEmptyMessageDelayed(1, 10000L);
                    }
                } catch (Exception e) {
                    // Errors from showing or dismissing the window are logged instead of being
                    // thrown to the caller.
                    ErrorLogger.log(e);
                }
                return;
            default:
                Dialog dialog = owner.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        ActivityMessageHandler handler = owner.handler;
                        handler.removeMessages(1);
                        owner.dialog.dismiss();
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
                return;
        }
    }

    public DialogTask(final DialogHolder owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
