package android.support.v4.media;

/**
 * A step run on the main thread by PlaybackUpdater kind 1.
 */
public abstract class m_2 {
    public abstract void run();

    public static void a(m_2 step) {
        step.run();
    }
}
