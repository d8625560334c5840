/*
 * Plays the picked video on a loop and lets a VIP user mix in a picked audio track at chosen
 * volumes, saving the result as a new MP4 through FFmpeg. The audio arrives over LiveDataBus on
 * INTENT_AUDIO into audioPath, the volume dialog sets videoVolume and musicVolume, and the save
 * button feeds all three with the video path into one command. audioPlayer is created in
 * onInitView and released in onDestroy. Non-VIP users with adverts enabled get a table-screen
 * advert at setup.
 */
package com.solvalin.accompaniment.ui.video

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import app.elmelix.LiveDataObserver
import app.elmelix.OperationHandler
import app.media.MediaUtils
import app.video.ActivityDialogFactory
import app.ffmpeg.CommandBuilder
import app.ffmpeg.FFmpegSubscriber
import io.microshow.rxffmpeg.RxFFmpegInvoke
import app.prefs.PrefsStore
import files.FileUtil
import callback.AudioPickCallback
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.base.advert.TableScreenTools
import com.solvalin.accompaniment.databinding.ActivityVideoAddAudioBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.view.appView.VideoVoiceDialog
import com.solvalin.accompaniment.view.appView.showVipDialog
import com.solvalin.accompaniment.view.commonView.HintDialog
import app.media.SpUtils
import video.TableScreenCallback

class VideoAddAudioActivity : BaseBindingActivity<ActivityVideoAddAudioBinding>(), AudioPickCallback {

    private var player: MediaPlayer? = null
    var audioPlayer: MediaPlayer? = null
    private var isPlaying = false
    private var mediaInfo: MediaInfo? = null
    /** The picked audio (LiveDataObserver 6) and whether one was picked. */
    @JvmField var audioPath = ""
    @JvmField var playing = false
    @JvmField var outputPath = ""
    /**
     * Read only when the save command is built, so a later change does not affect a run already
     * started.
     */
    @JvmField var videoVolume = 1.0f
    @JvmField var musicVolume = 1.0f
    /**
     * ActivityDialogFactory serves as the lazy initializer; callers cast the result to
     * VideoVoiceDialog, which throws ClassCastException if another type comes back.
     */
    private val dialog = lazy(ActivityDialogFactory(this, 1))
    @JvmField val hintDialog = lazy(ActivityDialogFactory(this, 0))

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val defaultValue = 0
    }

    override fun onInitData() {
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitView() {
        initToolbar(binding.toolbar, "视频替换音频")
        audioPlayer = MediaPlayer()
        binding.videoPlayer.setVideoPath(mediaInfo!!.path)
        binding.videoPlayer.start()

        // Probes the video so that unsupported files are reported to the user
        val mmr = MediaMetadataRetriever()
        try {
            // An unreadable file lands in the catch, which shows a hint without stopping the
            // playback already started; finally releases the retriever on both paths.
            mmr.setDataSource(mediaInfo!!.path)
        } catch (e: Exception) {
            (hintDialog.value as HintDialog).showHint("暂不支持该视频")
        } finally {
            mmr.release()
        }

        binding.videoPlayer.setOnPreparedListener {
            it.isLooping = true
        }

        binding.videoPlayer.setOnCompletionListener {
            isPlaying = false
        }

        LiveDataBus.get().with("INTENT_AUDIO", MediaInfo::class.java)
            .observe(this, LiveDataObserver(this, 6))

        // True for every stored state except USER_STATES_VIP, so only non-VIP users with adverts
        // enabled see the advert.
        val isLoginSuccess =
            !((SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) == "USER_STATES_VIP")
        val isShowAdvert = (SpUtils.get(false, "showAdvert") as Boolean)
        if (isShowAdvert && isLoginSuccess) {
            TableScreenTools.showAdvertising(this@VideoAddAudioActivity, this, TableScreenCallback())
        }
    }

    override fun onInitClick() {
        binding.run {
            imPlayVideo.setOnClickListener {
                videoPlayer.start()
            }
            imRePlayVideo.setOnClickListener {
                videoPlayer.pause()
            }
            imAddAudio.setOnClickListener {
                when (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) {
                    "USER_STATES_VIP" -> {
                        selectAudio(0)
                    }
                    else -> startBuyVip(this@VideoAddAudioActivity, this@VideoAddAudioActivity.packageName)
                }
            }
            imAudioSet.setOnClickListener {
                // Both volumes start at 1.0f; the dialog's confirm button hands back its values.
                (dialog.value as VideoVoiceDialog).show()
            }
            saveVideoAddAuido.setOnClickListener {
                // Pausing comes before the limit check, so the video stays paused even when only
                // the VIP dialog opens.
                videoPlayer.pause()
                // Once the daily limit is reached, only the VIP dialog shows and no command runs.
                if (PrefsStore.isLimitReached("TIMES_AUDIO_ADD")) {
                    showVipDialog(this@VideoAddAudioActivity, false).show()
                } else {
                    showLoadingDialog("正在操作中...1%")
                    // Inserts a new .mp4 media entry and keeps its file path in the public
                    // outputPath, which is passed to the command as its output.
                    outputPath = FileUtil.getPath(this@VideoAddAudioActivity, MediaUtils.insertVideoFile(this@VideoAddAudioActivity, ".mp4", "视频添加音频")).toString()
                    // The video's sound and the picked audio are mixed at the chosen volumes.
                    val command = CommandBuilder.buildCommand(mediaInfo!!.path, audioPath, videoVolume, musicVolume, outputPath)
                    // Runs asynchronously: the click returns at once, and the result goes to
                    // FFmpegSubscriber with the same TIMES_AUDIO_ADD key the limit check read.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(FFmpegSubscriber("TIMES_AUDIO_ADD", OperationHandler(this@VideoAddAudioActivity, 3)))
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if onInitView never ran, since that is the only place audioPlayer is created;
        // nulling it keeps the released player from being reused.
        audioPlayer!!.reset()
        audioPlayer!!.release()
        audioPlayer = null
    }
}
