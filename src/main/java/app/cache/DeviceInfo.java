/*
 * Declares accessors for an Android ID, a subscriber ID and a background-running flag.
 */
package app.cache;

public interface DeviceInfo {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
