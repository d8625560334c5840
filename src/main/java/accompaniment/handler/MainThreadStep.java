package accompaniment.handler;

/**
 * A step run on the main thread by PlaybackUpdater kind 1.
 */
public abstract class MainThreadStep {
    public abstract void run();

    public static void runStep(MainThreadStep step) {
        step.run();
    }
}
