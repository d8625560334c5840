/*
 * Handles taps on the audio list shown by AudioListActivity: child taps start or stop an in-row
 * preview, and whole-row taps pass the chosen MediaInfo on according to the screen's launch mode.
 * Both handlers run in the activity's scope and share its playingPosition, which holds the row now
 * previewing or -1 for none. Each change to it is paired with setting isPlay and calling
 * notifyItemChanged so the row redraws. Previews go through AuditionPlayerHolder, and row taps
 * call resetPlayingState first.
 */
package app.medialist

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.media.AuditionPlayerHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.ui.audio.AdjustActivity
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity
import com.solvalin.accompaniment.ui.list.AudioListActivity
import com.solvalin.accompaniment.view.commonView.HintDialog

/**
 * [AudioListActivity] 音频列表界面的点击监听
 */
class AudioListItemListener(private val activity: AudioListActivity) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.run {
            when (view.id) {
                R.id.avi -> {//停止播放
                    (adapter.data[playingPosition] as MediaInfo).isPlay = false
                    adapter.notifyItemChanged(playingPosition)
                    playingPosition = -1
                    // The !! throws if the activity has no mediaPlayer, so stop is reached only
                    // when one exists; the player object itself is not used.
                    mediaPlayer!!.also { AuditionPlayerHolder.stop() }
                }
                R.id.im_play -> {//播放列表子项
                    // When switching rows, the old row is unflagged and redrawn first, so at most
                    // one row shows as playing.
                    if (playingPosition != -1) {
                        (adapter.data[playingPosition] as MediaInfo).isPlay = false
                        adapter.notifyItemChanged(playingPosition)
                    }
                    (adapter.data[position] as MediaInfo).isPlay = true
                    playingPosition = position
                    adapter.notifyItemChanged(playingPosition)
                    mediaPlayer!!.also {
                        // Reads the path through the just-stored playingPosition, which equals
                        // position here.
                        AuditionPlayerHolder.play((adapter.data[playingPosition] as MediaInfo).path)
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.run {
            resetPlayingState()
            val path = (adapter.data[position] as MediaInfo).path
            val audioInfo = adapter.data[position] as MediaInfo
            // The INTENT_KER extra decides what a row tap does; with no extra nothing happens
            // beyond the reset, and unknown values are ignored.
            val value = intent.getStringExtra("INTENT_KER")
            if (value != null) {
                when (value) {
                    "INTENT_AUDIO_ADJUST" -> startActivity(Intent(this, AdjustActivity::class.java).apply { putExtras(bundleOf("INTENT_AUDIO_PATH" to audioInfo)) })
                    "INTENT_AUDIO_FORMAT" -> startActivity(Intent(this, AudioFormatActivity::class.java).apply { putExtras(bundleOf("INTENT_AUDIO_PATH" to audioInfo)) })
                    "INTENT_AUDIO_ADD" -> {
                        // Adding returns the choice through LiveDataBus instead of opening a
                        // screen, then closes the list.
                        LiveDataBus.get().with("INTENT_AUDIO").postValue(audioInfo)
                        finish()
                    }
                    "INTENT_AUDIO_CUT" -> startActivity(Intent(this, AlbeTiaActivity::class.java).apply { putExtras(bundleOf("INTENT_AUDIO_PATH" to audioInfo)) })
                    "INTENT_AUDIO_ACCOMPANY" -> {
                        // 600000 ms is 10 minutes: a 599999 ms track opens AudioAccompanyActivity,
                        // and a 600000 ms one shows the hint that only audio under ten minutes is
                        // supported.
                        val shortTime = audioInfo.duration < 600000L
                        if (shortTime) {
                            startActivity(Intent(this, AudioAccompanyActivity::class.java).apply { putExtras(bundleOf("INTENT_AUDIO_PATH" to audioInfo)) })
                        } else {
                            (hintDialog.value as HintDialog).also { it.showHint("暂只支持10分钟以内的音频~") }
                        }
                    }
                }
            }
        }
    }

}
