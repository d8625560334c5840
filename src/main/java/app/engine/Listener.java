/*
 * Request listener type whose shared default is one NoOpListener.
 */
package app.engine;

import app.request.RequestListener;

public interface Listener extends RequestListener {
    final NoOpListener DEFAULT_LISTENER = new NoOpListener();
}
