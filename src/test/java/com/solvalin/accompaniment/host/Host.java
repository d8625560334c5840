package com.solvalin.accompaniment.host;

import com.solvalin.accompaniment.stub.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.File;

/** The host's part of a run: the backend stand-in on 127.0.0.1, the MediaStore stand-in and media info for MediaPlayer. */
public final class Host {
    private Host() {
    }

    public static void start() {
        // A fresh device each time: the app's own code names this path, so the host provides it, empty.
        File storage = new File("/storage/emulated/0");
        delete(storage);
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        try {
            BackendServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaInfoHost.install();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void stop() {
        BackendServer.stop();
    }
}
