/*
 * Runs one deferred step on a screen, chosen by kind, with the target cast to that screen's type.
 * The splash and audition steps only move between screens or report a failure; the cut-screen step
 * builds an FFmpeg command over the screen's audioPath and hands the run's events to a
 * ConversionCallback.
 */
package app.ui.callback;

import android.content.Intent;

import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.SplashActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import java.io.File;

import app.albetia.listeners.ConversionCallback;
import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Posted steps of three screens; kind picks the step and the type of target: 5 the splash goes on
 * to the main screen, 6 the audition screen reports a failed download, 7 the cut screen draws the
 * waveform picture of its audio into tempFilePath.
 */
public final class ScreenStep implements Runnable {
    public final Object target;
    public final int kind;

    public ScreenStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing the splash keeps Back from returning to it.
                activity.finish();
                return;
            }
            case 6: {
                AuditionActivity activity = (AuditionActivity) target;
                // Closes the loading dialog left by the download before the hint shows.
                activity.hideLoadingDialog();
                ((HintDialog) activity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
                return;
            }
            default: {
                AlbeTiaActivity activity = (AlbeTiaActivity) target;
                // Falls back to 720 px for a narrow or not yet laid-out view: width 0 gives 720,
                // 1080 stays 1080.
                int width = Math.max(activity.getBinding().viewIm.getWidth(), 720);
                // A timestamped name gives each drawing its own cache file, and the path is stored
                // on the screen before FFmpeg writes it.
                activity.tempFilePath = new File(activity.getCacheDir(), "spectrum_" + System.currentTimeMillis() + ".png").getPath();
                RxFFmpegCommandList command = new RxFFmpegCommandList();
                command.add("-i");
                command.add(activity.audioPath);
                command.add("-filter_complex");
                // Draws the waveform as one image of the computed width by 200 pixels in the given
                // colour.
                command.add("showwavespic=s=" + width + "x200:colors=#3D7BFF");
                command.add("-frames:v");
                command.add("1");
                command.add(activity.tempFilePath);
                ConversionCallback callback = new ConversionCallback(activity, 0);
                // The subscriber maps the four RxFFmpeg events onto the callback's onFinish,
                // onProgress, onCancel and onFailure; the progress time and the error message are
                // dropped, and an error becomes onFailure.
                RxFFmpegInvoke.getInstance().runCommandRxJava(command.build()).subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        callback.onProgress(progress);
                    }

                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }

                    @Override
                    public void onError(String message) {
                        callback.onFailure();
                    }
                });
            }
        }
    }
}
