/*
 * Builds a fragment listing audio items: onViewCreated sets up a vertical RecyclerView with a
 * WorkAudioAdapter. It attaches MediaListItemListener for taps and long presses and
 * MediaListActionListener to the delete and share views, and it subscribes to the
 * REFRESH_AUDIO_LIST bus key. Each helper receives this fragment, and the @JvmField members
 * (adapter, pendingItems, items, checkMode) are plain public fields without getters that other
 * code can read and change directly.
 */
package com.solvalin.accompaniment.ui.list.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.view.commonView.HintDialog
import com.solvalin.accompaniment.base.BaseBindingFragment
import com.solvalin.accompaniment.databinding.FragmentMediaListBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.ui.list.adapter.WorkAudioAdapter

import app.elmelix.LiveDataObserver

import app.share.MediaListActionListener
import app.share.MediaListItemListener

/**
 * Description: <语音播放列表><br>
 */
class MediaListFragment : BaseBindingFragment<FragmentMediaListBinding>() {

    @JvmField
    var adapter: WorkAudioAdapter? = null
    val hintDialog = lazy {
        HintDialog(requireActivity())
    }
    @JvmField
    val pendingItems = ArrayList<Any>()
    @JvmField
    val items = ArrayList<MediaInfo>()

    @JvmField
    var checkMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val verticalLayoutManager = LinearLayoutManager(activity)
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = verticalLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is created only while the fragment has an activity; the !! calls below throw
        // if it is null.
        this.adapter = activity?.let { WorkAudioAdapter(it) }
        binding.viewList.adapter = adapter
        adapter!!.addChildClickViewIds(R.id.viewSet)
        adapter!!.setOnItemClickListener(MediaListItemListener(this))
        adapter!!.setOnItemLongClickListener(MediaListItemListener(this))
        adapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.setEmptyView(R.layout.empty)

        // Both buttons get the same listener class, differing only in the integer passed alongside
        // the fragment.
        binding.viewDelete.setOnClickListener(MediaListActionListener(this, 0))
        binding.viewShare.setOnClickListener(MediaListActionListener(this, 1))

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed and
        // makes a new one on the next onViewCreated.
        LiveDataBus.get().with("REFRESH_AUDIO_LIST", String::class.java)
            .observe(viewLifecycleOwner, LiveDataObserver(this, 2))
    }

    companion object {
        const val defaultValue = 0
    }
}
