package app.request;

/**
 * The options a request takes when it sets none.
 */
public final class RequestDefaults {
    public static final RequestDefaults DEFAULT = new RequestDefaults();

    private RequestDefaults() {
    }
}
