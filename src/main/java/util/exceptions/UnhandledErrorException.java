package util.exceptions;

/**
 * Wraps an error that reached no error handler.
 */
public final class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(Throwable cause) {
        super("The exception was not handled: no error handler was given.", cause);
    }
}
