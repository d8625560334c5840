// Stand-in (host part): reads a media file's duration with Debian's ffprobe, the way the device's
// media scanner would, for the MediaStore stand-in and the MediaPlayer media info of the host.
package com.solvalin.accompaniment.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class MediaProbe {
    private MediaProbe() {
    }

    /** Duration in milliseconds, or -1 when the file is missing or ffprobe cannot read it. */
    public static long durationMs(String path) {
        if (path == null || !new File(path).isFile()) {
            return -1;
        }
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                line = reader.readLine();
                while (reader.readLine() != null) {
                    // drain
                }
            }
            if (process.waitFor() != 0 || line == null) {
                return -1;
            }
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return -1;
        }
    }
}
