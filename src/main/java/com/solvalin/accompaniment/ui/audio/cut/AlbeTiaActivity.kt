/*
 * Runs an audio trimming screen. It reads a MediaInfo from the launching intent, plays its file
 * with a MediaPlayer, and keeps a millisecond selection from selectionStart to selectionEnd that
 * the edit view, the time labels and the player position follow. Most state is public, and kept as
 * plain fields through @JvmField, and the listener objects built in onInitClick and onInitView
 * receive this activity as their first argument. exportAudio turns the selection, fades, volume
 * and speed into an FFmpeg command that either keeps the selection or removes it and joins what is
 * left, then runs it through RxFFmpegInvoke. onDestroy releases the player, cancels the posted
 * runnables and deletes a recorded temporary file.
 */
package com.solvalin.accompaniment.ui.audio.cut

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import app.ui.callback.ScreenStep
import accompaniment.handler.ActivityMessageHandler
import accompaniment.handler.PlaybackUpdater
import app.media.CompletionDispatcher
import app.elmelix.FormatCheckListener
import app.albetia.listeners.ActivityHolder
import app.albetia.listeners.AlbeTiaClickListener
import app.albetia.listeners.AlbeTiaDialogFactory
import app.albetia.listeners.ConversionCallback
import app.albetia.listeners.SeekBarListener
import callback.ActivityInitCallback
import files.FileUtil
import text.StringUtils
import app.media.MediaUtils
import timeutil.TimeFormatter
import app.prefs.PrefsStore
import commands.CutCommands
import app.ffmpeg.FFmpegSubscriber
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.databinding.ActivityAlbeTiaBinding
import com.solvalin.accompaniment.view.appView.showVipDialog
import com.solvalin.accompaniment.view.commonView.HintDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * onInitData must run before onInitView, because startPlayback reads the lateinit audioPath and
 * throws if it is still unset.
 */
class AlbeTiaActivity : BaseBindingActivity<ActivityAlbeTiaBinding>(), ActivityInitCallback {

    /**
     * Set from the intent extra in onInitData, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaInfo: MediaInfo

    /**
     * Selection bounds in milliseconds of the source file. They go to seekTo and to atrim as "ms"
     * values, and are divided by 1000 or 2000 to get seconds.
     */
    @JvmField
    var selectionStart = 0L
    /**
     * startPlayback sets this to the full player duration each time it runs, so a fresh load
     * selects the whole file.
     */
    @JvmField
    var selectionEnd = 0L
    lateinit var audioPath: String

    companion object {
        const val INITIAL_VALUE: Int = 0
    }


    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Whole seconds, recomputed at each export before the fades are clamped to it.
     */
    @JvmField
    var maxFadeDuration = 0

    /**
     * Fade lengths in seconds, used as the afade d= value. Export lowers either one to
     * maxFadeDuration when it is larger, and 0 adds no fade filter for that end in the join graph.
     */
    @JvmField
    var fadeInDuration = 0

    @JvmField
    var fadeOutDuration = 0

    @JvmField
    var isSaving = false

    /**
     * Deleted in onDestroy when it names an existing regular file.
     */
    @JvmField
    var tempFilePath = ""

    /**
     * Filled at export with the file path of the new media entry, and it is the last argument of
     * every built command.
     */
    @JvmField
    var outputPath = ""

