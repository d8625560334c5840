package callback;

/**
 * The splash screen: it hosts the privacy dialog and leaves for the main screen.
 */
public interface SplashCallback extends SecrecyDialogListener {
}
