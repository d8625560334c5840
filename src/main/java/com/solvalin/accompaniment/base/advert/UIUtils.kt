/*
 * Pixel-to-dp conversion using the context's display density.
 */
package com.solvalin.accompaniment.base.advert

import android.content.Context

object UIUtils {
    /** Pixels to density-independent pixels, rounded. */
    fun px2dip(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * E.g. 100 px at density 3: 33.33 + 0.5 truncates to 33.
     */
    fun px2dip(context: Context, pxValue: Int): Int = px2dip(context, pxValue.toFloat())
}
