/*
 * A callback taking a Boolean result that, when true, opens a media list screen for the tool
 * picked by the type index and records an analytics event. Types 0 to 3 open AudioListActivity,
 * while 4 to 8 and any other value open VideoListActivity, each passed a fixed mode string. The
 * same string goes to MobclickAgent.onEvent as both the event id and its label, so screen mode and
 * event name stay paired. With false nothing happens. When it runs, the fragment must be attached,
 * because requireContext and requireActivity throw otherwise.
 */
package com.solvalin.accompaniment.ui.fragment

import com.solvalin.accompaniment.ui.list.AudioListActivity
import com.solvalin.accompaniment.ui.video.VideoListActivity
import com.umeng.analytics.MobclickAgent

class ToolsToggleHandler(private val fragment: ToolsFragment, private val type: Int) :
    (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {

        // A false result drops the request silently: no screen opens and no event is logged.
        if (allowed) {
            when (type) {
                0 -> {
                    // The screen is started before the event is logged; the start uses the
                    // fragment's context and the event uses its activity.
                    AudioListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_AUDIO_ACCOMPANY"
                    )
                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_AUDIO_ACCOMPANY", "INTENT_AUDIO_ACCOMPANY"
                    )
                }

                1 -> {
                    AudioListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_AUDIO_ADJUST"
                    )
                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_AUDIO_ADJUST", "INTENT_AUDIO_ADJUST"
                    )
                }

                2 -> {
                    AudioListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_AUDIO_CUT"
                    )
                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_AUDIO_CUT", "INTENT_AUDIO_CUT"
                    )
                }

                3 -> {
                    AudioListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_AUDIO_FORMAT"
                    )
                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_AUDIO_FORMAT", "INTENT_AUDIO_FORMAT"
                    )
                }

                // From here on the video list screen is used, including type 5, whose mode string
                // starts with INTENT_AUDIO.
                4 -> {
                    VideoListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_VIDEO_ACCOMPANY"
                    )

                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_VIDEO_ACCOMPANY", "INTENT_VIDEO_ACCOMPANY"
                    )
                }

                5 -> {
                    VideoListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_AUDIO_EXTRACT"
                    )

                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_AUDIO_EXTRACT", "INTENT_AUDIO_EXTRACT"
                    )
                }

                6 -> {
                    VideoListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_CLEAR_AUDIO"
                    )

                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_CLEAR_AUDIO", "INTENT_CLEAR_AUDIO"
                    )
                }

                7 -> {
                    VideoListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_CLEAR_REN"
                    )

                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_CLEAR_REN", "INTENT_CLEAR_REN"
                    )
                }

                8 -> {
                    VideoListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_CLEAR_BEI"
                    )

                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_CLEAR_BEI", "INTENT_CLEAR_BEI"
                    )
                }

                else -> {
                    // Every type not matched above, including negatives and values over 8, lands
                    // here and opens the video list with INTENT_AUDIO_ADD.
                    VideoListActivity.startMediaActivity(
                        fragment.requireContext(),
                        "INTENT_AUDIO_ADD"
                    )

                    MobclickAgent.onEvent(
                        fragment.requireActivity(),
                        "INTENT_AUDIO_ADD", "INTENT_AUDIO_ADD"
                    )
                }
            }
        }
    }
}
