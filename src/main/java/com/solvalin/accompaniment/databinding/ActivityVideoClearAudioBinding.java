/*
 * Holds typed references to the views of the activity_video_clear_audio layout: a toolbar, a
 * MaterialButton, a VideoView, a FrameLayout and an AppCompatImageView, all under a
 * CoordinatorLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * or a caller can hand an already inflated root to bind directly. bind looks up each child by id
 * and only then calls the private constructor, so every public field is assigned once and is
 * non-null. If any view is missing, bind throws a NullPointerException that names the first
 * missing id.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class ActivityVideoClearAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvVideoAudio;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final AppCompatImageView viewVoice;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityVideoClearAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull MaterialButton tvVideoAudio,
      @NonNull VideoView videoView, @NonNull FrameLayout viewBannerContainer,
      @NonNull AppCompatImageView viewVoice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVideoAudio = tvVideoAudio;
    this.videoView = videoView;
    this.viewBannerContainer = viewBannerContainer;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type.
    // Passing false makes inflate return the new root rather than parent, and bind needs that
    // root. Attaching is then done as a separate step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_clear_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClearAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_video_audio;
      MaterialButton tvVideoAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAudio == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewBannerContainer;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.viewVoice;
      AppCompatImageView viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a
      // CoordinatorLayout.
      return new ActivityVideoClearAudioBinding((CoordinatorLayout) rootView, toolbar, tvVideoAudio,
          videoView, viewBannerContainer, viewVoice);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_video_audio gives
    // a message ending in ":id/tv_video_audio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
