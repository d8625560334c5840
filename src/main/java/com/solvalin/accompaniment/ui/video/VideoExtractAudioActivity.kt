/*
 * Screen that plays a chosen video and extracts its audio in a chosen format. onInitData reads the
 * MediaInfo extra, and onInitView depends on it to play the path with a MediaController.
 * onInitView also attaches a FormatCheckListener to the format radio group. onInitClick routes the
 * action button to a ClickHandler. onCreate shows a banner only when ads are enabled and the user
 * is not VIP, and it observes PAY_SUCCESS.
 */
package com.solvalin.accompaniment.ui.video

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import app.elmelix.FormatCheckListener
import app.elmelix.LiveDataObserver
import app.engine.ScreenDialogFactory
import app.media.SpUtils
import app.typecast.LazyValue
import app.ui.listener.ClickHandler
import app.video.ExtractAudioBannerListener
import app.video.PreparedListener
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityVideoExtractAudioBinding
import com.solvalin.accompaniment.net.LiveDataBus

class VideoExtractAudioActivity : BaseBindingActivity<ActivityVideoExtractAudioBinding>() {

    /**
     * This is a lazily built dialog from the screen dialog factory, and it is exposed so helpers
     * outside the class can show hints.
     */
    @JvmField val hintDialog = LazyValue(ScreenDialogFactory(this, 17))

    companion object {
        const val DEFAULT_CODE = 0
        const val defaultValue = 0
    }
    @JvmField var mediaInfo: MediaInfo? = null
    /**
     * audioFormat is a var here, unlike on the vocal-removal screen, so it can change after the
     * screen opens.
     */
    @JvmField var audioFormat = "mp3"//默认MP3格式
    /**
     * outputPath stays empty until something outside this class assigns the extraction target.
     */
    @JvmField var outputPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users who are not logged in fall back to USER_STATES_NOTLOGIN, which is not VIP, so they
        // are shown ads.
        val userStatus = SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES")
        val notAd = userStatus != "USER_STATES_VIP"
        val showAdvert = SpUtils.get(false, "showAdvert") as Boolean
        binding.apply {
            if (showAdvert && notAd) {
                viewBannerContainer.visibility = View.VISIBLE
                // Only an empty container gets a banner, so a repeated call does not add a
                // duplicate.
                if (viewBannerContainer.childCount == 0) {
                    BannerTools.showAdvertising(
                        this@VideoExtractAudioActivity,
                        this@VideoExtractAudioActivity,
                        viewBannerContainer,
                        mBannerListener = ExtractAudioBannerListener(
                            this@VideoExtractAudioActivity
                        )
                    )
                }
            } else {
                // When ads are off, any banner already present is removed as well as hidden.
                viewBannerContainer.visibility = View.GONE
                viewBannerContainer.removeAllViews()
            }
        }
        // The observer is tied to this activity's lifecycle and reacts to PAY_SUCCESS posts on the
        // bus.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this, LiveDataObserver(this, 10))
    }//onCreate

    override fun onInitView() {
        binding.apply {
            initToolbar(toolbar,"视频提取音频")
            // This needs mediaInfo from onInitData, and it throws if the extra was missing.
            videoView.setVideoPath(mediaInfo!!.path)
            val controller = MediaController(this@VideoExtractAudioActivity)
            videoView.setMediaController(controller)
            controller.visibility = View.VISIBLE
            controller.setMediaPlayer(videoView)
            videoView.start()
            videoView.setOnPreparedListener(PreparedListener(4))

            // The format choice is handled by FormatCheckListener, which receives this activity.
            rgVoice.setOnCheckedChangeListener(FormatCheckListener(this@VideoExtractAudioActivity, 2))
        }
    }

    override fun onInitClick() {
        binding.apply {
            tvVideoAudio.setOnClickListener(ClickHandler(this@VideoExtractAudioActivity, 6))
        }
    }

    override fun onInitData() {
        // This is null when no INTENT_VIDEO_PATH extra was sent.
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")
    }

}
