/*
 * Random source whose generator comes from a mode-0 thread-local holder, so each thread draws from
 * its own Random and none share a generator.
 */
package util.random;

import app.payment.KotlinChecks;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomIntSource {
    public final ThreadLocalHolder randomStorage = new ThreadLocalHolder(0);

    @Override
    public final Random random() {
        final Object implStorage = this.randomStorage.get();
        KotlinChecks.checkNotNullValue(implStorage, "implStorage.get()");
        return (Random) implStorage;
    }
}
