package com.solvalin.accompaniment.host;

import com.solvalin.accompaniment.stub.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.nio.file.Paths;

/** The host's part of a run: the backend stand-in on 127.0.0.1, the MediaStore stand-in and media info for MediaPlayer. */
public final class Host {
    private Host() {
    }

    public static void start() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        try {
            BackendServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaInfoHost.install();
    }

    public static void stop() {
        BackendServer.stop();
    }
}
