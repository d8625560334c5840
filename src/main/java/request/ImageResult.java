package request;

import android.graphics.drawable.Drawable;

/**
 * Outcome of an image request, with the drawable to show (null when there is none).
 */
public abstract class ImageResult {
    public abstract Drawable getDrawable();
}
