/*
 * Serializable source that forwards each call to RandomSourceBase.source and is written out as
 * SerialSingleton.
 */
package util.random;

import java.io.Serializable;

public final class SerializedRandomSource extends RandomSourceBase implements Serializable {
    /**
     * The int argument is ignored.
     */
    public SerializedRandomSource(final int i) {
        super();
    }

    private Object writeReplace() {
        return SerialSingleton.INSTANCE;
    }

    @Override
    public final int nextInt2() {
        return RandomSourceBase.source.nextInt2();
    }
}
