package app.media

import android.content.Context
import com.solvalin.accompaniment.base.MediaInfo
import kotlinx.coroutines.Job

/**
 * The device's audio and video as MediaStore lists them. One scan runs at a time ([job]); the
 * results stay here ([audioList], [videoList]) for the screens that asked for them.
 */
object AudioListLoader {
    @JvmField
    val instance: AudioListLoader = this

    @JvmField
    var job: Job? = null

    @JvmField
    val audioList = ArrayList<MediaInfo>()

    @JvmField
    val videoList = ArrayList<MediaInfo>()

    /** What the last scan read: 9 after a video scan. */
    @JvmField
    var type = 0

    @JvmField
    val audioProjection = arrayOf("_id", "duration", "date_modified", "_data", "_display_name", "_size")

    @JvmField
    val videoProjection = arrayOf("_id", "duration", "date_modified", "_data", "_display_name", "_size")

    val store get() = this
    val source get() = this
    val mediaItems get() = audioList
    val videoItems get() = videoList

    suspend fun loadAudio(context: Context, block: (ArrayList<MediaInfo>) -> Unit) = AudioLoadContinuation(this, context, block)
}

fun AudioPublishContinuation(block: (ArrayList<MediaInfo>) -> Unit, loader: AudioListLoader) {
    loader.type = 0
    block(loader.audioList)
}

fun AudioSearchPublishContinuation(block: (ArrayList<MediaInfo>) -> Unit, loader: AudioListLoader) {
    loader.type = 0
    block(loader.audioList)
}

fun VideoPublishContinuation(block: (ArrayList<MediaInfo>) -> Unit, loader: AudioListLoader) {
    loader.type = 9
    block(loader.videoList)
}
