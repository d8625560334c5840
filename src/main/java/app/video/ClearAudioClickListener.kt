/*
 * Handles two click actions of VideoClearAudioActivity, chosen by kind. Kind 0 pauses playback. If
 * the TIMES_CLEAR_AUDIO limit is reached it shows a VIP dialog; otherwise it runs an FFmpeg
 * command asynchronously to write a copy of the video with no audio. Any other kind toggles muting
 * of the preview and then flips activity.shouldClear.
 */
package app.video

import android.media.MediaPlayer
import android.view.View
import files.FileUtil
import app.media.MediaUtils
import app.prefs.PrefsStore
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity
import com.solvalin.accompaniment.view.appView.showVipDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import app.elmelix.OperationHandler
import app.ffmpeg.FFmpegSubscriber

class ClearAudioClickListener
(@JvmField val activity: VideoClearAudioActivity, @JvmField val kind: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.binding.videoView.pause()
                if (PrefsStore.isLimitReached("TIMES_CLEAR_AUDIO")) {
                    showVipDialog(activity, false).show()
                } else {
                    activity.showLoadingDialog("正在操作中...1%")
                    // The destination is stored on the activity as well as passed to FFmpeg, and
                    // the new file keeps the source's fileSuffix as its extension.
                    activity.outputPath = FileUtil.getPath(activity, MediaUtils.insertVideoFile(activity, "." + activity.fileSuffix, "视频消音")).toString()
                    val mediaInfo = activity.mediaInfo!!
                    val path = mediaInfo.path
                    val dstPath = activity.outputPath
                    // 复制视频流，去掉音频
                    val list = RxFFmpegCommandList()
                    // Resulting arguments: -i source -vcodec copy -an -preset superfast
                    // destination. Copying the video stream avoids re-encoding it.
                    list.add("-i")
                    list.add(path)
                    list.add("-vcodec")
                    list.add("copy")
                    list.add("-an")
                    list.add("-preset")
                    list.add("superfast")
                    list.add(dstPath)
                    val commands = list.build()
                    val handler = OperationHandler(activity, 4)
                    RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(FFmpegSubscriber("TIMES_CLEAR_AUDIO", handler))
                }
            }
            else -> {
                // The icon and volume follow shouldClear before it is flipped at the end, so true
                // means this click mutes and shows the muted icon.
                if (activity.shouldClear) {
                    activity.binding.viewVoice.setImageResource(R.drawable.ic_baseline_volume_off_24)
                } else {
                    activity.binding.viewVoice.setImageResource(R.drawable.ic_baseline_volume_up_24)
                }
                val clear = activity.shouldClear
                try {
                    // VideoView 不公开 MediaPlayer，通过反射取出来调节音量
                    val clz = Class.forName("android.widget.VideoView")
                    val mediaPlayerField = clz.getDeclaredField("mMediaPlayer")
                    mediaPlayerField.isAccessible = true
                    val player = mediaPlayerField.get(activity.binding.videoView) as MediaPlayer
                    if (clear) {
                        player.setVolume(0f, 0f)
                    } else {
                        player.setVolume(1.0f, 1.0f)
                    }
                } catch (e: java.lang.Exception) {
                    // Any reflection failure, including a null player failing the cast, is only
                    // printed, and the flag below still flips.
                    e.printStackTrace()
                }
                activity.shouldClear = !activity.shouldClear
            }
        }
    }
}
