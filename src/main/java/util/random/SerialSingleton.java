/*
 * Serialized form of SerializedRandomSource: reading this instance back resolves to
 * RandomSourceBase.SERIALIZED, so deserialization keeps a single shared instance.
 */
package util.random;

import java.io.Serializable;

public final class SerialSingleton implements Serializable {
    private static final long serialVersionUID = 0L;

    // Deserialization resolves to the shared serializable source.
    private Object readResolve() {
        return RandomSourceBase.SERIALIZED;
    }

    public static final SerialSingleton INSTANCE = new SerialSingleton();
}
