package request;

/**
 * An image request and the target its result goes to.
 */
public final class ImageRequest {
    private final Object target;

    public ImageRequest(Object target) {
        this.target = target;
    }

    public Object target() {
        return target;
    }
}
