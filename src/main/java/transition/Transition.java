package transition;

import coil.target.ImageViewTarget;

import request.ImageResult;

/**
 * Shows a request's result on its target.
 */
public interface Transition {
    void apply(ImageViewTarget target, ImageResult result);
}
