package imagetransform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import coil.bitmap.BitmapPool;
import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

public final class CircleCropTransformation implements Transformation {

    @Override
    public String key() {
        return CircleCropTransformation.class.getName();
    }

    /**
     * Crops the centre square of the input to a circle: the circle is drawn first, then the input
     * through SRC_IN on a pooled bitmap of the smaller side. Finishes at once, so it never suspends.
     */
    @Override
    public Object transform(BitmapPool pool, Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        int minSize = Math.min(input.getWidth(), input.getHeight());
        float radius = minSize / 2f;
        Bitmap.Config config = input.getConfig();
        Bitmap output = pool.get(minSize, minSize, config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(output);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(SRC_IN_XFERMODE);
        canvas.drawBitmap(input, radius - input.getWidth() / 2f, radius - input.getHeight() / 2f, paint);
        return output;
    }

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
