/*
 * Holds one media file's id, path, timestamps, size, duration and display name, plus two UI flags,
 * and flattens them to a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order. The two booleans go through as ints, 1 or 0.
 */
package com.solvalin.accompaniment.base

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(
    val id: Long,
    val path: String,
    val lastModified: Long,
    val size: Long,
    val duration: Long,
    val displayName: String,

    var play: Boolean,
    var select: Boolean
) : Parcelable {

    /** [play] under the name the list screens use. */
    var isPlay: Boolean
        /**
         * Java callers see isPlaying()/setPlaying(), which read and write the same play field, so
         * there is no second state.
         */
        @JvmName("isPlaying") get() = play
        @JvmName("setPlaying") set(value) {
            play = value
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added to this class must be written here and read in createFromParcel at the same
     * position, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(path)
        out.writeLong(lastModified)
        out.writeLong(size)
        out.writeLong(duration)
        out.writeString(displayName)

        out.writeInt(if(play) 1 else 0)
        out.writeInt(if(select) 1 else 0)
    }

    class Creator : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(`in`: Parcel): MediaInfo {
            // readString()!! throws if a null string comes back; path and displayName are written
            // as non-null values, so a round trip holds.
            return MediaInfo(
                id = `in`.readLong(),
                path = `in`.readString()!!,
                lastModified = `in`.readLong(),
                size = `in`.readLong(),
                duration = `in`.readLong(),
                displayName = `in`.readString()!!,

                play = `in`.readInt() != 0,
                select = `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the platform looks up by that name
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> = Creator()
    }
}
