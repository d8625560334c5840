package com.solvalin.accompaniment.host;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host part: Robolectric's MediaPlayer plays nothing and needs each data source's media info.
 * install() answers it from the real file through ffprobe (MediaProbe), as the device's decoder
 * would read it; an unreadable source gets none, so setDataSource fails as on a device.
 */
public final class MediaInfoHost {
    private static final Map<String, Long> durations = new ConcurrentHashMap<>();

    private MediaInfoHost() {
    }

    public static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(MediaInfoHost::mediaInfo);
    }

    static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        String path = name.startsWith("file://") ? name.substring("file://".length()) : name;
        long duration = durations.computeIfAbsent(path, MediaProbe::durationMs);
        if (duration < 0) {
            durations.remove(path);
            return null;
        }
        return new ShadowMediaPlayer.MediaInfo((int) duration, 0);
    }
}
