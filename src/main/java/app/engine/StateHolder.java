/*
 * Supplies one shared ItemClickDispatcher, built from the default no-op listener and the value 1.
 */
package app.engine;

import app.ui.callback.ItemClickDispatcher;

public interface StateHolder {
    public static final ItemClickDispatcher DEFAULT_STATE = createDefaultState();

    static ItemClickDispatcher createDefaultState() {
        return new ItemClickDispatcher(Listener.DEFAULT_LISTENER, 1);
    }
}
