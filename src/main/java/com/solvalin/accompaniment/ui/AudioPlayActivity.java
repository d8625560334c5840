/*
 * Plays one audio file given by path, and lets the user delete or rename it. onInitData reads the
 * path from the intent. onInitView then derives the title and size, prepares a MediaPlayer
 * synchronously, and starts it together with a looping rotation of the cover and a progress
 * runnable posted on the handler. onInitClick attaches the listeners. Delete confirmation arrives
 * through onConfirm and a new name through rename; both post the REFRESH_AUDIO_LIST key on
 * LiveDataBus. onPause pauses playback and rotation, and onDestroy releases the player and unposts
 * the runnable.
 */
package com.solvalin.accompaniment.ui;

import text.StringUtils;

import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.media.MediaUtils;

import files.FileUtil;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityAudioPlayBinding;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.media.AudioRenameTask;

import app.ui.callback.SeekToListener;

import app.typecast.LazyValue;

import app.payment.KotlinChecks;

import app.ui.callback.ClickListener;

import app.ui.callback.DialogFactory;

import app.media.CompletionDispatcher;

import app.ui.callback.PlaybackListener;

import app.ui.callback.ConfirmCallback;

import timeutil.TimeFormatter;

import app.support.ActionHelper;

import accompaniment.handler.PlaybackUpdater;

import functions.RenameTaskCallback;


import java.io.File;
import java.text.SimpleDateFormat;

public final class AudioPlayActivity extends BaseBindingActivity<ActivityAudioPlayBinding> implements ConfirmCallback, PlaybackListener {

    public static final ActionHelper companion = new ActionHelper(11, 0);

    /**
     * Null until onInitView creates it, and null again after a failed prepare or after onDestroy.
     * Each use either guards against null or passes the player through checkNotNull first.
     */
    public MediaPlayer player;

    /**
     * Animates the cover's rotation from 0 to 359 degrees. It is created in onInitView, and in the
     * code here it is configured and started only in startRotation.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Each of the three dialog holders pairs this activity with a different DialogFactory index.
     * The value of renameDialog is cast to HintDialog so that rename can report its result.
     */
    public final LazyValue deleteDialog;

    public final LazyValue shareDialog;

    public final LazyValue renameDialog;

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Posts progressUpdater. onDestroy removes the runnable first and only then sets this field to
     * null, because after that the posted runnable could no longer be reached through it.
     */
    public Handler handler = new Handler();

    /**
     * Posted once, right before the first start in onInitView, and removed in onDestroy.
     */
    public final PlaybackUpdater progressUpdater = new PlaybackUpdater(this, 2);

    /**
     * Empty until onInitData runs. A successful rename replaces it with the moved file's path, so
     * a later delete or rename acts on the current file rather than the old one.
     */
    public String filePath = "";

    public AudioPlayActivity() {
        this.deleteDialog = new LazyValue(new DialogFactory(this, 0));
        this.shareDialog = new LazyValue(new DialogFactory(this, 2));
        this.renameDialog = new LazyValue(new DialogFactory(this, 1));
    }

