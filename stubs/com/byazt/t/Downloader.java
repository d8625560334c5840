// Stand-in for the unidentified download SDK com.byazt.t (not served): one shared downloader
// that holds no tasks, so resuming a task by its id finds nothing to resume.
package com.byazt.t;

import android.content.Context;

public final class Downloader {
    private static Downloader instance;

    private Downloader() {
    }

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public void resume(long id) {
    }

    /** A download task of this SDK, known by its id. */
    public static class Task {
        private final long id;

        public Task(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }
}
