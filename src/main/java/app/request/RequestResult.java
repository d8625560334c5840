package app.request;

/**
 * Outcome of an image request (type only).
 */
public interface RequestResult {
}
