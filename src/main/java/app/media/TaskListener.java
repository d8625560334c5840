package app.media;

/**
 * Hears how an AudioRenameTask ended. onFinished opens the player by default; each listener
 * overrides the steps it cares about.
 */
public interface TaskListener {
    default void onFinished() {
        openPlayer();
    }

    default void openPlayer() {
    }

    default void showFailure() {
    }

    default void showProgress(int progress) {
    }
}
