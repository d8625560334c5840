/*
 * Closes the activity's loading dialog on either outcome. A failure then shows the message and
 * code, and a success raises the TIMES_AUDIO_ACCOMPANY count and opens the audition screen with
 * the returned tracks and names.
 */
package com.solvalin.accompaniment.ui.video

import com.solvalin.accompaniment.bean.AccompanyInfo
import com.solvalin.accompaniment.net.ApiObserver
import com.solvalin.accompaniment.net.Response
import app.media.SpUtils
import app.support.ActionHelper

class VideoAccompanyAudioObserver(private val activity: VideoAccompanyAudioActivity) : ApiObserver<AccompanyInfo>() {

    override fun onFailure(code: Int, msg: String) {
        activity.run {
            hideLoadingDialog()
            // For msg "timeout" and code 500 the hint reads "timeout******500".
            hintDialog.value.showHint(msg + "******" + code)
        }
    }

    override fun onSuccess(response: Response<AccompanyInfo>) {
        activity.run {

            hideLoadingDialog()

            val online = (SpUtils.get(0, "TIMES_AUDIO_ACCOMPANY") as Int)
            SpUtils.put("TIMES_AUDIO_ACCOMPANY", online + 1)

            ActionHelper.startAudition(
                activity,
                response.data?.vocals,
                response.data?.accompaniment,
                response.data?.vocalsName, response.data?.accompanimentName
            )

        }
    }
}
