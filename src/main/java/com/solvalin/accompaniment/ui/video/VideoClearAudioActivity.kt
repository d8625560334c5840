/*
 * Plays the picked video with standard controls and offers two actions through
 * ClearAudioClickListener: tvVideoAudio for every user, and viewVoice only for VIP users, with
 * others sent to VIP purchase. updateBannerAd runs in onCreate, on every onResume and on each
 * PAY_SUCCESS event, so the banner follows the current VIP state and advert flag. Playback pauses
 * in onPause and resumes in onResume.
 */
package com.solvalin.accompaniment.ui.video

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.lifecycle.Observer
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityVideoClearAudioBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.view.commonView.HintDialog
import app.media.SpUtils
import app.video.ClearAudioClickListener
import callback.AudioPickCallback
import video.ClearAudioBannerCallback

class VideoClearAudioActivity : BaseBindingActivity<ActivityVideoClearAudioBinding>(), AudioPickCallback {

    @JvmField var mediaInfo: MediaInfo? = null
    var fileSuffix = "mp4"
    var shouldClear = true
    @JvmField var outputPath = ""
    @JvmField val hintDialog = lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateBannerAd()
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this, Observer {
            updateBannerAd()
        })
    }

    override fun onInitData() {
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")
    }

    override fun onInitView() {

        initToolbar(binding.toolbar, "视频去除音频")

        // Throws NullPointerException if the intent carried no INTENT_VIDEO_PATH extra.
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
        // There is no VIP check here, unlike viewVoice below; one listener instance is built and
        // reused for every tap.
        binding.tvVideoAudio.setOnClickListener(ClearAudioClickListener(this, 0))

        binding.viewVoice.setOnClickListener {
            when (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) {
                "USER_STATES_VIP" -> {
                    // shouldClear starts true, and each tap by a VIP user flips it. Taps by other
                    // users leave it unchanged.
                    ClearAudioClickListener(this, 1).onClick(it)
                }
                else -> startBuyVip(this, this.packageName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
        // On first start both onCreate and onResume call this, so the empty-container check below
        // keeps a second banner from being added.
        updateBannerAd()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    // The banner is only shown to non-VIP users while adverts are enabled
    fun updateBannerAd() {
        val isNotVip = (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) != "USER_STATES_VIP"
        val isShowAdvert = (SpUtils.get(false, "showAdvert") as Boolean)
        // Hiding also removes the banner's views, so if the banner is turned on again later the
        // container is empty and a fresh banner is requested.
        if (!isShowAdvert || !isNotVip) {
            binding.viewBannerContainer.run {
                visibility = View.GONE
                removeAllViews()
            }
        } else {
            binding.viewBannerContainer.visibility = View.VISIBLE
            if (binding.viewBannerContainer.childCount == 0) {
                BannerTools.showAdvertising(this, this, binding.viewBannerContainer, ClearAudioBannerCallback(this))
            }
        }
    }
}
