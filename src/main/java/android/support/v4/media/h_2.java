package android.support.v4.media;

/**
 * Values captured for the SSL error dialog of the browser: b the Activity, c the SslErrorHandler,
 * d the BrowserActivity.
 */
public final class h_2 {
    public Object b;
    public Object c;
    public Object d;
}
