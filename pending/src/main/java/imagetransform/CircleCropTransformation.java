package imagetransform;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class CircleCropTransformation implements Transformation {

    @Override
    public boolean equals(Object other) {
        // The class holds no state, so all instances compare equal, and hashCode uses the class
        // hash to stay consistent with that.
        return other instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }

    @Override
    public String toString() {
        return "CircleCropTransformation()";
    }

    // Draws the source only where the destination has already been drawn.
    public static final PorterDuffXfermode SRC_IN_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
}
