/*
 * Receives the accompaniment request result for AudioAccompanyActivity and always hides its
 * loading dialog first; a failure shows the message and code in the activity's hint dialog, and
 * dismissing that dialog finishes the screen.
 */
package com.solvalin.accompaniment.ui.audio

import app.media.SpUtils
import app.support.ActionHelper
import com.solvalin.accompaniment.bean.AccompanyInfo
import com.solvalin.accompaniment.net.ApiObserver
import com.solvalin.accompaniment.net.Response

class AccompanyObserver(val mActivity: AudioAccompanyActivity) :
        ApiObserver<AccompanyInfo>() {
    override fun onFailure(code: Int, msg: String) {
        mActivity.hideLoadingDialog()
        mActivity.hintDialog.showHint(msg + "******" + code)
    }

    override fun onSuccess(t: Response<AccompanyInfo>) {
        mActivity.hideLoadingDialog()
        // Reads the stored use count (default 0) and writes it back increased by one.
        var times = SpUtils.get(0,
"TIMES_AUDIO_ACCOMPANY") as Int
        SpUtils.put(
"TIMES_AUDIO_ACCOMPANY", ++times)
        // If data is null, all four track values are passed as null.
        ActionHelper.startAudition(
            mActivity, t.data?.vocals, t.data?.accompaniment,
            t.data?.vocalsName, t.data?.accompanimentName
        )
    }
}
