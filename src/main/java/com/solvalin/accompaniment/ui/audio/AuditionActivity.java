/*
 * Lets the user listen to two audio results, a vocals track and an accompaniment track, and save
 * them; their paths and names arrive as intent extras. onInitView relies on the paths that
 * onInitData reads. It labels both rows, takes player from ActionHelper.getInstance(), makes sure
 * AuditionPlayerHolder has a static MediaPlayer, builds an output path for each track, and fills
 * the parallel outputPaths and sourcePaths lists. Click and seek-bar listeners get this activity
 * plus an index that picks the button or bar. startPlayback plays the track chosen by
 * playAccompaniment and schedules progressUpdater on playHandler; onPause and onDestroy pause or
 * release the player again.
 */
package com.solvalin.accompaniment.ui.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

import app.engine.ScreenDialogFactory;

import files.FileUtil;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityAuditionBinding;

import app.media.CompletionDispatcher;
import player.PreparedDispatcher;
import app.media.AuditionPlayerHolder;

import app.typecast.LazyValue;

import app.elmelix.AuditionClickListener;
import app.elmelix.AuditionSeekBarListener;

import java.util.ArrayList;

import app.support.ActionHelper;

import app.media.MediaUtils;

import accompaniment.handler.PlaybackUpdater;

/**
 * 音频试听页面
 */
public final class AuditionActivity extends BaseBindingActivity<ActivityAuditionBinding> {
   public final Handler playHandler = new Handler();
   public AuditionPlayerHolder player = null;
   /**
    * Runnable that startPlayback posts on playHandler after 800 ms and that onDestroy removes, so
    * it stops once the activity is gone.
    */
   public final PlaybackUpdater progressUpdater = new PlaybackUpdater(this, 6);
   public String vocalsPath = "";
   public String accompanimentPath = "";
   public String vocalsName = "";
   public String accompanimentName = "";
   public static final int DEFAULT_INDEX = 0;
   public String vocalsOutputPath = "";
   public String accompanimentOutputPath = "";

   /**
    * Chooses which track startPlayback hands to AuditionPlayerHolder.play: true plays
    * accompanimentPath, false plays vocalsPath.
    */
   public Boolean playAccompaniment = true;
   public final LazyValue hintDialog = new LazyValue(new ScreenDialogFactory(this, 6));

   /**
    * outputPaths and sourcePaths are filled in the same order in onInitView, vocals first and
    * accompaniment second, so one index pairs a source file with its output path.
    */
   public final ArrayList outputPaths = new ArrayList();
   public final ArrayList sourcePaths = new ArrayList();

   public AuditionActivity() {
      new Handler();
   }

   /**
    * Both listeners are attached to the instance held in player, so onInitView must have set it
    * first; the loading dialog stays up until hideLoadingDialog is called, which onDestroy does.
    */
   public final void startPlayback() {
      showLoadingDialog("音频准备中...");
      if (this.playAccompaniment) {
         AuditionPlayerHolder.play(this.accompanimentPath);
      } else {
         AuditionPlayerHolder.play(this.vocalsPath);
      }

      this.player.setOnCompletionListener(new CompletionDispatcher(this, 4));
      this.player.setOnPreparedListener(new PreparedDispatcher(this, 1));
      Handler handler = this.playHandler;
      Runnable updater = this.progressUpdater;
      // Removing before posting keeps a single pending progress update even when playback is
      // started again while one is still queued.
      handler.removeCallbacks(updater);
      handler.postDelayed(updater, 800L);
   }
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }


   @Override
   public final void onPause() {
      super.onPause();
      // Pausing goes through the static holder, and both play icons are reset either way, since
      // either track may have been the one playing.
      if (this.player != null) {
         AuditionPlayerHolder.pausePlayer();
      }
      this.getBinding().viewTopPlay.setImageResource(R.drawable.play_circle_filled);
      this.getBinding().viewBottomPlay.setImageResource(R.drawable.play_circle_filled);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.player != null) {
         AuditionPlayerHolder.releasePlayer();
      }
      // Drops any queued progress update so it cannot run after the activity is destroyed.
      playHandler.removeCallbacks(this.progressUpdater);
      this.hideLoadingDialog();
   }

   @Override
   public final void onInitClick() {
      // The index in each listener tells AuditionClickListener which of the five buttons was
      // pressed.
      this.getBinding().viewTopPlay.setOnClickListener(new AuditionClickListener(this, 0));
      this.getBinding().viewBottomPlay.setOnClickListener(new AuditionClickListener(this, 1));
      this.getBinding().viewSave.setOnClickListener(new AuditionClickListener(this, 2));
      this.getBinding().viewTopSave.setOnClickListener(new AuditionClickListener(this, 3));
      this.getBinding().viewBottomSave.setOnClickListener(new AuditionClickListener(this, 4));
   }

   @Override
   public final void onInitData() {
      // A missing extra leaves the field null, not the empty-string default.
      this.vocalsPath = this.getIntent().getStringExtra("vocals");
      this.accompanimentPath = this.getIntent().getStringExtra("accompaniment");
      this.vocalsName = this.getIntent().getStringExtra("vocalsName");
      this.accompanimentName = this.getIntent().getStringExtra("accompanimentName");
   }

   @Override
   public final void onInitView() {
      Toolbar toolbar = this.getBinding().toolbar;
      this.initToolbar(toolbar, "试听下载");
      this.getBinding().viewTopName.setText("伴奏提取_" + this.accompanimentName);
      this.getBinding().viewBottomName.setText("人声分离_" + this.vocalsName);
      this.player = ActionHelper.getInstance();
      // The play buttons need the shared player before the first track is chosen.
      if (AuditionPlayerHolder.mediaPlayer == null) {
         AuditionPlayerHolder.mediaPlayer = new MediaPlayer();
      }
      // 输出文件名：原扩展名 + 后缀
      String vocalsExt = "." + MediaUtils.getFileExtension(this.vocalsPath);
      // Each output Uri is built from the source track's extension plus a suffix naming the
      // result, then turned into a path string.
      Uri vocalsFileName = MediaUtils.insertAudioFile(this, vocalsExt ,"_人声分离");
      vocalsOutputPath = FileUtil.getFilePath(this,vocalsFileName)+"";

      String accompExt = "." + MediaUtils.getFileExtension(this.accompanimentPath);
      Uri accompFileName = MediaUtils.insertAudioFile(this, accompExt ,"_伴奏提取");
      accompanimentOutputPath =FileUtil.getFilePath(this, accompFileName)+"";
      this.getBinding().viewTopSeek.setOnSeekBarChangeListener(new AuditionSeekBarListener(this, 0));
      this.getBinding().viewBottomSeek.setOnSeekBarChangeListener(new AuditionSeekBarListener(this, 1));
      // Vocals go in first and accompaniment second in both lists, matching the order the
      // listeners use by index.
      this.outputPaths.add(this.vocalsOutputPath);
      this.outputPaths.add(this.accompanimentOutputPath);
      this.sourcePaths.add(this.vocalsPath);
      this.sourcePaths.add(this.accompanimentPath);

   }
}