    /**
     * Does nothing unless the player is already playing, so it must be called after
     * player.start(). At 5000 ms per turn with a linear interpolator, the cover turns at a steady
     * 72 degrees per second. A repeat count of -1 with RESTART loops forever, jumping from 359
     * back to 0 each turn. Any null-animator step is simply skipped.
     */
    public final void startRotation() {
        MediaPlayer mediaPlayer = this.player;
        KotlinChecks.checkNotNull(mediaPlayer);
        if (mediaPlayer.isPlaying()) {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            if (objectAnimator != null) {
                objectAnimator.setDuration(5000L);
            }
            ObjectAnimator objectAnimator2 = this.rotateAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.setInterpolator(new LinearInterpolator());
            }
            ObjectAnimator objectAnimator3 = this.rotateAnimator;
            if (objectAnimator3 != null) {
                objectAnimator3.setRepeatCount(-1);
            }
            ObjectAnimator objectAnimator4 = this.rotateAnimator;
            if (objectAnimator4 != null) {
                objectAnimator4.setRepeatMode(ObjectAnimator.RESTART);
            }
            ObjectAnimator objectAnimator5 = this.rotateAnimator;
            if (objectAnimator5 != null) {
                objectAnimator5.start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The player is torn down with stop, reset and release, in that order, and the field is
        // then cleared so later null checks see it as gone.
        super.onDestroy();
        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            KotlinChecks.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.player;
            KotlinChecks.checkNotNull(mediaPlayer2);
            mediaPlayer2.reset();
            MediaPlayer mediaPlayer3 = this.player;
            KotlinChecks.checkNotNull(mediaPlayer3);
            mediaPlayer3.release();
            this.player = null;
        }
        if (this.rotateAnimator != null) {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            KotlinChecks.checkNotNull(objectAnimator);
            objectAnimator.pause();
        }
        Handler handler = this.handler;
        KotlinChecks.checkNotNull(handler);
        // Must come before the handler field is set to null, because otherwise the posted runnable
        // could no longer be removed through it.
        handler.removeCallbacks(progressUpdater);
        this.handler = null;
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Removes the file from disk, then removes its media store row by the same path, then posts
     * the refresh key. finish() then leads into onDestroy, which releases the player.
     */
    @Override
    public final void onConfirm() {
        MediaUtils.deleteFileIfExists(this.filePath);
        MediaUtils.deleteAudioByPath(this, this.filePath);
        LiveDataBus.get().with("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onInitClick() {
        // Each listener gets this activity plus an index: 0 for the play button, 1 for delete, 2
        // for share and 3 for rename. The seek bar uses SeekToListener index 0.
        getBinding().imPlay.setOnClickListener(new ClickListener(this, 0));
        getBinding().seekBar.setOnSeekBarChangeListener(new SeekToListener(this, 0));
        getBinding().audioDeldet.setOnClickListener(new ClickListener(this, 1));
        getBinding().audioShare.setOnClickListener(new ClickListener(this, 2));
        getBinding().audioRename.setOnClickListener(new ClickListener(this, 3));
    }

    @Override
    public final void onInitData() {
        // String.valueOf turns a missing extra into the four-letter text "null" instead of a null
        // reference, so filePath itself is never null.
        this.filePath = String.valueOf(getIntent().getStringExtra("INTENT_KER"));
    }

    /**
     * Reads filePath, so onInitData must have run before this. It sets the toolbar, builds the
     * title from the path, and shows the file size from File.length(), which is 0 for a missing
     * file. It then prepares and starts playback.
     */
    @Override
    public final void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        KotlinChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        initToolbar(toolbar, "音频播放");
        // Only created here. startRotation sets its duration and repeat behaviour and starts it.
        this.rotateAnimator = ObjectAnimator.ofFloat(getBinding().imAudio, "rotation", 0.0f, 359.0f);
        TextView textView = getBinding().audioName;
        String path = this.filePath;
        KotlinChecks.checkNotNullParameter(path, "pathandname");
        // For /storage/emulated/0/Music/song.mp3, the last slash and the last dot bound "song",
        // which becomes the title. A path without either character gives an empty title.
        int slashIndex = StringUtils.lastIndexOf(path, "/", 6);
        int dotIndex = StringUtils.lastIndexOf(path, ".", 6);
        // File name without directory and extension
        String title = (slashIndex == -1 || dotIndex == -1) ? "" : path.substring(slashIndex + 1, dotIndex);
        KotlinChecks.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        textView.setText(title);
        getBinding().audioSize.setText(Formatter.formatFileSize(this, new File(this.filePath).length()));
        try {
            // The null check makes a repeated call reuse the existing player and resume it,
            // instead of creating a second one.
            if (this.player == null) {
                this.player = new MediaPlayer();
                MediaPlayer mediaPlayer = this.player;
                KotlinChecks.checkNotNull(mediaPlayer);
                // setDataSource and prepare() throw for a missing or unreadable path, which sends
                // control to the catch below. prepare() blocks until the player is ready.
                mediaPlayer.setDataSource(this.filePath);
                MediaPlayer mediaPlayer2 = this.player;
                KotlinChecks.checkNotNull(mediaPlayer2);
                mediaPlayer2.prepare();
                ProgressBar progressBar = getBinding().seekBar;
                MediaPlayer mediaPlayer3 = this.player;
                KotlinChecks.checkNotNull(mediaPlayer3);
                // Right after prepare the position is 0, so the bar starts empty. Its max is the
                // duration in milliseconds, for example 185000 for a 3:05 track, so bar values
                // match player positions one to one.
                progressBar.setProgress(mediaPlayer3.getCurrentPosition());
                ProgressBar progressBar2 = getBinding().seekBar;
                MediaPlayer mediaPlayer4 = this.player;
                KotlinChecks.checkNotNull(mediaPlayer4);
                progressBar2.setMax(mediaPlayer4.getDuration());
                TextView textView2 = getBinding().audioTime;
                MediaPlayer mediaPlayer5 = this.player;
                KotlinChecks.checkNotNull(mediaPlayer5);
                textView2.setText(TimeFormatter.formatTime(mediaPlayer5.getDuration()));
                Handler handler = this.handler;
                KotlinChecks.checkNotNull(handler);
                // The progress runnable is posted before start(). startRotation follows start()
                // because it checks isPlaying().
                handler.post(this.progressUpdater);
                MediaPlayer mediaPlayer6 = this.player;
                KotlinChecks.checkNotNull(mediaPlayer6);
                mediaPlayer6.start();
                startRotation();
            } else {
                MediaPlayer mediaPlayer7 = this.player;
                KotlinChecks.checkNotNull(mediaPlayer7);
                if (!mediaPlayer7.isPlaying()) {
                    MediaPlayer mediaPlayer8 = this.player;
                    KotlinChecks.checkNotNull(mediaPlayer8);
                    mediaPlayer8.start();
                }
            }
            MediaPlayer mediaPlayer9 = this.player;
            KotlinChecks.checkNotNull(mediaPlayer9);
            // Attached on both paths, whether the player was just created or resumed.
            mediaPlayer9.setOnCompletionListener(new CompletionDispatcher(this, 1));
        } catch (Exception e) {
            // Failures in setDataSource or prepare are logged and the screen stays open. The
            // unprepared player is released, so pause and onDestroy skip it.
            e.printStackTrace();
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The icon is reset to the play symbol because playback is paused below, whatever state it
        // was in before.
        getBinding().imPlay.setImageDrawable(getResources().getDrawable(R.drawable.play_circle_filled));
        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            KotlinChecks.checkNotNull(mediaPlayer);
            mediaPlayer.pause();
        }
        if (this.rotateAnimator != null) {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            KotlinChecks.checkNotNull(objectAnimator);
            objectAnimator.pause();
        }
    }

    /**
     * Moves the current file to the typed name plus the old extension, inside Music/Accompaniment,
     * through a new media store row. For example, the name demo on .../song.mp3 gives demo.mp3.
     * The title, the hint and the refresh key follow only a successful move.
     */
    @Override
    public final void rename(String name) {
        String extension = "." + MediaUtils.getFileExtension(this.filePath);
        KotlinChecks.checkNotNullParameter(extension, "sFormat");
        String fileName = name.concat(extension);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "audio/mp3");
        // Android 10+ places the file by relative path, older versions need an absolute path
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("relative_path", "Music/Accompaniment");
        } else {
            MediaUtils.ensureDirectory("/storage/emulated/0/Music/Accompaniment");
            contentValues.put("_data", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), StringUtils.join("/Accompaniment/", fileName)).getAbsolutePath());
        }
        // The resolver's row is created first, and its file path is read back so that
        // File.renameTo can move the bytes onto it.
        Uri insert = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
        String newPath = String.valueOf(FileUtil.uriToFile(this, insert));
        // The old file is moved onto the new path, then the old path and its media store row are
        // removed. A failed move keeps the old file and drops the new row instead.
        if (!new File(this.filePath).renameTo(new File(newPath))) {
            if (insert != null) {
                getContentResolver().delete(insert, null, null);
            }
            ((HintDialog) this.renameDialog.getValue()).showHint("重命名失败！");
            return;
        }
        // After a successful move the old path no longer exists, so the first call finds nothing.
        // The second call drops the stale media store row that still points at the old path.
        MediaUtils.deleteFileIfExists(this.filePath);
        MediaUtils.deleteAudioByPath(this, this.filePath);
        // Switched before the title is recomputed, so the label is cut from the new path.
        this.filePath = newPath;
        new AudioRenameTask(this, newPath, new RenameTaskCallback(0));
        TextView textView = getBinding().audioName;
        String path = this.filePath;
        KotlinChecks.checkNotNullParameter(path, "pathandname");
        int slashIndex = StringUtils.lastIndexOf(path, "/", 6);
        int dotIndex = StringUtils.lastIndexOf(path, ".", 6);
        String title = (slashIndex == -1 || dotIndex == -1) ? "" : path.substring(slashIndex + 1, dotIndex);
        KotlinChecks.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        textView.setText(title);
        ((HintDialog) this.renameDialog.getValue()).showHint("重命名成功！");
        // Posted only on success; the failure branch returns before this point.
        LiveDataBus.get().with("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
    }
}
