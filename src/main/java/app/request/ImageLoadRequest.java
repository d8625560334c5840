package app.request;

import android.content.Context;

import app.size.SizeSource;
import coil.target.Target;
import app.typecast.IntentExtra;

/**
 * An image request: what to load, where into and at what size.
 */
public final class ImageLoadRequest {
    public final Context context;
    public final Precision precision;
    public final Target target;
    public final SizeSource sizeResolver;
    /** The options set on this request itself. */
    public final Defined defined;
    /** The fetcher and the data type it handles, or null. */
    public final IntentExtra fetcher;

    public ImageLoadRequest(Context context, Precision precision, Target target, SizeSource sizeResolver,
                            Defined defined, IntentExtra fetcher) {
        this.context = context;
        this.precision = precision;
        this.target = target;
        this.sizeResolver = sizeResolver;
        this.defined = defined;
        this.fetcher = fetcher;
    }

    /** How exactly the loaded image must match the requested size. */
    public enum Precision {
        EXACT, INEXACT, AUTOMATIC
    }

    public static final class Defined {
        public final SizeSource sizeResolver;

        public Defined(SizeSource sizeResolver) {
            this.sizeResolver = sizeResolver;
        }
    }
}
