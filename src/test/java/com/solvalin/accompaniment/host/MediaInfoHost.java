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
        long duration = durations.computeIfAbsent(path, name.startsWith("http") ? MediaInfoHost::streamMs : MediaProbe::durationMs);
        if (duration < 0) {
            durations.remove(path);
            return null;
        }
        return new ShadowMediaPlayer.MediaInfo((int) duration, 0);
    }

    /** An http source (the backend's tracks, which the player streams) is read by ffprobe over the network. */
    private static long streamMs(String url) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", url).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            return p.waitFor() == 0 && !out.isEmpty() ? Math.round(Double.parseDouble(out) * 1000) : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
