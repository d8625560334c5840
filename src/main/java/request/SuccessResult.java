/*
 * A finished image load that carries the drawable its target should show.
 */
package request;

import android.graphics.drawable.Drawable;

public final class SuccessResult extends ImageResult {
    public final Drawable drawable;

    public SuccessResult(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
