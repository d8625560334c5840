package app.media

import android.content.Context
import android.provider.MediaStore
import com.solvalin.accompaniment.base.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioLoadContinuation(
    loader: AudioListLoader,
    context: Context,
    block: (ArrayList<MediaInfo>) -> Unit
) {
    // Scans can overlap (a new one starts while an old query still runs): each collects its own rows
    // and the shared list is replaced on the main thread, so rows are never doubled.
    val found = ArrayList<MediaInfo>()
    // If the query returns null, nothing is added and an empty list is still published.
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        AudioListLoader.audioProjection,
        null,
        null,
        "date_modified DESC"
    )
    cursor?.let {
        // getColumnIndex gives -1 for a column missing from audioProjection, so the projection
        // must include all six.
        val idCol = cursor.getColumnIndex("_id")
        val durationCol = cursor.getColumnIndex("duration")
        val dateModifiedCol = cursor.getColumnIndex("date_modified")
        val dataCol = cursor.getColumnIndex("_data")
        val nameCol = cursor.getColumnIndex("_display_name")
        val sizeCol = cursor.getColumnIndex("_size")
        while (cursor.moveToNext()) {
            val duration = cursor.getLong(durationCol)
            // Skip clips of one second or less, empty files and entries without a name
            if (duration > 1000L && cursor.getLong(sizeCol) > 0L && cursor.getString(nameCol) != null) {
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
    // The callback always runs on the main thread, after the cursor is closed.
    withContext(Dispatchers.Main, block = { loader.audioList.clear(); loader.audioList.addAll(found); AudioPublishContinuation(block, loader) })
}
