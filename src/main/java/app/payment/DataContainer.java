package app.payment;

/**
 * Hands an exception no one caught to the current thread's uncaught-exception handler.
 */
public final class DataContainer {
    private DataContainer() {
    }

    public static void deliver(Object context, Object error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, (Throwable) error);
        }
    }
}
