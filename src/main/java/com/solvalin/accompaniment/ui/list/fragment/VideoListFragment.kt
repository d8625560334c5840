/*
 * Shows videos in a vertical list backed by a VideoAdapter. Tapping a row opens VideoPlayActivity
 * with that row's file path. An observer on the REFRESH_VIDEO_LIST bus key, built from this
 * fragment, is bound to the view's lifecycle.
 */
package com.solvalin.accompaniment.ui.list.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.ui.video.VideoPlayActivity
import com.solvalin.accompaniment.base.BaseBindingFragment
import com.solvalin.accompaniment.databinding.FragmentFolderListBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.ui.list.adapter.VideoAdapter

import app.elmelix.LiveDataObserver

class VideoListFragment : BaseBindingFragment<FragmentFolderListBinding>() {
    var adapter: VideoAdapter? = null


    val videoItems = ArrayList<MediaInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verticalLayoutManager = LinearLayoutManager(activity)
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = verticalLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter exists only while an activity is attached; the !! calls that follow throw
        // otherwise.
        this.adapter = activity?.let { VideoAdapter(it) }
        binding.viewList.adapter = adapter
        adapter!!.addChildClickViewIds(R.id.viewSet)
        // The lambda's adapter parameter shadows the field and is the adapter that was tapped. The
        // path comes from its current data at the tapped position and is sent under
        // INTENT_VIDEO_PATH.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, VideoPlayActivity::class.java)
                .putExtra("INTENT_VIDEO_PATH", (adapter.data[position] as MediaInfo).path))
        }
        adapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.setEmptyView(R.layout.empty)
        // The subscription follows viewLifecycleOwner, so it stops with the view and is registered
        // again each time the view is created.
        LiveDataBus.get().with("REFRESH_VIDEO_LIST", String::class.java)
            .observe(viewLifecycleOwner, LiveDataObserver(this, 3))
    }

    companion object {
        const val defaultValue = 0
    }
}
