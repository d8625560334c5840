/*
 * Shows device audio as a searchable list with audition playback. onInitData starts a background
 * scan through the shared AudioListLoader, whose callback fills allItems and the adapter.
 * onInitView wires the list, its click listeners and an optional banner. The toolbar SearchView
 * swaps in filtered lists as the query changes. playingPosition is the shared playback state, and
 * resetPlayingState runs before every list swap, on pause, on destroy and on completion, so a
 * highlighted row and the player never outlive the list they refer to.
 */
package com.solvalin.accompaniment.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.support.ActionHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityAudioList2Binding
import com.solvalin.accompaniment.ui.HelpActivity
import com.solvalin.accompaniment.ui.list.adapter.AudioAdapter
import com.solvalin.accompaniment.view.commonView.HintDialog

import app.media.AudioListLoader
import app.media.AuditionPlayerHolder
import app.media.SpUtils

import app.medialist.AudioListItemListener

class AudioListActivity : BaseBindingActivity<ActivityAudioList2Binding>(),
    Toolbar.OnMenuItemClickListener {

    lateinit var mediaPlayer: AuditionPlayerHolder

    lateinit var adapter: AudioAdapter
    private val allItems = ArrayList<MediaInfo>()
    val items get() = allItems
    /**
     * Index into adapter.data of the row now playing, or -1 when nothing plays; it points into the
     * list currently shown, not into allItems.
     */
    var playingPosition = -1
    private lateinit var searchView: SearchView

    /**
     * Clears the row's isPlay flag, redraws only that row, forgets the position and stops the
     * player; at -1 it does nothing, so repeated calls are harmless.
     */
    fun resetPlayingState() {
        if (playingPosition != -1) {
            (adapter.data[playingPosition] as MediaInfo).isPlay = false
            adapter.notifyItemChanged(playingPosition)
            this.playingPosition = -1
            mediaPlayer.stopPlay()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.action_search -> {

            }

            // Playback is reset before HelpActivity starts with an empty extras bundle; the later
            // onPause reset is then a no-op.
            R.id.action_select -> {
                resetPlayingState()
                val intent = Intent(this, HelpActivity::class.java)
                intent.putExtras(bundleOf())
                startActivity(intent)
            }
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_file, menu)
        val menuItem = menu.findItem(R.id.action_search)
        searchView = MenuItemCompat.getActionView(menuItem) as SearchView
        searchView.setQueryHint("输入名称查找")
        searchView.isIconified = true //设置搜索图标是否显示在搜索框内
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Playback is reset first because the row at playingPosition will move or vanish.
            // Matching is a case-sensitive substring test on displayName over the full list, e.g.
            // query "ab" keeps "cab.mp3" but drops "AB.mp3".
            override fun onQueryTextChange(newText: String): Boolean {
                resetPlayingState()
                if (newText.isEmpty()) {
                    // An empty query gives the adapter allItems itself, not a copy.
                    adapter.setNewInstance(allItems)
                } else {
                    val result = ArrayList<MediaInfo>()
                    allItems.forEach {
                        if (it.displayName.contains(newText)) {
                            result.add(it)
                        }
                    }
                    // The filtered list is applied on a later pass of the view's message queue,
                    // while the empty-query case applies at once.
                    binding.viewList.post {
                        adapter.setNewInstance(result)
                    }
                }
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * stopPlay runs inside the reset before the holder's player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetPlayingState()

        AuditionPlayerHolder.releasePlayer()
    }

    override fun onInitData() {
        mediaPlayer = ActionHelper.getInstance()
        mediaPlayer.setOnCompletionListener {
            resetPlayingState()
        }

        // Copies the scan result into allItems for later filtering, but hands the adapter the
        // loader's own list instance.
        val onLoaded: (ArrayList<MediaInfo>) -> Unit = { items ->
            allItems.clear()
            allItems.addAll(items)
            adapter.setNewInstance(items)
        }
        // cancel a running scan before starting a new one
        val loader = AudioListLoader
        loader.job?.cancel()
        // The job runs in GlobalScope, not tied to this activity, and is stored on the loader
        // object so the next onInitData can cancel it.
        loader.job = GlobalScope.launch {
            loader.loadAudio(this@AudioListActivity, onLoaded)
        }
    }

    override fun onInitView() {
        initToolbar(binding.toolbar, "音频选择")
        binding.toolbar.setOnMenuItemClickListener(this)

        // Change animations are turned off below so that notifyItemChanged in resetPlayingState
        // redraws a row without a cross-fade.
        val verticalLayoutManager = LinearLayoutManager(this)
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = verticalLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = AudioAdapter(this)
        binding.viewList.adapter = adapter
        // Only taps on the avi and im_play child views reach the child-click listener. Each
        // listener is a separate AudioListItemListener bound to this activity.
        adapter.addChildClickViewIds(R.id.avi, R.id.im_play)
        adapter.setOnItemClickListener(AudioListItemListener(this)) //列表点击事件
        adapter.setOnItemChildClickListener(AudioListItemListener(this)) //列表的图标点击事件
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.setEmptyView(R.layout.empty)

        // vip 不显示广告
        val userStates = !(SpUtils.get(
            "USER_STATES_NOTLOGIN",
            "USER_STATES"
        ) as String)
            .equals(
                "USER_STATES_VIP"
            )
        // The banner shows only if showAdvert is stored as true (default false) and the stored
        // user state, defaulting to USER_STATES_NOTLOGIN, is not USER_STATES_VIP.
        val advert = SpUtils.get(false, "showAdvert") as Boolean
        if (advert && userStates) {
            BannerTools.showAdvertising(this, this, binding.bannerContainer)
        }

    }

    override fun onPause() {
        super.onPause()
        resetPlayingState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitClick() {}

    /**
     * The dialog is built only on the first read of its value.
     */
    val hintDialog = lazy { HintDialog(this) }

    companion object {
        fun startMediaActivity(context: Context, extra: String) = ActionHelper(14, 0).startMediaActivity(context, extra)
    }
}
