/*
 * Lists videos for the user to pick from. onInitData cancels any scan still held by the shared
 * AudioListLoader, then launches a new one in AppScope. That scan reports through a
 * VideoLoadContinuation and a ListRefreshCallback bound to this activity. onInitView builds the
 * vertical RecyclerView with a VideoAdapter, routes row clicks to an ItemClickDispatcher, and adds
 * a banner when ads are enabled and the user is not VIP.
 */
package com.solvalin.accompaniment.ui.video

import android.content.Context
import android.os.Bundle
import app.support.ActionHelper
import app.ui.callback.ItemClickDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media.AudioListLoader
import app.media.SpUtils
import app.media.VideoLoadContinuation
import app.payment.KotlinChecks
import app.medialist.ListRefreshCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityVideoListBinding
import com.solvalin.accompaniment.ui.list.adapter.VideoAdapter
import core.AppScope

class VideoListActivity : BaseBindingActivity<ActivityVideoListBinding>() {

    /**
     * This holds the MediaInfo entries for the list, and it is public so code outside the class
     * can fill it.
     */
    val items = ArrayList<MediaInfo>()
    /**
     * adapter stays null until onInitView assigns it.
     */
    var adapter: VideoAdapter? = null
    companion object {
        /**
         * This delegates to an ActionHelper to open a media screen with the given extra.
         */
        fun startMediaActivity(context: Context, extra: String) = ActionHelper(13, 0).startMediaActivity(context, extra)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitData() {
        val callback = ListRefreshCallback(this, 3)
        // AudioListLoader is referenced without a constructor call, so every screen shares the job
        // stored on this one instance.
        val loader = AudioListLoader
        // Cancel a scan that is still running before starting a new one
        loader.job?.cancel(null)
        // The new job is stored so that the next onInitData can cancel it.
        loader.job = KotlinChecks.launch(AppScope, null, VideoLoadContinuation(loader, this, callback, null), 3)
    }

    override fun onInitView() {
        binding.apply {
            initToolbar(toolbar,"视频选择")

            viewList.layoutManager = LinearLayoutManager(this@VideoListActivity, RecyclerView.VERTICAL, false)
            (viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = VideoAdapter(this@VideoListActivity)
            viewList.adapter = adapter
            // adapter was assigned two lines above, so the !! calls here always find a value.
            adapter!!.setOnItemClickListener(ItemClickDispatcher(this@VideoListActivity, 5))
            adapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            // This layout is shown while the adapter has no items.
            adapter!!.setEmptyView(R.layout.empty)
        }

        val userStatus = SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES")
        val notAd = userStatus != "USER_STATES_VIP"
        val showAdvert = SpUtils.get(false, "showAdvert") as Boolean
        binding.apply {
            // Here the banner is added without a container check or listener, unlike the two video
            // screens.
            if (showAdvert && notAd) {
                BannerTools.showAdvertising(
                    this@VideoListActivity,
                    this@VideoListActivity,
                    bannerContainer
                )
            }
        }
    }

    /**
     * No click handlers are set here, since row taps go through the adapter listener from
     * onInitView.
     */
    override fun onInitClick() {

    }

}
