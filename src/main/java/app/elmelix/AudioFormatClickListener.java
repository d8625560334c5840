/*
 * Handles two kinds of click on the audio format screen, chosen by the action value given at
 * construction. Action 0 toggles the activity's MediaPlayer between playing and paused, swapping
 * the play icon and pausing or restarting the rotate animation to match. Any other action first
 * checks the selected format against the source file's extension and then a usage limit. If both
 * pass, it creates a new audio file for the output, builds a conversion command and runs it
 * through RxFFmpeg, with an FFmpegSubscriber that reports to an OperationHandler.
 */
package app.elmelix;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.view.View;

import files.FileUtil;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.view.appView.showVipDialog;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.ffmpeg.CommandBuilder;
import app.media.MediaUtils;
import app.payment.KotlinChecks;
import app.prefs.PrefsStore;
import app.ffmpeg.FFmpegSubscriber;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class AudioFormatClickListener implements View.OnClickListener {
    // 0: play/pause, otherwise start the format conversion
    public final int action;

    public final AudioFormatActivity activity;

    public AudioFormatClickListener(AudioFormatActivity audioFormatActivity, int action) {
        this.action = action;
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AudioFormatActivity audioFormatActivity = this.activity;
        switch (action) {
            case 0: {
                KotlinChecks.checkNotNullParameter(audioFormatActivity, "this$0");
                MediaPlayer mediaPlayer = audioFormatActivity.mediaPlayer;
                // With no player set, the click does nothing, so the icon and animation keep their
                // current state.
                if (mediaPlayer == null) break;
                if (mediaPlayer.isPlaying()) {
                    // On pause the icon switches to the play drawable, because the next click on
                    // the same button resumes.
                    audioFormatActivity.getBinding().imPlay.setImageDrawable(audioFormatActivity.getResources().getDrawable(R.drawable.play_circle_filled));
                    MediaPlayer currentPlayer = audioFormatActivity.mediaPlayer;
                    KotlinChecks.checkNotNull(currentPlayer);
                    currentPlayer.pause();
                    Animator animator = audioFormatActivity.rotateAnimator;
                    // The animator may be null if no rotation has started yet; in that case only
                    // the player is paused.
                    if (animator == null) break;
                    animator.pause();
                    break;
                }
                audioFormatActivity.getBinding().imPlay.setImageDrawable(audioFormatActivity.getResources().getDrawable(R.drawable.pause_circle));
                // start() can throw IllegalStateException when the player is not in a startable
                // state. The exception is only printed, so the pause icon and the rotation still
                // go ahead after a failed start.
                try {
                    MediaPlayer currentPlayer = audioFormatActivity.mediaPlayer;
                    KotlinChecks.checkNotNull(currentPlayer);
                    currentPlayer.start();
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
                audioFormatActivity.startRotateAnimation();
                break;
            }
            default: {
                KotlinChecks.checkNotNullParameter(audioFormatActivity, "this$0");
                String format = audioFormatActivity.audioFormat;
                MediaInfo mediaInfo = audioFormatActivity.audioInfo;
                KotlinChecks.checkNotNull(mediaInfo);
                String inputPath = mediaInfo.getPath();
                // The selected format is compared with the string form of the source's extension.
                // When they are equal, a hint is shown and nothing else runs: no limit check, no
                // dialog and no file.
                boolean sameFormat = KotlinChecks.areEqual(format, String.valueOf(MediaUtils.getFileExtension(inputPath)));
                String timesKey = "TIMES_AUDIO_FORMAT";
                if (sameFormat) {
                    ((HintDialog) audioFormatActivity.hintDialog.getValue()).showHint("\u8bf7\u9009\u62e9\u4e0d\u540c\u683c\u5f0f\u8f6c\u6362\uff01");
                    break;
                }
                // The limit stored under timesKey is checked before any loading dialog or output
                // file is created. Once the limit is reached, the VIP dialog replaces the
                // conversion.
                if (PrefsStore.isLimitReached(timesKey)) {
                    new showVipDialog(audioFormatActivity, false).show();
                    break;
                }
                // The loading dialog only opens after both checks pass, so a refused click leaves
                // no dialog on screen.
                audioFormatActivity.showLoadingDialog("\u6b63\u5728\u64cd\u4f5c\u4e2d...1%");
                // targetFormat receives the filesystem path of a newly inserted audio file whose
                // name ends in the selected extension. The command below uses this path as its
                // destination.
                audioFormatActivity.targetFormat = String.valueOf(FileUtil.getPath(audioFormatActivity, MediaUtils.insertAudioFile(audioFormatActivity, "." + audioFormatActivity.audioFormat, "\u8f6c\u6362\u683c\u5f0f")));
                MediaInfo sourceInfo = audioFormatActivity.audioInfo;
                KotlinChecks.checkNotNull(sourceInfo);
                String[] command = CommandBuilder.convertFormat(sourceInfo.getPath(), audioFormatActivity.audioFormat, audioFormatActivity.targetFormat);
                OperationHandler operationHandler = new OperationHandler(audioFormatActivity, 1);
                RxFFmpegInvoke rxFFmpegInvoke = RxFFmpegInvoke.getInstance();
                // The same key goes to FFmpegSubscriber. OperationHandler with 1 receives the
                // outcome of the command.
                rxFFmpegInvoke.runCommandRxJava(command).subscribe(new FFmpegSubscriber(timesKey, operationHandler));
                break;
            }
        }
    }
}
