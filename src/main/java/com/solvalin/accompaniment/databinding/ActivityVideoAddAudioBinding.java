/*
 * Binds the activity_video_add_audio layout: a CoordinatorLayout root with a toolbar, a VideoView,
 * a text view, four image views, a MaterialButton and a banner container. Callers use inflate,
 * which inflates the layout and passes the root to bind, or call bind on a view they already hold.
 * Bind looks up all nine children in a fixed order and creates the instance only when every one
 * exists. On the first absent child it throws with that child's resource name, so each public
 * field is non-null in any instance that is returned.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class ActivityVideoAddAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView imAddAudio;

  @NonNull
  public final ImageView imAudioSet;

  @NonNull
  public final ImageView imPlayVideo;

  @NonNull
  public final ImageView imRePlayVideo;

  @NonNull
  public final MaterialButton saveVideoAddAuido;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final FrameLayout viewBannerContainer;

  private ActivityVideoAddAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView audioName, @NonNull ImageView imAddAudio, @NonNull ImageView imAudioSet,
      @NonNull ImageView imPlayVideo, @NonNull ImageView imRePlayVideo,
      @NonNull MaterialButton saveVideoAddAuido, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull FrameLayout viewBannerContainer) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.imAddAudio = imAddAudio;
    this.imAudioSet = imAudioSet;
    this.imPlayVideo = imPlayVideo;
    this.imRePlayVideo = imRePlayVideo;
    this.saveVideoAddAuido = saveVideoAddAuido;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewBannerContainer = viewBannerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to derive layout params here. Attachment is done by the next step, and
    // passing true with a null parent makes that addView call fail.
    View root = inflater.inflate(R.layout.activity_video_add_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The break leaves id at the lookup that failed, and later lookups are skipped. For example,
    // if imAddAudio and imAudioSet resolve but imPlayVideo does not, the remaining five views are
    // never searched and the message names imPlayVideo, whatever else is absent.
    missingId: {
      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.imAddAudio;
      ImageView imAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (imAddAudio == null) {
        break missingId;
      }

      id = R.id.imAudioSet;
      ImageView imAudioSet = ViewBindings.findChildViewById(rootView, id);
      if (imAudioSet == null) {
        break missingId;
      }

      id = R.id.imPlayVideo;
      ImageView imPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imPlayVideo == null) {
        break missingId;
      }

      id = R.id.imRePlayVideo;
      ImageView imRePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imRePlayVideo == null) {
        break missingId;
      }

      id = R.id.saveVideoAddAuido;
      MaterialButton saveVideoAddAuido = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoAddAuido == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewBannerContainer;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityVideoAddAudioBinding((CoordinatorLayout) rootView, audioName, imAddAudio,
          imAudioSet, imPlayVideo, imRePlayVideo, saveVideoAddAuido, toolbar, videoPlayer,
          viewBannerContainer);
    }
    // The name comes back in package:type/entry form, so the message identifies both the package
    // and the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
