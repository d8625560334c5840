/*
 * Wraps the dialog_video_voice layout in a holder that exposes its root LinearLayout, two
 * SeekBars, two TextViews and a MaterialButton as final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by id and constructs the holder. bind
 * can also wrap a view already inflated from this layout. A missing child stops construction with
 * a NullPointerException naming its id, so callers never see a holder with a null field.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class DialogVideoVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final SeekBar seekAudio;

  @NonNull
  public final SeekBar seekVideo;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final MaterialButton viewConfirm;

  /**
   * Private, leaving bind as the only way to create an instance.
   */
  private DialogVideoVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView audioText,
      @NonNull SeekBar seekAudio, @NonNull SeekBar seekVideo, @NonNull TextView videoText,
      @NonNull MaterialButton viewConfirm) {
    this.rootView = rootView;
    this.audioText = audioText;
    this.seekAudio = seekAudio;
    this.seekVideo = seekVideo;
    this.videoText = videoText;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static DialogVideoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the layout root, not the parent. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_video_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the LinearLayout root of dialog_video_voice; otherwise the cast when
   * building the holder throws ClassCastException.
   */
  @NonNull
  public static DialogVideoVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The order is audioText, seekAudio, seekVideo, videoText, viewConfirm. With seekVideo and
      // viewConfirm both missing, the message names seekVideo.
      id = R.id.audioText;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.seekAudio;
      SeekBar seekAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekAudio == null) {
        break missingId;
      }

      id = R.id.seekVideo;
      SeekBar seekVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekVideo == null) {
        break missingId;
      }

      id = R.id.videoText;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      return new DialogVideoVoiceBinding((LinearLayout) rootView, audioText, seekAudio, seekVideo,
          videoText, viewConfirm);
    }
    // Uses the id left from the failed lookup, giving a message such as one ending in
    // id/seekAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
