/*
 * Handles the reply to an accompaniment request for a VideoClearRenActivity. On failure it closes
 * the loading dialog and shows the message with the code appended. On success it creates an audio
 * entry in the activity's format, then downloads the returned accompaniment to it.
 */
package com.solvalin.accompaniment.ui.video

import app.media.MediaUtils
import app.video.VideoDownloadListener
import files.FileUtil
import com.solvalin.accompaniment.bean.AccompanyInfo
import com.solvalin.accompaniment.net.ApiObserver
import com.solvalin.accompaniment.net.DownloadUtil
import com.solvalin.accompaniment.net.Response
import com.solvalin.accompaniment.view.commonView.HintDialog

class AudioInfoObserver(private val activity: VideoClearRenActivity) : ApiObserver<AccompanyInfo?>() {

    override fun onFailure(code: Int, msg: String) {
        activity.hideLoadingDialog()
        (activity.hintDialog.value as HintDialog).showHint(msg+"******"+code)
    }

    override fun onSuccess(response: Response<AccompanyInfo?>) {
        activity.hideLoadingDialog()
        activity.apply {
            val uri = MediaUtils.insertAudioFile(
                activity,
                ".$audioFormat",
                "下载"
            )
            // outputPath is written onto the activity before the download starts, and the same
            // path is handed to the download as its target.
            outputPath = FileUtil.toPath(activity, uri).toString()
            DownloadUtil.get().download(response.data?.accompaniment, outputPath, VideoDownloadListener(activity))
        }
    }

}
