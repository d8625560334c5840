/*
 * Queries MediaStore audio with a caller-supplied selection and keyword, keeps the qualifying
 * rows, and swaps them into the loader's shared audio list on the main thread before calling the
 * search publish step. The query and the cursor walk run on the caller's dispatcher. Only the list
 * swap and the publish run on Main.
 */
package app.media

import android.content.Context
import android.provider.MediaStore
import com.solvalin.accompaniment.base.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioSearchContinuation(
    loader: AudioListLoader,
    context: Context,
    selection: String,
    keyword: String,
    block: (ArrayList<MediaInfo>) -> Unit
) {
    // Scans can overlap (a new one starts while an old query still runs): each collects its own rows
    // and the shared list is replaced on the main thread, so rows are never doubled.
    val found = ArrayList<MediaInfo>()
    // The keyword is bound with a trailing %, e.g. "rain" becomes "rain%", so a LIKE test in
    // selection matches values starting with it. Rows come newest-modified first.
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        AudioListLoader.audioProjection,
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
            // Duration is in milliseconds, so a 1000 ms clip is dropped and a 1001 ms clip kept;
            // rows with a null name still pass here.
            if (cursor.getLong(durationCol) > 1000L && cursor.getLong(sizeCol) > 0) {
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
    // If the cursor is null, found stays empty, so the shared list is still cleared and an empty
    // result is published.
    withContext(Dispatchers.Main, block = { loader.audioList.clear(); loader.audioList.addAll(found); AudioSearchPublishContinuation(block, loader) })
}