    /**
     * Created on the first hint, so no dialog is built unless one is shown.
     */
    val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }

    /**
     * Kotlin lazy with the factory as its initializer, so the factory runs only on the first read
     * of value.
     */
    @JvmField
    val timeSettingDialog = lazy(AlbeTiaDialogFactory(this, 1))

    /**
     * Applied both to the player through playbackParams and to the export, as the atempo value or
     * a CutCommands argument.
     */
    @JvmField
    var playbackSpeed = 1f

    /**
     * The same value is used for the left and right channels in setVolume and for the volume
     * filter at export.
     */
    @JvmField
    var playbackVolume = 1f

    @JvmField
    var outputExtension = ".mp3"

    /**
     * Starts true, so export is refused until something sets it to false.
     */
    @JvmField
    var spectrumPending: Boolean = true

    val mHandler = Handler()

    /**
     * startPlayback removes any pending post of progressRunnable before adding a new one, so
     * repeated calls do not stack updates.
     */
    @JvmField
    val progressHandler = ActivityMessageHandler(this, Looper.getMainLooper(), 1)

    val initRunnable = ScreenStep(this, 7)

    @JvmField
    val progressRunnable = PlaybackUpdater(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player is stopped and released before the reference is dropped, so its resources are
        // freed and later null checks see that no player exists.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        // Pending runnables are removed so they do not run after the screen is gone.
        progressHandler.removeCallbacks(progressRunnable)
        mHandler.removeCallbacks(initRunnable)

        // Skipped while tempFilePath is still empty. Only an existing regular file is deleted,
        // never a directory.
        if (tempFilePath.isNotEmpty()) {
            File(tempFilePath).let { tempFile ->
                if (tempFile.exists() && tempFile.isFile) {
                    tempFile.delete()
                }
            }
        }
        // Calls exit on the shared RxFFmpegInvoke instance whenever the screen closes, even if no
        // export was started.
        RxFFmpegInvoke.getInstance().exit()
    }

    // Upper bound (seconds) for fade-in/out: half of the selected length
    fun updateMaxFadeDuration() {
        // Example: a selection from 10000 to 50000 ms gives 40000 / 2000 = 20 seconds. Integer
        // division drops the remainder, so a 3999 ms selection gives 1.
        maxFadeDuration =
            ((selectionEnd - selectionStart) / 2000).toInt()
    }

    /**
     * Each control gets its own AlbeTiaClickListener, and the number chooses the action inside
     * that class, so each number must stay paired with its view.
     */
    override fun onInitClick() = with(binding) {
        imStartAdd.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 0))
        imStartReduce.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 7))
        imEndAdd.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 8))
        imEndReduce.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 9))
        imPlay.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 10))
        viewSetStartTime.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 11))
        viewSetEndTime.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 12))
        danChuAdd.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 13))
        danRuAdd.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 14))
        danChuSub.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 15))
        danRuSub.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 1))

        changeStartTime.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 2))
        changeEndTime.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 3))

        viewDelete.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 4))
        viewSave.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 5))
        viewCheck.setOnClickListener(AlbeTiaClickListener(this@AlbeTiaActivity, 6))

        rgFormat.setOnCheckedChangeListener(FormatCheckListener(this@AlbeTiaActivity, 1))
    }

    override fun onInitData() {
        // The extra is required. If it is missing, the !! throws and the screen fails during init.
        mediaInfo = intent.getParcelableExtra<MediaInfo>("INTENT_AUDIO_PATH")!!
        audioPath = mediaInfo.path
    }


    override fun onInitView() {
        // startPlayback runs here, so playback begins and selectionEnd takes the file's duration
        // as soon as the view is set up.
        initToolbar(binding.toolbar, "音频裁剪")
        startPlayback()
        binding.audioEditView.setOnScrollListener(ActivityHolder(this))
        binding.sbVoiceStep.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        binding.sbVolume.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        // initRunnable runs 300 ms later, and onDestroy cancels it if it is still pending.
        mHandler.postDelayed(initRunnable, 300)
    }


    /**
     * Creates and prepares the player on the first call, or resumes it when paused. It then
     * applies the current speed and volume, resets the selection end to the full duration and
     * restarts the progress updates.
     */
    fun startPlayback() {
        try {
            mediaPlayer.let {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.let {
                        try {
                            it.setDataSource(audioPath)
                            // prepare is synchronous, so the duration is available once it
                            // returns.
                            it.prepare()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hintDialog.showHint("文件错误")
                            // No duration or selection is taken from a file that cannot be loaded.
                            return
                        }
                        it.start()
                    }
                } else if (!mediaPlayer!!.isPlaying) {
                    mediaPlayer?.start()
                }
                binding.imPlay.setImageResource(R.drawable.pause_circle)
                mediaPlayer!!.playbackParams =
                    mediaPlayer!!.playbackParams.setSpeed(playbackSpeed)
                mediaPlayer!!.setVolume(playbackVolume, playbackVolume)
                mediaPlayer?.setOnCompletionListener(CompletionDispatcher(this, 5))
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        binding.audioEditView.setDuration(mediaPlayer!!.duration)
        // Every call sets the selection end to the whole file length, for example 183000 for a
        // 3:03 file.
        selectionEnd = mediaPlayer!!.duration.toLong()
        updateTimeLabels()
        progressHandler.removeCallbacks(progressRunnable)
        progressHandler.postDelayed(progressRunnable, 20)

    }


    /**
     * Moves the selection, pauses playback if it is running and seeks to the new start, so the
     * next play begins at the selection.
     */
    fun updateSelection(start: Long, end: Long) {
        selectionStart = start
        selectionEnd = end
        binding.audioEditView.applySelectionRange(selectionStart, selectionEnd)
        mediaPlayer?.let {
            if (it.isPlaying) {
                binding.imPlay.setImageResource(R.drawable.play_circle_filled)
                it.pause()
            }
            // seekTo takes an Int of milliseconds, so the Long start is narrowed here.
            it.seekTo(selectionStart.toInt())

        }
        updateTimeLabels()

    }

    /**
     * With toSelectMode false, only the selection is exported. With true, the selection is removed
     * and the audio before and after it is exported.
     */
    fun exportAudio(toSelectMode: Boolean) {
        val ffmpegCommand: Array<String>
        val separator = ";"
        // The usage limit is checked first, so no output entry is created once the limit is
        // reached.
        if (PrefsStore.isLimitReached("TIMES_AUDIO_CUT")) {
            showVipDialog(this, true).show()
            return
        }
        // Export is refused while spectrumPending is true.
        if (spectrumPending) {
            hintDialog.showHint("频谱图获取中,请稍等...")
            return
        }
        if (toSelectMode) {
            // When the selection is removed, the fade limit is half of the kept audio. With
            // duration 60000 and a selection of 10000..50000, 10000 + 10000 ms are kept, which
            // gives 10 seconds.
            maxFadeDuration = ((selectionStart + (mediaPlayer!!.duration - selectionEnd)) / 2000).toInt()
        } else {
            updateMaxFadeDuration()
        }

        // For example, a 15 s fade-in with a 10 s limit becomes 10, while a zero fade stays zero.
        if (fadeInDuration != 0 && fadeInDuration > maxFadeDuration) {
            fadeInDuration = maxFadeDuration
        }
        if (fadeOutDuration != 0 && fadeOutDuration > maxFadeDuration) {
            fadeOutDuration = maxFadeDuration
        }

        // A new audio media entry is created with the chosen extension, and its file path becomes
        // the export target.
        MediaUtils.insertAudioFile(this, outputExtension, "裁剪").run {
            outputPath = FileUtil.toFilePath(this@AlbeTiaActivity, this).toString()
        }
        fun ffmpegCommand(): Array<String> {
            return if (!toSelectMode) {
                CutCommands.buildCommand(
                    audioPath,
                    selectionStart,
                    selectionEnd,
                    fadeInDuration,
                    fadeOutDuration,
                    playbackVolume,
                    playbackSpeed,
                    outputPath
                )
            } else {
                // A selection that reaches the end of the file leaves only the head, so a plain
                // cut of 0..selectionStart is enough and no join is needed.
                if (mediaPlayer!!.duration.toLong() == selectionEnd) {
                    CutCommands.buildCommand(
                        audioPath,
                        0L,
                        selectionStart,
                        fadeInDuration,
                        fadeOutDuration,
                        playbackVolume,
                        playbackSpeed,
                        outputPath
                    )
                } else {
                    // Keep the parts before and after the selection and join them
                    val duration = mediaPlayer!!.duration.toLong()
                    // The fade-out starts this many seconds before the end of the joined audio.
                    // With duration 60000 and a selection of 10000..50000, a 3 s fade gives 20.0 -
                    // 3 = 17.0. The value is measured on the timeline before atempo.
                    val fadeOutStart =
                        (duration - selectionEnd + selectionStart) / 1000.0 - fadeOutDuration
                    // The same file is opened as two inputs. [0:a] gives the head
                    // 0..selectionStart and [1:a] gives the tail selectionEnd..duration, each with
                    // timestamps reset to zero so concat can append them.
                    val head = StringUtils.concat(
                        "[0:a]atrim=0ms:",
                        selectionStart,
                        "ms,asetpts=PTS-STARTPTS[a0]"
                    )
                    val tail = StringUtils.concat(
                        StringUtils.concat("[1:a]atrim=", selectionEnd, "ms:"),
                        duration,
                        "ms,asetpts=PTS-STARTPTS[a1]"
                    )
                    val volume = "[a2]volume=$playbackVolume[a3]"
                    // The chain is a0 and a1 into concat as a2, then volume as a3. Each branch
                    // below adds its fades and ends with an unlabeled atempo output.
                    val joined = head + separator + tail + separator + "[a0][a1]concat=n=2:v=0:a=1[a2]" + separator + volume
                    // Four branches cover fade-in only, fade-out only, both or neither, and they
                    // number the labels so each filter reads the previous filter's output.
                    val filterGraph =
                        if (fadeInDuration != 0 && fadeOutDuration != 0) {
                            joined + separator + StringUtils.concat(
                                "[a3]afade=t=in:ss=0:d=",
                                fadeInDuration.toLong(),
                                "[a4]"
                            ) + separator + // 添加淡入效果
                                    "[a4]afade=t=out:st=" + fadeOutStart +
                                    ":d=" + fadeOutDuration + "[a5]" + separator + // 添加淡出效果
                                    "[a5]atempo=$playbackSpeed"
                        } else if (fadeInDuration != 0 && fadeOutDuration == 0) {
                            joined + separator + StringUtils.concat(
                                "[a3]afade=t=in:ss=0:d=",
                                fadeInDuration.toLong(),
                                "[a4]"
                            ) + separator + // 添加淡入效果
                                    "[a4]atempo=$playbackSpeed"
                        } else if (fadeInDuration == 0 && fadeOutDuration != 0) {
                            joined + separator +
                                    "[a3]afade=t=out:st=" + fadeOutStart +
                                    ":d=" + fadeOutDuration + "[a4]" + separator + // 添加淡出效果
                                    "[a4]atempo=$playbackSpeed"
                        } else {
                            joined + separator +
                                    "[a3]atempo=$playbackSpeed"
                        }

                    // Both -i entries point to audioPath, matching the two inputs that the graph
                    // reads as 0:a and 1:a, and -vn drops any video stream.
                    RxFFmpegCommandList().apply {
                        add("-i")
                        add(audioPath)
                        add("-i")
                        add(audioPath)
                        add("-filter_complex")
                        add(filterGraph)
                        add("-vn")
                        add("-preset")
                        add("superfast")
                        add(outputPath)
                    }.build()
                }

            }
        }
        ffmpegCommand = ffmpegCommand()

        showLoadingDialog("正在转换中...1%")
        val conversionCallback = ConversionCallback(this, 1)
        // The subscriber gets the same key as the limit check above, together with the
        // ConversionCallback for this activity.
        RxFFmpegInvoke.getInstance().runCommandRxJava(ffmpegCommand)
            .subscribe(FFmpegSubscriber("TIMES_AUDIO_CUT", conversionCallback))

    }
    /**
     * Refreshes the start, length and end labels from the current selection, and the change
     * buttons show the same start and end.
     */
    fun updateTimeLabels() = with(binding) {
        tvStartTime.text = TimeFormatter.formatTime(selectionStart)

        (selectionEnd - selectionStart).run {
            tvSelectTime.text = TimeFormatter.formatTime(this)
        }

        tvEndTime.text = TimeFormatter.formatTime(selectionEnd)

        changeEndTime.text = TimeFormatter.formatTime(selectionEnd)
        changeStartTime.text = TimeFormatter.formatTime(selectionStart)

    }

    /**
     * Gives a 20 ms vibration through the system vibrator service.
     */
    fun vibrate() {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(20)
    }

}
