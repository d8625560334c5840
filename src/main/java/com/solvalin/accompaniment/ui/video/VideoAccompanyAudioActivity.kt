/*
 * Shows the picked video with standard playback controls and lets a VIP user start accompaniment
 * extraction through ClickHandler, while anyone else is sent to the VIP purchase screen. The
 * video's MediaInfo comes from the INTENT_VIDEO_PATH extra and must be set before onInitView
 * dereferences it. A banner advert fills viewBannerContainer only for non-VIP users with adverts
 * enabled, and a PAY_SUCCESS event clears it. VideoAccompanyAudioObserver reads the public
 * hintDialog when a request finishes.
 */
package com.solvalin.accompaniment.ui.video

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.lifecycle.Observer
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityVideoAccAudioBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.view.commonView.HintDialog
import app.media.SpUtils
import app.ui.listener.ClickHandler
import video.AccompanyBannerCallback
import callback.AudioPickCallback

class VideoAccompanyAudioActivity : BaseBindingActivity<ActivityVideoAccAudioBinding>(), AudioPickCallback {

    @JvmField var mediaInfo: MediaInfo? = null
    @JvmField val audioFormat = "mp3"
    @JvmField var selectedAudio = ""
    @JvmField var outputPath = ""
    /**
     * Built on the first read of value, so the dialog exists only once a result handler needs it.
     */
    @JvmField val hintDialog = lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any stored state other than exactly USER_STATES_VIP counts as not VIP, including the
        // not-logged-in one.
        val isNotVip = (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) != "USER_STATES_VIP"
        val isShowAdvert = (SpUtils.get(false, "showAdvert") as Boolean)
        // The banner is only shown to non-VIP users while adverts are enabled
        if (!isShowAdvert || !isNotVip) {
            binding.viewBannerContainer.run {
                visibility = View.GONE
                removeAllViews()
            }
        } else {
            binding.viewBannerContainer.visibility = View.VISIBLE
            // Requests a banner only into an empty container, so no second banner is added on top
            // of an existing one.
            if (binding.viewBannerContainer.childCount == 0) {
                BannerTools.showAdvertising(this, this, binding.viewBannerContainer, AccompanyBannerCallback(this))
            }
        }

        // Ignores both the payload and the stored state: any PAY_SUCCESS event hides and empties
        // the container.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this, Observer {
            binding.viewBannerContainer.visibility = View.GONE
            binding.viewBannerContainer.removeAllViews()
        })
    }

    override fun onInitData() {
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")
    }

    override fun onInitView() {

        initToolbar(binding.toolbar, "视频伴奏提取")

        binding.videoView.setVideoPath(mediaInfo!!.path)
        val mediaController = MediaController(this)
        binding.videoView.run {
            setMediaController(mediaController)
            mediaController.visibility = View.VISIBLE
            mediaController.setMediaPlayer(this)
            start()
            setOnPreparedListener {

            }
        }
    }

    override fun onInitClick() {
        binding.tvVideoAudio.setOnClickListener {
            // The state is read on every tap, so a user who became VIP after the screen opened can
            // go ahead without reopening it.
            when (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) {
                "USER_STATES_VIP" -> {
                    selectAudio(DEFAULT_REQUEST_CODE, audioFormat)
                }
                else -> startBuyVip(this, this.packageName)
            }
        }
    }

    /** Extracts the video's audio in the given format and sends it for separation (daily limit first). */
    private fun selectAudio(requestCode: Int, format: String) = ClickHandler(this, 3).onClick(binding.tvVideoAudio)
}
