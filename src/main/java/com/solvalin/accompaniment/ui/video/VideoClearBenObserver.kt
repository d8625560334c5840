/*
 * Closes VideoClearBenActivity's loading dialog on either outcome. A failure shows the message and
 * code, and a success downloads the returned vocals track into a new audio entry.
 */
package com.solvalin.accompaniment.ui.video

import com.solvalin.accompaniment.bean.AccompanyInfo
import com.solvalin.accompaniment.net.ApiObserver
import com.solvalin.accompaniment.net.DownloadUtil
import com.solvalin.accompaniment.net.Response
import app.media.MediaUtils.insertAudioFile
import files.FileUtil
import video.DownloadCallback

class VideoClearBenObserver(private val activity: VideoClearBenActivity) : ApiObserver<AccompanyInfo>() {

    override fun onFailure(code: Int, msg: String) {
        activity.run {
            hideLoadingDialog()
            hintDialog.value.showHint(msg + "******" + code)
        }
    }

    override fun onSuccess(response: Response<AccompanyInfo>) {
        activity.run {
            hideLoadingDialog()
            // With audioFormat "mp3" the suffix is ".mp3"; the entry's URI goes into the
            // activity's saveUri before the download starts.
            saveUri = FileUtil.getUriId(
                activity,
                insertAudioFile(activity, ".$audioFormat", "下载")
            ).toString()
            DownloadUtil.get().download(
                response.data?.vocals,
                saveUri,
                DownloadCallback(activity)
            )
        }
    }
}
