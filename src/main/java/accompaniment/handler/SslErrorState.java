package accompaniment.handler;

/**
 * Values captured for the SSL error dialog of the browser: the Activity, the SslErrorHandler and
 * the BrowserActivity.
 */
public final class SslErrorState {
    public Object activity;
    public Object errorHandler;
    public Object browser;
}
