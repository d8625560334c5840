package accompaniment.handler;

/**
 * Receives the button presses of a {@link BrowserFragment}.
 */
public interface BrowserController {
    void onBack();
}
