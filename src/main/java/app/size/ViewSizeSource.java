package app.size;

/**
 * A {@link SizeSource} that measures a view.
 */
public interface ViewSizeSource extends SizeSource {
}
