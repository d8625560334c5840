/*
 * Callback with one method for the cancel choice and one for the confirm choice.
 */
package app.ui.callback;

public interface ConfirmCallback {
    void onCancel();

    void onConfirm();
}
