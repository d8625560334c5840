/*
 * A failed image load carries the drawable to show, which may be null, together with the throwable
 * that ended the load.
 */
package request;

import android.graphics.drawable.Drawable;

public final class ErrorResult extends ImageResult {
    public final Drawable drawable;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, Throwable throwable) {
        this.drawable = drawable;
        this.throwable = throwable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
