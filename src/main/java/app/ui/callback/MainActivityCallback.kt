/*
 * A one-argument callback whose kind picks its action: kind 0 handles a Boolean, and any other
 * kind releases a Response.
 */
package app.ui.callback

import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.ui.MainActivity
import http.Response
import java.io.IOException
import kotlin.jvm.internal.Lambda

class MainActivityCallback(val owner: Any, val index: Int, val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // On true, shows page index and posts refresh events for both the audio and video
                // lists; false does nothing.
                if (p1 as Boolean) {
                    val owner = owner as MainActivity
                    owner.binding.viewPager.setCurrentItem(index)
                    LiveDataBus.get().with("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
                    LiveDataBus.get().with("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                }
            }
            else -> {
                // A non-IOException argument throws ClassCastException here, before release runs
                // under the response's lock.
                val item = p1 as IOException
                val response = owner as Response
                synchronized(response.lock) {
                    response.release()
                }
            }
        }
    }
}
