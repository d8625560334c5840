/*
 * Plays the video whose path comes from the launching intent and offers delete, share and rename.
 * Rename inserts a MediaStore row under DCIM/Accompaniment for the new name, then moves the file
 * to the path resolved from that row. If the move succeeds, the old file and its entry are
 * removed; if it fails, the new row is deleted. Delete and a successful rename both post
 * REFRESH_VIDEO_LIST so that lists reload. onInitView needs videoPath already set, because
 * checkNotNull throws on null.
 */
package com.solvalin.accompaniment.ui.video;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import app.engine.CompletionCallback;

import files.FileUtil;

import app.media.MediaUtils;

import text.StringUtils;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityVideoPlayBinding;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.media.AudioRenameTask;

import app.typecast.LazyValue;

import app.payment.KotlinChecks;

import java.io.File;

import app.video.PreparedListener;
import app.video.VideoPlayClickListener;
import app.video.VideoPlayDialogFactory;

import app.ui.callback.PlaybackListener;

import app.ui.callback.ConfirmCallback;

public final class VideoPlayActivity extends BaseBindingActivity<ActivityVideoPlayBinding> implements ConfirmCallback, PlaybackListener {
    public static final int DEFAULT_VALUE = 0;

    public final LazyValue deleteDialog = new LazyValue(new VideoPlayDialogFactory(this, 0));

    public final LazyValue renameDialog = new LazyValue(new VideoPlayDialogFactory(this, 2));

    public final LazyValue hintDialog = new LazyValue(new VideoPlayDialogFactory(this, 1));

    /**
     * Set from the intent and replaced by the new path after a successful rename.
     */
    public String videoPath;

    @Override
    public void rename(String name) {
        // Keeps the current file's extension: if it is mp4, the name "a" becomes "a.mp4".
        String extension = "." + MediaUtils.getFileExtension(this.videoPath);
        KotlinChecks.checkNotNullParameter(extension, "sFormat");
        String fileName = name.concat(extension);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        // The MIME type is always video/mp4, whatever the extension is.
        contentValues.put("mime_type", "video/mp4");
        // From API 29 on, MediaStore places the file through relative_path; older versions need an
        // absolute _data path and a directory that already exists.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("relative_path", "DCIM/Accompaniment");
        } else {
            MediaUtils.ensureDirectory("/storage/emulated/0/DCIM/Accompaniment");
            contentValues.put("_data", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), StringUtils.join("/Accompaniment/", fileName)).getAbsolutePath());
        }
        Uri uriInsert = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        String newPath = String.valueOf(FileUtil.getPath(this, uriInsert));
        File file = new File(this.videoPath);
        // A failed move keeps the old file and its entry, and drops the new entry.
        if (!file.renameTo(new File(newPath))) {
            if (uriInsert != null) {
                getContentResolver().delete(uriInsert, null, null);
            }
            ((HintDialog) this.hintDialog.getValue()).showHint("重命名失败！");
            return;
        }
        // The move succeeded here, so the old path's file and its MediaStore entry are removed
        // before videoPath points at the new file.
        MediaUtils.deleteFileIfExists(this.videoPath);
        String str3 = this.videoPath;
        KotlinChecks.checkNotNull(str3);
        MediaUtils.deleteVideoByPath(this, str3);
        this.videoPath = newPath;
        new AudioRenameTask(this, newPath, new CompletionCallback(5));
        ((HintDialog) this.hintDialog.getValue()).showHint("重命名成功！");
        // Listeners on this channel are told to reload the video list.
        LiveDataBus.get().with("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        MediaUtils.deleteFileIfExists(this.videoPath);
        String str = this.videoPath;
        KotlinChecks.checkNotNull(str);
        MediaUtils.deleteVideoByPath(this, str);
        LiveDataBus.get().with("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onInitClick() {
        // Each listener receives this activity and an index that matches the view it is attached
        // to.
        getBinding().viewDelete.setOnClickListener(new VideoPlayClickListener(this, 0));
        getBinding().viewShare.setOnClickListener(new VideoPlayClickListener(this, 1));
        getBinding().viewReName.setOnClickListener(new VideoPlayClickListener(this, 2));
    }

    @Override
    public void onInitData() {
        // Null when the extra is absent, which makes checkNotNull in onInitView throw.
        this.videoPath = getIntent().getStringExtra("INTENT_VIDEO_PATH");
    }

    @Override
    public void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        KotlinChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        initToolbar(toolbar, "视频播放");
        VideoView videoView = getBinding().videoView;
        String str = this.videoPath;
        KotlinChecks.checkNotNull(str);
        videoView.setVideoPath(str);
        // The controller is attached to the video view in both directions, so its play controls
        // drive this VideoView.
        MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new PreparedListener(5));
    }
}
