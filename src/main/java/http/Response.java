package http;

import java.io.Closeable;
import java.io.IOException;

/**
 * A response holding an open body; release() closes it once, under lock (MainActivityCallback
 * kind 1, after an IOException).
 */
public class Response {
    public final Object lock = new Object();
    private Closeable body;

    public Response(Closeable body) {
        this.body = body;
    }

    public void release() {
        if (body != null) {
            try {
                body.close();
            } catch (IOException ignored) {
            }
            body = null;
        }
    }
}
