/*
 * Plays one local audio file on the accompaniment screen, spins its cover while playing, and shows
 * an advert banner only to non-VIP users. onInitData must load audioInfo before onInitView builds
 * the player, animator and seek-bar range from it. The player, handler, runnable and animator are
 * exposed to the click, seek, completion and progress objects built with this activity. The banner
 * is rechecked on create, on every resume and on each PAY_SUCCESS event.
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
import app.elmelix.AccompanyBannerListener
import app.elmelix.AccompanyClickListener
import app.media.CompletionDispatcher
import app.media.SpUtils
import app.ui.callback.SeekToListener
import timeutil.TimeFormatter
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityAudioAccompanyBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.view.commonView.HintDialog
import java.text.SimpleDateFormat

class AudioAccompanyActivity : BaseBindingActivity<ActivityAudioAccompanyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateBannerAd()
        // The observation is bound to this activity's lifecycle, so a payment event re-evaluates
        // the banner, for example hiding it once the state becomes VIP.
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

        // Example: flag true and state USER_STATES_VIP gives vipStates false, so the container is
        // hidden and any loaded banner removed.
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
                        AccompanyBannerListener(this))
            }
        }
    }

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    val timeFormat = SimpleDateFormat("mm:ss")

    @JvmField
    var audioInfo: MediaInfo? = null
    /**
     * Built on first use; dismissing it in any way finishes the activity, including after the
     * failure hint from AccompanyObserver.
     */
    val hintDialog by lazy {
        HintDialog(this@AudioAccompanyActivity).apply {
            setOnDismissListener { this@AudioAccompanyActivity.finish() }
        }
    }
    @JvmField
    var mHandler: Handler? = Handler()
    /**
     * A single runnable instance, so onDestroy removes exactly what onInitView posted.
     */
    val progressUpdater : Runnable =
        PlaybackUpdater(this, 4)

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
        binding.seekBar.setOnSeekBarChangeListener(SeekToListener(this, 1))
        binding.btSave.setOnClickListener(AccompanyClickListener(this, 1))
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
       initToolbar( binding.toolbar, "伴奏提取")
        // audioInfo must already be set by onInitData, since every access here uses !!.
        binding.audioName.text = audioInfo!!.displayName
        binding.audioTime.text =
TimeFormatter.formatDuration(audioInfo!!.duration)
        binding.audioSize.text = Formatter.formatFileSize(this,
            audioInfo!!.size)
        rotateAnimator = ObjectAnimator.ofFloat(binding.imAudio,
"rotation", 0f, 359f)
        try {
            // The first pass prepares synchronously and sizes the seek bar in milliseconds, e.g. a
            // 3-minute file gives max 180000 with progress 0; a pass with an existing player only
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
            mediaPlayer!!.setOnCompletionListener(CompletionDispatcher(this, 2))
        } catch (e: Exception) {
            e.printStackTrace()
            // A file that cannot be played leaves no player; the hint's dismissal closes the screen.
            mediaPlayer?.release()
            mediaPlayer = null
            hintDialog.showHint("文件错误")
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
        // The extra under this key holds a MediaInfo parcelable; without it audioInfo stays null.
        audioInfo = intent.getParcelableExtra("INTENT_AUDIO_PATH")
    }

    companion object {
        const val defaultValue = 0
    }
}
