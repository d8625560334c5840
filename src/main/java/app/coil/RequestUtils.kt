package app.coil

import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import android.widget.ImageView.ScaleType.FIT_CENTER
import android.widget.ImageView.ScaleType.FIT_END
import android.widget.ImageView.ScaleType.FIT_START
import coil.base.R
import coil.target.ImageViewTarget
import collection.StringList
import request.ImageRequest
import request.RequestManager
import coil.target.ViewTarget
import text.StringUtils

/**
 * The capacity of 20 adds no elements, so this list holds zero strings.
 */
internal val EMPTY_STRINGS = StringList(ArrayList<String>(20).toTypedArray())

public fun getMimeType(map: MimeTypeMap, url: String?): String? {
    // A null or blank URL returns null without consulting the map.
    if (url == null || StringUtils.isBlank(url)) {
        return null
    }

    // Remove the URL fragment and query, if it exists.
    val stripped = StringUtils.substringBefore(StringUtils.substringBefore(url, '#'), '?')
    // Extension of the last path segment, empty when it has no dot.
    val extension = StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', stripped, stripped), "")
    return map.getMimeTypeFromExtension(extension)
}

/** Returns the [RequestManager] for this [ImageView], creating and attaching one if it has none. */
internal val ImageView.requestManager: RequestManager
    get() {
        val manager = getTag(R.id.coil_request_manager) as? RequestManager
        if (manager != null) {
            return manager
        }
        // Checks the tag again under the view's lock so two racing callers cannot both create and
        // register a manager.
        synchronized(this) {
            val current = getTag(R.id.coil_request_manager) as? RequestManager
            if (current != null) {
                return current
            }
            val created = RequestManager()
            // The manager is added as an attach-state listener before it is stored in the tag, so
            // any caller that finds it there gets one already registered.
            addOnAttachStateChangeListener(created)
            setTag(R.id.coil_request_manager, created)
            return created
        }
    }

/** Scale code of this view: 2 for the fitting scale types, 1 for all others. */
internal inline val ImageView.scaleCode: Int
    get() {
        return when (scaleType) {
            FIT_START, FIT_CENTER, FIT_END, CENTER_INSIDE -> 2
            else -> 1
        }
    }

/** Makes sure the view of this request's [ViewTarget] has a [RequestManager]. */
internal fun ImageRequest.cancelRequest() {
    (target() as? ImageViewTarget)?.view?.requestManager
}
