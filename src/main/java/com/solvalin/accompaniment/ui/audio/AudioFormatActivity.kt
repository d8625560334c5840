/*
 * Plays one local audio file on the format-conversion screen, shows its name, duration, size and
 * current extension, and spins its cover while playing. Non-VIP users see an advert banner, which
 * is rechecked on create, on every resume and on each PAY_SUCCESS event. onInitData must set
 * audioInfo and audioFormat before onInitView uses them to build the player, animator and seek-bar
 * range. The player, handler, runnable and animator are exposed to the format, click, seek,
 * completion and progress objects built with this activity, and onDestroy releases them.
 */
package com.solvalin.accompaniment.ui.audio

import accompaniment.handler.PlaybackUpdater
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.format.Formatter
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import app.elmelix.AudioFormatClickListener
import app.elmelix.BannerVisibilityListener
import app.elmelix.FormatCheckListener
import app.media.MediaUtils
import app.media.CompletionDispatcher
import app.media.SpUtils
import app.ui.callback.SeekToListener
import timeutil.TimeFormatter
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityAudioFormatBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.view.commonView.HintDialog
import java.text.SimpleDateFormat

class AudioFormatActivity : BaseBindingActivity<ActivityAudioFormatBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateBannerAd()
        // The observation is bound to this activity's lifecycle, so a payment event re-evaluates
        // the banner, for example removing it once the state becomes VIP.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this,
            Observer<String> {
                updateBannerAd()
            })
    }

    // Shows the banner only when adverts are enabled and the user is not a VIP.
    fun updateBannerAd() {
        // true when the user is not a VIP
        val vipStates = SpUtils.get(
        "USER_STATES_NOTLOGIN", "USER_STATES") as String !=
                "USER_STATES_VIP"
        // Defaults to false, so the banner appears only after the flag has been stored as true.
        val isShowAdvert=SpUtils.get(false,
"showAdvert") as Boolean

        // Example: flag true and state USER_STATES_NOTLOGIN gives vipStates true, so the else
        // branch shows the container.
        if (!isShowAdvert || !vipStates) {
            binding.viewBannerContainer.visibility = View.GONE
            binding.viewBannerContainer.removeAllViews()
        } else {
            binding.viewBannerContainer.visibility = View.VISIBLE
            // onResume calls this again, so the empty-container check keeps a second banner from
            // being added on each return.
            if (binding.viewBannerContainer.childCount == 0) {
                BannerTools.showAdvertising(this, this,
                    binding.viewBannerContainer,
                        BannerVisibilityListener(this))
            }
        }
    }

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    private val timeFormat = SimpleDateFormat("mm:ss")

    @JvmField
    var audioInfo: MediaInfo? = null
    /**
     * Holds "mp3" only until onInitData replaces it with the file's extension.
     */
    @JvmField
    var audioFormat = "mp3"
    @JvmField
    var targetFormat = ""
    @JvmField
    val hintDialog = lazy { HintDialog(this@AudioFormatActivity) }
    @JvmField
    var mHandler: Handler? = Handler()
    /**
     * A single runnable instance, so onDestroy removes exactly what onInitView posted.
     */
    val progressUpdater : Runnable =
        PlaybackUpdater(this, 5)

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            stop()
            reset()
            release()
            // Inside apply this assigns the activity's property, so later null checks treat the
            // player as gone.
            mediaPlayer = null
        }
        rotateAnimator?.pause()
        mHandler!!.removeCallbacks(progressUpdater)
        mHandler = null
    }

    @JvmField
    var rotateAnimator: ObjectAnimator? = null

    override fun onInitClick() {
        binding.rgFormat.setOnCheckedChangeListener(FormatCheckListener(this, 0))
        binding.imPlay.setOnClickListener {
            // The player is null after a load failure or after onDestroy, so the tap is ignored.
            if (mediaPlayer == null) return@setOnClickListener
            mediaPlayer!!.apply {
                if (isPlaying) {
                    pause()
                    rotateAnimator?.pause()
                    // The icon shows what the next tap will do: play while paused, pause while
                    // playing.
                    binding.imPlay.setImageDrawable(
                        resources.getDrawable(R.drawable.play_circle_filled)
                    )
                } else {
                    start()
                    binding.imPlay.setImageDrawable(
                        resources.getDrawable(R.drawable.pause_circle_filled)
                    )
                    startRotateAnimation()
                }
            }
        }
        binding.btSave.setOnClickListener(AudioFormatClickListener(this, 1))
        binding.seekBar.setOnSeekBarChangeListener(SeekToListener(this, 2))
    }

    /**
     * Needs a non-null player; the cover turns only while audio plays, one turn per 5000 ms,
     * repeated endlessly because repeatCount -1 means infinite.
     */
    fun startRotateAnimation() {
        if (mediaPlayer!!.isPlaying) {
            rotateAnimator?.apply {
                duration = 5000
                interpolator = LinearInterpolator()
                repeatCount = -1
                repeatMode = -1
                start()
            }
        }
    }

    override fun onInitView() {
       initToolbar( binding.toolbar, "音频格式转换")
        // audioInfo must already be set by onInitData, since every access here uses !!.
        binding.audioName.text = audioInfo!!.displayName
        binding.audioTime.text = TimeFormatter.formatDuration(audioInfo!!.duration)
        binding.audioSize.text = Formatter.formatFileSize(this,
            audioInfo!!.size)
        // Shows the source extension read in onInitData, not the format picked in the radio group.
        binding.audioFormat.text = audioFormat
        rotateAnimator = ObjectAnimator.ofFloat(binding.imAudio,
"rotation", 0f, 359f)
        try {
            // The first pass prepares synchronously and sizes the seek bar in milliseconds, e.g. a
            // 90-second file gives max 90000 with progress 0; a pass with an existing player only
            // resumes it.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(audioInfo!!.path)
                mediaPlayer!!.prepare()
                binding.seekBar.progress =
                    mediaPlayer!!.currentPosition
                binding.seekBar.max = mediaPlayer!!.duration
                mHandler!!.post(progressUpdater)
                mediaPlayer!!.start()
                startRotateAnimation()
            } else {
                if (!mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                }
            }
            // Reattached on every pass, so the completion handler targets the current player.
            mediaPlayer!!.setOnCompletionListener(CompletionDispatcher(this, 3))
        } catch (e: Exception) {
            e.printStackTrace()
            // A file that cannot be played leaves no player, so play taps do nothing.
            mediaPlayer?.release()
            mediaPlayer = null
            hintDialog.value.showHint("文件错误")
        }
    }

    /**
     * Pausing shows the play icon; onResume does not restart playback, so the user resumes with
     * the play button.
     */
    override fun onPause() {
        super.onPause()
        binding.imPlay.setImageDrawable(
            resources.getDrawable(R.drawable.play_circle_filled)
        )
        mediaPlayer?.let {
            it.pause()
        }
        rotateAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        updateBannerAd()
    }

    override fun onInitData() {
        // The extra under this key holds a MediaInfo parcelable; the next line dereferences it
        // with !!, so the intent must carry it.
        audioInfo = intent.getParcelableExtra("INTENT_AUDIO_PATH")
        // The string template turns the extension result into a String for audioFormat.
        audioFormat = "${MediaUtils.getFileExtension(audioInfo!!.path)}"
    }

    companion object {
        const val defaultValue = 0
    }
}
