package util.platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.RandomIntSource;

/**
 * Random source backed by the platform's ThreadLocalRandom.
 */
public final class PlatformCleanerModern extends RandomIntSource {
    @Override
    public final Random random() {
        return ThreadLocalRandom.current();
    }
}
