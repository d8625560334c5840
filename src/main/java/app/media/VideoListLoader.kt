package app.media

import com.solvalin.accompaniment.base.MediaInfo
import kotlinx.coroutines.Job

/** The saved video works as MediaStore lists them; one search runs at a time ([job]). */
object VideoListLoader {
    @JvmField
    val instance: VideoListLoader = this

    @JvmField
    var job: Job? = null

    @JvmField
    val videoList = ArrayList<MediaInfo>()

    @JvmField
    var type = 0

    @JvmField
    val searchProjection = arrayOf("_id", "duration", "date_modified", "_data", "_display_name", "_size")

    val store get() = this
    val source get() = this
    val mediaItems get() = videoList
}

fun VideoSearchPublishContinuation(block: (ArrayList<MediaInfo>) -> Unit, loader: VideoListLoader) {
    block(loader.videoList)
}
