/*
 * Screen that plays a chosen video and starts vocal removal. onInitData reads the MediaInfo extra,
 * and onInitView plays its path with a MediaController, so it needs onInitData to have run first.
 * onInitClick wires the action button to a ClickHandler. onCreate shows a banner only when ads are
 * enabled and the user is not VIP, and it observes PAY_SUCCESS for the life of the screen. The
 * public fields are shared state: AudioInfoObserver reads audioFormat and hintDialog, and it
 * writes outputPath.
 */
package com.solvalin.accompaniment.ui.video

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import app.elmelix.LiveDataObserver
import app.engine.ScreenDialogFactory
import app.media.SpUtils
import app.typecast.LazyValue
import app.ui.listener.ClickHandler
import app.video.ClearRenBannerListener
import app.video.PreparedListener
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityVideoCrenBinding
import com.solvalin.accompaniment.net.LiveDataBus

class VideoClearRenActivity : BaseBindingActivity<ActivityVideoCrenBinding>() {

    /**
     * AudioInfoObserver casts this value to HintDialog to report request failures.
     */
    @JvmField val hintDialog = LazyValue(ScreenDialogFactory(this, 16))

    companion object {
        const val DEFAULT_CODE = 0
        const val defaultValue = 0
    }
    @JvmField var mediaInfo: MediaInfo? = null
    @JvmField val audioFormat = "mp3"
    var path = ""
    var audioPath = ""
    /**
     * Filled in by AudioInfoObserver with the new audio entry's path before the download writes to
     * it.
     */
    @JvmField var outputPath = ""
    /** The audio taken from the video, sent for separation (step 2). */
    @JvmField var accompanyInput = ""
    /** The output video of step 4, renamed when it is done. */
    @JvmField var outputVideoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any stored state other than USER_STATES_VIP counts as not VIP, including the
        // USER_STATES_NOTLOGIN default, so those users get ads.
        val userStatus = SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES")
        val notAd = userStatus != "USER_STATES_VIP"
        val showAdvert = SpUtils.get(false, "showAdvert") as Boolean
        binding.apply {
            if (showAdvert && notAd) {
                viewBannerContainer.visibility = View.VISIBLE
                // A banner is added only to an empty container, so a second pass does not stack
                // another one.
                if (viewBannerContainer.childCount == 0) {
                    BannerTools.showAdvertising(
                        this@VideoClearRenActivity,
                        this@VideoClearRenActivity,
                        viewBannerContainer,
                        mBannerListener = ClearRenBannerListener(
                            this@VideoClearRenActivity
                        )
                    )
                }
            } else {
                // The container is hidden and also emptied, so a banner added earlier does not
                // stay attached.
                viewBannerContainer.visibility = View.GONE
                viewBannerContainer.removeAllViews()
            }
        }
        // The observer is bound to this activity's lifecycle and stops receiving PAY_SUCCESS when
        // the activity is destroyed.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this, LiveDataObserver(this, 9))
    }//onCreate

    override fun onInitView() {
        binding.apply {
            initToolbar(toolbar,"视频去除人声")
            // This throws if the intent carried no INTENT_VIDEO_PATH extra, because mediaInfo is
            // then null.
            videoView.setVideoPath(mediaInfo!!.path)
            val controller = MediaController(this@VideoClearRenActivity)
            videoView.setMediaController(controller)
            controller.visibility = View.VISIBLE
            controller.setMediaPlayer(videoView)
            videoView.start()
            videoView.setOnPreparedListener(PreparedListener(3))

        }
    }

    override fun onInitClick() {
        binding.apply {
            tvVideoAudio.setOnClickListener(ClickHandler(this@VideoClearRenActivity, 5))
        }
    }

    override fun onInitData() {
        // getParcelableExtra gives null when the extra is missing, and onInitView then fails on
        // mediaInfo!!.
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")
    }

}
