/*
 * Chooses the random-source strategy by platform version. It returns a new PlatformCleanerModern
 * when the version is null or at least 34, and a new ThreadLocalRandomSource otherwise.
 */
package security.platform;

import app.core.exception.SdkVersion;
import app.core.exception.ThrowableSuppressor;
import util.platform.PlatformCleanerModern;
import util.random.RandomSourceBase;
import util.random.ThreadLocalRandomSource;

public class PlatformChainCleanerProvider extends ThrowableSuppressor {
    @Override
    public final RandomSourceBase createStrategy() {
        return SdkVersion.SDK_INT == null || SdkVersion.SDK_INT.intValue() >= 34 ? new PlatformCleanerModern() : new ThreadLocalRandomSource();
    }
}
