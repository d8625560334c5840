/*
 * Plays the picked video with standard controls and lets a VIP user start processing through
 * ClickHandler, while non-VIP users are sent to VIP purchase. The MediaInfo comes from the
 * INTENT_VIDEO_PATH extra. When a request finishes, VideoClearBenObserver reads audioFormat and
 * hintDialog here and writes the saved file's URI into saveUri before downloading the vocals
 * track. The banner advert is set once in onCreate and removed on a PAY_SUCCESS event.
 */
package com.solvalin.accompaniment.ui.video

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.lifecycle.Observer
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityVideoCbeiBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.view.commonView.HintDialog
import app.media.SpUtils
import app.ui.listener.ClickHandler
import callback.AudioPickCallback
import video.ClearBenBannerCallback

class VideoClearBenActivity : BaseBindingActivity<ActivityVideoCbeiBinding>(), AudioPickCallback {

    @JvmField var mediaInfo: MediaInfo? = null
    @JvmField val audioFormat = "mp3"
    @JvmField var outputPath = ""
    @JvmField var accompanyInput = ""
    private var tempPath = ""
    @JvmField var audioPath = ""
    @JvmField var saveUri = ""
    @JvmField val hintDialog = lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // True for every stored state except USER_STATES_VIP, so the banner only reaches non-VIP
        // users while adverts are enabled.
        val isLoginSuccess = !((SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) == "USER_STATES_VIP")
        val isShowAdvert = (SpUtils.get(false, "showAdvert") as Boolean)
        if (isShowAdvert && isLoginSuccess) {
            binding.viewBannerContainer.apply {
                visibility = View.VISIBLE
                // A banner is requested only when the container holds no children, so no second
                // banner is stacked onto an existing one.
                if (this.childCount == 0) {
                    BannerTools.showAdvertising(
                        this@VideoClearBenActivity,
                        this@VideoClearBenActivity, this, ClearBenBannerCallback(this@VideoClearBenActivity)
                    )
                }
            }
        } else {
            binding.viewBannerContainer.run {
                visibility = View.GONE
                removeAllViews()
            }
        }

        // Unlike the start-up check, this ignores the payload and the stored state: any
        // PAY_SUCCESS event hides the banner.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this, Observer {
            binding.viewBannerContainer.visibility = View.GONE
            binding.viewBannerContainer.removeAllViews()
        })


    }

    override fun onInitView() {

        initToolbar(binding.toolbar, "视频去除背景音")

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

    /** Extracts the video's audio in the given format and sends it for separation (daily limit first). */
    private fun selectAudio(requestCode: Int, format: String) = ClickHandler(this, 4).onClick(binding.tvVideoAudio)

    override fun onInitClick() {
        binding.tvVideoAudio.setOnClickListener {
            when (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) {
                "USER_STATES_VIP" -> {
                    selectAudio(0, audioFormat)
                }
                else -> startBuyVip(this, this.packageName)
            }
        }
    }

    override fun onInitData() {
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")
    }
}
