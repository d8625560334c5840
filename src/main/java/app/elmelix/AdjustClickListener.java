/*
 * Handles the two buttons of the adjust screen, picked by the mode given at construction: one
 * pauses or resumes the vocals and accompaniment players together and spins the rotation animation
 * while they play, the other builds an FFmpeg command that mixes the two downloaded tracks at the
 * chosen volumes and runs it through RxFFmpeg. Players, paths and volumes are read straight from
 * the activity's fields. The players and both output paths must therefore be set before a click,
 * and the volume fields hold values such as those VolumeSeekListener stores.
 */
package app.elmelix;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.LinearInterpolator;

import files.FileUtil;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;
import com.solvalin.accompaniment.view.appView.showVipDialog;

import app.media.MediaUtils;
import app.ffmpeg.FFmpegSubscriber;
import app.prefs.PrefsStore;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.Objects;

/**
 * Mode 0 toggles playback of both tracks; any other mode mixes them into a new mp3.
 */
public final class AdjustClickListener implements View.OnClickListener {
    public final int mode;
    public final AdjustActivity activity;

    public AdjustClickListener(AdjustActivity adjustActivity, int i) {
        this.mode = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every other mode value, including unexpected ones, runs the export
        // branch.
        switch (this.mode) {
            case 0:
                AdjustActivity adjustActivity = this.activity;
                MediaPlayer mediaPlayer = adjustActivity.vocalsPlayer;
                // With no vocals player yet the click does nothing; the accompaniment player is
                // used without its own null check.
                if (mediaPlayer != null) {
                    // The vocals player's state decides for both tracks: if it is playing, both
                    // pause and the icon switches back to play.
                    if (mediaPlayer.isPlaying()) {
                        adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.drawable.play_circle_filled));
                        mediaPlayer.pause();
                        MediaPlayer mediaPlayer2 = adjustActivity.accompanimentPlayer;
                        mediaPlayer2.pause();
                        Animator animator = adjustActivity.rotateAnimator;
                        if (animator != null) {
                            animator.pause();
                        }
                    } else {
                        // The icon changes to pause before starting, so if start throws
                        // IllegalStateException the icon still shows pause while nothing plays.
                        adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.drawable.pause_circle));
                        try {
                            mediaPlayer.start();
                            MediaPlayer mediaPlayer3 = adjustActivity.accompanimentPlayer;
                            mediaPlayer3.start();
                        } catch (IllegalStateException illegalStateException) {
                            illegalStateException.printStackTrace();
                        }
                        // Re-checks the vocals player so the animation spins only when start
                        // actually took effect.
                        if (mediaPlayer.isPlaying()) {
                            ObjectAnimator objectAnimator = adjustActivity.rotateAnimator;
                            if (objectAnimator != null) {
                                // One rotation cycle lasts 5000 ms at constant speed, and a repeat
                                // count of -1 is ValueAnimator.INFINITE, so it keeps turning until
                                // paused.
                                objectAnimator.setDuration(5000);
                            }
                            if (objectAnimator != null) {
                                objectAnimator.setInterpolator(new LinearInterpolator());
                            }
                            if (objectAnimator != null) {
                                objectAnimator.setRepeatCount(-1);
                            }
                            if (objectAnimator != null) {
                                objectAnimator.setRepeatMode(-1);
                            }
                            if (objectAnimator != null) {
                                objectAnimator.start();
                            }
                        }
                    }
                }
                return;
            default:
                AdjustActivity adjustActivity2 = this.activity;
                // The same key string is later handed to FFmpegSubscriber; once the limit is
                // reached, a dialog is shown instead of exporting.
                if (PrefsStore.isLimitReached("TIMES_AUDIO_ADJUST")) {
                    showVipDialog showVipDialog = new showVipDialog(adjustActivity2, false);
                    showVipDialog.show();
                    return;
                }
                adjustActivity2.showLoadingDialog("正在操作中...1%");
                // Creates an entry for the new mp3 through MediaUtils and keeps its resolved file
                // path as the FFmpeg output; String.valueOf turns a null path into the text
                // "null".
                adjustActivity2.outputName = String.valueOf(FileUtil.getPath(adjustActivity2, MediaUtils.insertAudioFile(adjustActivity2, ".mp3", "调整")));
                String str = adjustActivity2.accompanimentOutputPath;
                // Both downloaded paths must be set; a null fails here with NullPointerException
                // before FFmpeg is started.
                Objects.requireNonNull(str);
                String str2 = adjustActivity2.vocalsOutputPath;
                Objects.requireNonNull(str2);
                float f = adjustActivity2.vocalsVolume;
                float f2 = adjustActivity2.accompanimentVolume;
                String str3 = adjustActivity2.outputName;
                // Input 0 is the accompaniment file and gets vocalsVolume, while input 1, the
                // vocals file, gets accompanimentVolume. For example, 0.8 and 0.5 give
                // "[0:a]volume=0.8[a1];[1:a]volume=0.5[a2];...". Because amix uses duration=first,
                // the mix ends when the accompaniment ends.
                String str4 = "[0:a]volume=" + f + "[a1];[1:a]volume=" + f2 + "[a2];[a1][a2]amix=inputs=2:duration=first[out]";
                RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
                rxFFmpegCommandList.add("-i");
                rxFFmpegCommandList.add(str);
                rxFFmpegCommandList.add("-i");
                rxFFmpegCommandList.add(str2);
                rxFFmpegCommandList.add("-filter_complex");
                rxFFmpegCommandList.add(str4);
                rxFFmpegCommandList.add("-map");
                rxFFmpegCommandList.add("[out]");
                rxFFmpegCommandList.add("-acodec");
                rxFFmpegCommandList.add("libmp3lame");
                // Forces two output channels, and -vn drops any video or cover stream so only
                // audio is written.
                rxFFmpegCommandList.add("-ac");
                rxFFmpegCommandList.add("2");
                rxFFmpegCommandList.add("-vn");
                rxFFmpegCommandList.add("-preset");
                rxFFmpegCommandList.add("superfast");
                // The output path comes last, after all options, as FFmpeg's command line expects.
                rxFFmpegCommandList.add(str3);
                String[] build = rxFFmpegCommandList.build();
                // Results of the run reach OperationHandler through FFmpegSubscriber, which is
                // given the same quota key as the check above.
                OperationHandler operationHandler = new OperationHandler(adjustActivity2, 0);
                RxFFmpegInvoke.getInstance().runCommandRxJava(build).subscribe(new FFmpegSubscriber("TIMES_AUDIO_ADJUST", operationHandler));
                return;
        }
    }
}
