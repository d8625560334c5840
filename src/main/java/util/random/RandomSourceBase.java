/*
 * Base for int sources. source is the platform-made default, and SERIALIZED forwards every call to
 * it.
 */
package util.random;

import platform.PlatformSupport;

public abstract class RandomSourceBase {
    public abstract int nextInt2();

    public static final SerializedRandomSource SERIALIZED = new SerializedRandomSource(0);
    public static final RandomSourceBase source = PlatformSupport.INSTANCE.createRandom();
}
