/*
 * Adapts a java.util.Random, fetched from random() on every call, to RandomSourceBase.
 */
package util.random;

import java.util.Random;

public abstract class RandomIntSource extends RandomSourceBase {
    @Override
    public final int nextInt2() {
        return random().nextInt();
    }

    public abstract Random random();
}
