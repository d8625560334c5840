package callback;

/**
 * The screen behind the privacy dialog: after the user agrees it goes on after the given delay.
 */
public interface SecrecyDialogListener {
    void navigateDelayed(long delay);
}
