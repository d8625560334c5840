/*
 * Handles clicks in a rename dialog. Mode 0 checks the typed name and hands it to the dialog's
 * listener, and any other mode just closes the dialog.
 */
package app.ui.callback;

import android.view.View;

import com.solvalin.accompaniment.view.appView.ReNameDialog;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ReNameDialog dialog;

    public RenameDialogClickListener(ReNameDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CharSequence text = dialog.getBinding().inputText.getText();
                // Null or empty input keeps the dialog open and only swaps in a fixed hint, so no
                // empty name reaches the listener; a name of only spaces has a nonzero length and
                // passes.
                if (text == null || text.length() == 0) {
                    dialog.getBinding().inputText.setHint("\u91cd\u547d\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    String newName = String.valueOf(dialog.getBinding().inputText.getText());
                    dialog.listener.rename(newName);
                    dialog.dismiss();
                }
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
