/*
 * Holds one process-wide provider object, fixed when the class loads, and hands out random sources
 * that it makes.
 */
package platform;

import app.util.suppress.SuppressingHandler;
import security.platform.PlatformChainCleanerProvider;
import util.random.RandomSourceBase;

/**
 * The platform implementation chosen for this runtime.
 */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public final SuppressingHandler implementation = new PlatformChainCleanerProvider();

    private PlatformSupport() {
    }

    /**
     * Each call delegates to the provider's createStrategy.
     */
    public RandomSourceBase createRandom() {
        return implementation.createStrategy();
    }
}
