/*
 * Routes a MediaPlayer completion event to the screen that owns the player, resetting that
 * screen's play button, position or list row. caseId picks the branch and target is cast to that
 * branch's screen type, so the two must be passed as a matching pair: a mismatched target throws
 * when playback ends.
 */
package app.media

import android.media.MediaPlayer
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.ui.AudioPlayActivity
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity
import com.solvalin.accompaniment.ui.audio.AuditionActivity
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity
import com.solvalin.accompaniment.ui.list.AudioListActivity
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity

// Shared completion listener; caseId selects which screen's playback state is reset.
class CompletionDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        when (caseId) {
            // Forwards to the target's own listener, passing null instead of the player; a null
            // target makes this a no-op.
            0 -> (target as MediaPlayer.OnCompletionListener?)?.onCompletion(null)
            1 -> {
                val activity = target as AudioPlayActivity
                activity.binding.imPlay.setImageDrawable(activity.resources.getDrawable(R.drawable.play_circle_filled))
                // Rewinds to the start and pauses the spinning artwork so the next tap replays
                // from zero; cases 2 and 3 repeat the same three steps.
                activity.player!!.seekTo(0)
                activity.rotateAnimator?.pause()
            }
            2 -> {
                val activity = target as AudioAccompanyActivity
                activity.binding.imPlay.setImageDrawable(activity.resources.getDrawable(R.drawable.play_circle_filled))
                activity.mediaPlayer!!.seekTo(0)
                activity.rotateAnimator?.pause()
            }
            3 -> {
                val activity = target as AudioFormatActivity
                activity.binding.imPlay.setImageDrawable(activity.resources.getDrawable(R.drawable.play_circle_filled))
                activity.mediaPlayer!!.seekTo(0)
                activity.rotateAnimator?.pause()
            }
            4 -> {
                val activity = target as AuditionActivity
                // Throws if player is null, but the rewind acts on the shared AuditionPlayerHolder
                // player.
                activity.player!!
                AuditionPlayerHolder.mediaPlayer?.seekTo(0)
                // True resets the top play button and false the bottom one; a null flag throws.
                if (activity.playAccompaniment!!) {
                    activity.binding.viewTopPlay.setImageResource(R.drawable.play_circle_filled)
                } else {
                    activity.binding.viewBottomPlay.setImageResource(R.drawable.play_circle_filled)
                }
            }
            5 -> {
                val activity = target as AlbeTiaActivity
                // Returns to the selected start rather than zero and pauses, so a replay covers
                // only the chosen range.
                activity.mediaPlayer!!.seekTo(activity.selectionStart.toInt())
                activity.mediaPlayer!!.pause()
                activity.binding.imPlay.setImageResource(R.drawable.play_circle_filled)
            }
            6 -> {
                val activity = target as AudioListActivity
                // -1 marks that no row is playing. The row's flag is cleared and redrawn, then the
                // marker is reset so a later completion does nothing.
                if (activity.playingPosition > -1) {
                    val position = activity.playingPosition
                    val mediaInfo = activity.adapter!!.data[position] as MediaInfo
                    mediaInfo.isPlay = false
                    activity.adapter!!.notifyItemChanged(position)
                    activity.playingPosition = -1
                }
            }
            else -> {
                // Every caseId other than 0 to 6 lands here.
                val activity = target as VideoAddAudioActivity
                activity.binding.imPlayVideo.setImageResource(R.drawable.im_play)
                // The icon is reset either way; the audio player is rewound and paused only once
                // an output path is set.
                if (activity.outputPath.isNotEmpty()) {
                    activity.audioPlayer!!.seekTo(0)
                    activity.audioPlayer!!.pause()
                }
            }
        }
    }
}
