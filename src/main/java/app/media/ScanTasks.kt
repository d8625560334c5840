/*
 * Each class keeps what one media scan needs: loader, context, for searches the selection and
 * keyword, and a callback. When the coroutine runs, invoke passes them to the call of the same
 * name with a lambda that forwards each result list to block; the scope argument goes unused.
 */
package app.media

import android.content.Context
import com.solvalin.accompaniment.base.MediaInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The scans as coroutine bodies for launch(scope, context, body, mask); the Continuation argument
// of each constructor is the completion a compiled suspend lambda takes, unused here.

class VideoLoadContinuation(
    private val loader: AudioListLoader,
    private val context: Context,
    private val block: (ArrayList<MediaInfo>) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VideoLoadContinuation(loader, context) { block(it) }
}

/**
 * The audio search keeps AudioListLoader and the video search VideoListLoader; selection and
 * keyword are passed on as given.
 */
class AudioSearchContinuation(
    private val loader: AudioListLoader,
    private val context: Context,
    private val selection: String,
    private val keyword: String,
    private val block: (ArrayList<MediaInfo>) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AudioSearchContinuation(loader, context, selection, keyword) { block(it) }
}

class VideoSearchContinuation(
    private val loader: VideoListLoader,
    private val context: Context,
    private val selection: String,
    private val keyword: String,
    private val block: (ArrayList<MediaInfo>) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VideoSearchContinuation(loader, context, selection, keyword) { block(it) }
}
