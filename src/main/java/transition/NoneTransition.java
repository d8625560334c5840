/*
 * Hands an image result straight to its target: a success passes its drawable to onSuccess, and an
 * error passes its drawable to onError.
 */
package transition;

import coil.target.ImageViewTarget;

import request.ErrorResult;
import request.ImageResult;
import request.SuccessResult;

public final class NoneTransition implements Transition {

    public static final NoneTransition INSTANCE = new NoneTransition();

    public void apply(ImageViewTarget target, ImageResult result) {
        // A result that is neither SuccessResult nor ErrorResult reaches neither callback.
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).drawable);
        } else if (result instanceof ErrorResult) {
            target.onError(result.getDrawable());
        }
    }

    @Override
    public String toString() {
        return "coil.transition.NoneTransition";
    }
}
