/*
 * Searches MediaStore videos with a caller-supplied selection and keyword, keeps rows with a
 * positive duration and size, and replaces the VideoListLoader's shared video list on the main
 * thread before calling the video search publish step. It uses VideoListLoader's search
 * projection, not the AudioListLoader state used by the full video scan.
 */
package app.media

import android.content.Context
import android.provider.MediaStore
import com.solvalin.accompaniment.base.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoSearchContinuation(
    loader: VideoListLoader,
    context: Context,
    selection: String,
    keyword: String,
    block: (ArrayList<MediaInfo>) -> Unit
) {
    // Scans can overlap (a new one starts while an old query still runs): each collects its own rows
    // and the shared list is replaced on the main thread, so rows are never doubled.
    val found = ArrayList<MediaInfo>()
    // The keyword is bound with a trailing %, e.g. "clip" becomes "clip%", giving a starts-with
    // match when selection uses LIKE.
    val cursor = context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        VideoListLoader.searchProjection,
        selection,
        arrayOf("$keyword%"),
        "date_modified DESC"
    )
    cursor?.let {
        val idCol = cursor.getColumnIndex("_id")
        val durationCol = cursor.getColumnIndex("duration")
        val dateModifiedCol = cursor.getColumnIndex("date_modified")
        val dataCol = cursor.getColumnIndex("_data")
        val nameCol = cursor.getColumnIndex("_display_name")
        val sizeCol = cursor.getColumnIndex("_size")
        while (cursor.moveToNext()) {
            // Any positive duration passes here, so a 500 ms video is kept even though the full
            // video scan would drop it.
            if (cursor.getLong(durationCol) > 0L && cursor.getLong(sizeCol) > 0L) {
                found.add(
                    MediaInfo(
                        cursor.getLong(idCol),
                        cursor.getString(dataCol),
                        cursor.getLong(dateModifiedCol),
                        cursor.getLong(sizeCol),
                        cursor.getLong(durationCol),
                        cursor.getString(nameCol),
                        false,
                        false
                    )
                )
            }
        }
        cursor.close()
    }
    withContext(Dispatchers.Main, block = { loader.videoList.clear(); loader.videoList.addAll(found); VideoSearchPublishContinuation(block, loader) })
}
