package app.fetch;

/**
 * Fetches the data of an image request (type only).
 */
public interface DataFetcher {
}
