/*
 * Separates a chosen audio file into vocals and accompaniment and lets the user play and balance
 * the two parts. onInitData reads a MediaInfo from the intent, fills the name, duration, format
 * and size labels, and shows a loading dialog. It then observes AudioClipRepo.Accompany with
 * AdjustSeparationObserver, which writes the path fields and queues work on executor. onPause
 * pauses both players and the rotation. onDestroy releases both players, deletes both output files
 * with their media store rows, shuts down the executor and unposts progressUpdater.
 */
package com.solvalin.accompaniment.ui.audio;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.media.MediaUtils;

import app.engine.ScreenDialogFactory;

import timeutil.TimeFormatter;

import app.payment.KotlinChecks;

import app.elmelix.AdjustClickListener;

import app.elmelix.VolumeSeekListener;

import app.typecast.LazyValue;

import accompaniment.handler.PlaybackUpdater;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.databinding.ActivityElmeLixBinding;
import com.solvalin.accompaniment.net.AudioClipRepo;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdjustActivity extends BaseBindingActivity<ActivityElmeLixBinding> {

    public ObjectAnimator rotateAnimator;

    /**
     * Set from the intent in onInitData; every later read goes through checkNotNull.
     */
    public MediaInfo mediaInfo;

    public MediaPlayer vocalsPlayer;
    public Handler handler = new Handler();

    public final PlaybackUpdater progressUpdater = new PlaybackUpdater(this, 3);

    /**
     * Set from the separation response, so this path and accompanimentPath can be null when the
     * response carries no data.
     */
    public String vocalsPath = "";

    public String accompanimentPath = "";

    /**
     * Stays empty until a separation succeeds and the observer stores a new media store file path
     * here. onDestroy relies on that empty value to skip deleting.
     */
    public String vocalsOutputPath = "";

    public String accompanimentOutputPath = "";
    /**
     * Both volumes start at 1.0f. The accompaniment and vocals seek bars are wired to
     * VolumeSeekListener indices 0 and 1.
     */
    public float vocalsVolume = 1.0f;
    public float accompanimentVolume = 1.0f;

    /**
     * Defaults to mp3 until onInitData replaces it with the source file's extension.
     */
    public String format = "mp3";

    public String outputName = "";

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    /**
     * A single thread, so the tasks queued on it run one after another. It is shut down once they
     * are queued, and in onDestroy when a failed separation queued none.
     */
    public ExecutorService executor;
    public static final int zero = 0;

    public final LazyValue hintDialog;
    public MediaPlayer accompanimentPlayer;

    public AdjustActivity() {
        new Handler();
        new Handler();
        this.hintDialog = new LazyValue(new ScreenDialogFactory(this, 3));
    }

    /**
     * Releases each player with stop, reset and release, then clears its field. Each output file
     * and its media store row are removed only when the path is non-empty, so leaving before
     * separation succeeded deletes nothing. Calling shutdown after the observer's own call has no
     * further effect.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.vocalsPlayer != null) {
            MediaPlayer mediaPlayer = this.vocalsPlayer;
            KotlinChecks.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.vocalsPlayer;
            KotlinChecks.checkNotNull(mediaPlayer2);
            mediaPlayer2.reset();
            MediaPlayer mediaPlayer3 = this.vocalsPlayer;
            KotlinChecks.checkNotNull(mediaPlayer3);
            mediaPlayer3.release();
            this.vocalsPlayer = null;
        }
        if (this.accompanimentPlayer != null) {
            MediaPlayer mediaPlayer4 = this.accompanimentPlayer;
            KotlinChecks.checkNotNull(mediaPlayer4);
            mediaPlayer4.stop();
            MediaPlayer mediaPlayer5 = this.accompanimentPlayer;
            KotlinChecks.checkNotNull(mediaPlayer5);
            mediaPlayer5.reset();
            MediaPlayer mediaPlayer6 = this.accompanimentPlayer;
            KotlinChecks.checkNotNull(mediaPlayer6);
            mediaPlayer6.release();
            this.accompanimentPlayer = null;
        }
        String str = this.accompanimentOutputPath;
        // Null is checked too, although the observer assigns these paths through String.valueOf.
        if (str != null && str.length() != 0) {
            MediaUtils.deleteFileIfExists(this.accompanimentOutputPath);
            String str2 = this.accompanimentOutputPath;
            KotlinChecks.checkNotNull(str2);
            MediaUtils.deleteAudioByPath(this, str2);
        }
        String str3 = this.vocalsOutputPath;
        if (str3 != null && str3.length() != 0) {
            MediaUtils.deleteFileIfExists(this.vocalsOutputPath);
            String str4 = this.vocalsOutputPath;
            KotlinChecks.checkNotNull(str4);
            MediaUtils.deleteAudioByPath(this, str4);
        }
        if (this.rotateAnimator != null) {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            KotlinChecks.checkNotNull(objectAnimator);
            objectAnimator.pause();
        }
        if (this.executor != null) {
            this.executor.shutdown();
        }
        Handler handler = this.handler;
        KotlinChecks.checkNotNull(handler);
        // Removed before the handler field is cleared, so the runnable cannot fire after the
        // screen is gone.
        handler.removeCallbacks(this.progressUpdater);
        this.handler = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The icon falls back to the play symbol because both players are paused below.
        getBinding().imPlay.setImageDrawable(getResources().getDrawable(R.drawable.play_circle_filled));
        if (this.vocalsPlayer != null) {
            MediaPlayer mediaPlayer = this.vocalsPlayer;
            KotlinChecks.checkNotNull(mediaPlayer);
            mediaPlayer.pause();
        }
        if (this.accompanimentPlayer != null) {
            MediaPlayer mediaPlayer2 = this.accompanimentPlayer;
            KotlinChecks.checkNotNull(mediaPlayer2);
            mediaPlayer2.pause();
        }
        if (this.rotateAnimator != null) {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            KotlinChecks.checkNotNull(objectAnimator);
            objectAnimator.pause();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onInitClick() {
        getBinding().imPlay.setOnClickListener(new AdjustClickListener(this, 0));
        getBinding().viewASeek.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        getBinding().viewVSeek.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
        getBinding().btSave.setOnClickListener(new AdjustClickListener(this, 1));
        getBinding().seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 2));
    }

    @Override
    public final void onInitData() {
        this.mediaInfo = getIntent().getParcelableExtra("INTENT_AUDIO_PATH");
        // Created before the observer is registered, because onSuccess queues its tasks on this
        // executor.
        this.executor = Executors.newSingleThreadExecutor();
        TextView textView = getBinding().audioName;
        MediaInfo mediaInfo = this.mediaInfo;
        KotlinChecks.checkNotNull(mediaInfo);
        textView.setText(mediaInfo.getDisplayName());
        TextView textView2 = getBinding().audioTime;
        MediaInfo mediaInfo2 = this.mediaInfo;
        KotlinChecks.checkNotNull(mediaInfo2);
        textView2.setText(TimeFormatter.formatTime(mediaInfo2.getDuration()));
        MediaInfo mediaInfo3 = this.mediaInfo;
        KotlinChecks.checkNotNull(mediaInfo3);
        // getFileExtension returns the extension without the dot; rename in AudioPlayActivity adds
        // the dot itself. For /sdcard/Music/song.flac, the format label shows flac.
        this.format = String.valueOf(MediaUtils.getFileExtension(mediaInfo3.getPath()));
        getBinding().audioFormat.setText(this.format);
        TextView textView3 = getBinding().audioSize;
        MediaInfo mediaInfo4 = this.mediaInfo;
        KotlinChecks.checkNotNull(mediaInfo4);
        textView3.setText(Formatter.formatFileSize(this, mediaInfo4.getSize()));
        // The dialog stays up until AdjustSeparationObserver hides it, on success or on failure.
        showLoadingDialog("音频伴奏提取中...");
        MediaInfo mediaInfo5 = this.mediaInfo;
        KotlinChecks.checkNotNull(mediaInfo5);
        // Request vocal / accompaniment separation for the selected audio
        AudioClipRepo.Accompany(mediaInfo5.getPath()).observe(this, new AdjustSeparationObserver(this));
    }

    @Override
    public final void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        KotlinChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        initToolbar(toolbar, "人声伴奏调整");
        // Only created here; the code here does not start it.
        this.rotateAnimator = ObjectAnimator.ofFloat(getBinding().imAudio, "rotation", 0.0f, 359.0f);
    }

}
