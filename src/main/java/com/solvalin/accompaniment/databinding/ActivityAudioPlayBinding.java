/*
 * Gives typed access to twelve required child views of the activity_audio_play layout, rooted at a
 * CoordinatorLayout. The inflate overloads inflate that layout, optionally add it to a parent, and
 * hand the root to bind. bind finds each view by id in a fixed order and either builds the binding
 * with all twelve references or throws a NullPointerException naming the first id with no matching
 * view.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

/**
 * Fields are final and assigned only in the private constructor, so a held instance always points
 * at the same views it was bound to.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The id is spelled audioDeldet in the layout reference and in bind; any search for this view
   * must use that spelling.
   */
  @NonNull
  public final RelativeLayout audioDeldet;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final RelativeLayout audioRename;

  @NonNull
  public final RelativeLayout audioShare;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final AppCompatImageView imAudio;

  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTime;

  /**
   * Takes views that bind has already checked for null, so it does no checks of its own.
   */
  private ActivityAudioPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout audioDeldet, @NonNull TextView audioName,
      @NonNull RelativeLayout audioRename, @NonNull RelativeLayout audioShare,
      @NonNull TextView audioSize, @NonNull TextView audioTime, @NonNull AppCompatImageView imAudio,
      @NonNull AppCompatImageView imPlay, @NonNull TextView playingTime,
      @NonNull SeekBar seekBar, @NonNull Toolbar toolbar, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.audioDeldet = audioDeldet;
    this.audioName = audioName;
    this.audioRename = audioRename;
    this.audioShare = audioShare;
    this.audioSize = audioSize;
    this.audioTime = audioTime;
    this.imAudio = imAudio;
    this.imPlay = imPlay;
    this.playingTime = playingTime;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without adding
    // it; addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each sets id first; if audioShare were missing, the three
      // earlier lookups succeed, the fourth breaks out, and the message names audioShare.
      id = R.id.audioDeldet;
      RelativeLayout audioDeldet = ViewBindings.findChildViewById(rootView, id);
      if (audioDeldet == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audioRename;
      RelativeLayout audioRename = ViewBindings.findChildViewById(rootView, id);
      if (audioRename == null) {
        break missingId;
      }

      id = R.id.audioShare;
      RelativeLayout audioShare = ViewBindings.findChildViewById(rootView, id);
      if (audioShare == null) {
        break missingId;
      }

      id = R.id.audioSize;
      TextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.imAudio;
      AppCompatImageView imAudio = ViewBindings.findChildViewById(rootView, id);
      if (imAudio == null) {
        break missingId;
      }

      // The id is im_play while the field is imPlay.
      id = R.id.im_play;
      AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.playingTime;
      TextView playingTime = ViewBindings.findChildViewById(rootView, id);
      if (playingTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root cast throws ClassCastException for
      // any root that is not a CoordinatorLayout.
      return new ActivityAudioPlayBinding((CoordinatorLayout) rootView, audioDeldet, audioName,
          audioRename, audioShare, audioSize, audioTime, imAudio, imPlay, playingTime, seekBar,
          toolbar, totalTime);
    }
    // Resolves id, which still holds the failed lookup's value, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
