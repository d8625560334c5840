package app.engine;

import androidx.constraintlayout.core.state.a_2;

public interface StateHolder {
    public static final a_2 DEFAULT_STATE = createDefaultState();

    static a_2 createDefaultState() {
        return new a_2(Listener.DEFAULT_LISTENER, 1);
    }
}
