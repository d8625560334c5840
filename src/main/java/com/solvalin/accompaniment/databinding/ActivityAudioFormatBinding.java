/*
 * Wraps one inflated copy of the activity_audio_format layout and exposes its required child views
 * as typed final fields. Callers either use one of the two inflate overloads, which both end in
 * bind, or call bind on a root view they already hold. bind looks up each child by resource id in
 * a fixed order and stops at the first lookup that returns null, throwing a NullPointerException
 * that names that id, so a returned binding never carries a null field. The root must be a
 * CoordinatorLayout, since bind casts it.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

/**
 * Instances are created only by bind through the private constructor, so every field is set once
 * and never reassigned.
 */
public final class ActivityAudioFormatBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ViewBinding root; it is the same view that was passed to bind, cast
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of the five Format fields is bound from an id spelled with an underscore, such as
   * Format_aac, while the field name drops it; search the layout by the id name, not the field
   * name.
   */
  @NonNull
  public final RadioButton FormatAac;

  @NonNull
  public final RadioButton FormatFlac;

  @NonNull
  public final RadioButton FormatM4a;

  @NonNull
  public final RadioButton FormatMp3;

  @NonNull
  public final RadioButton FormatWav;

  @NonNull
  public final TextView audioFormat;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final AppCompatImageView imAudio;

  /**
   * Bound from the id im_play; like the Format fields, its field name differs from its id name.
   */
  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final FrameLayout viewBannerContainer;

  /**
   * Only stores the references; bind has already checked that none is null, so the NonNull
   * annotations hold for every instance.
   */
  private ActivityAudioFormatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton FormatAac, @NonNull RadioButton FormatFlac,
      @NonNull RadioButton FormatM4a, @NonNull RadioButton FormatMp3,
      @NonNull RadioButton FormatWav, @NonNull TextView audioFormat, @NonNull TextView audioName,
      @NonNull TextView audioSize, @NonNull TextView audioTime, @NonNull MaterialButton btSave,
      @NonNull AppCompatImageView imAudio, @NonNull AppCompatImageView imPlay,
      @NonNull TextView playingTime, @NonNull RadioGroup rgFormat, @NonNull SeekBar seekBar,
      @NonNull Toolbar toolbar, @NonNull TextView totalTime,
      @NonNull FrameLayout viewBannerContainer) {
    this.rootView = rootView;
    this.FormatAac = FormatAac;
    this.FormatFlac = FormatFlac;
    this.FormatM4a = FormatM4a;
    this.FormatMp3 = FormatMp3;
    this.FormatWav = FormatWav;
    this.audioFormat = audioFormat;
    this.audioName = audioName;
    this.audioSize = audioSize;
    this.audioTime = audioTime;
    this.btSave = btSave;
    this.imAudio = imAudio;
    this.imPlay = imPlay;
    this.playingTime = playingTime;
    this.rgFormat = rgFormat;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.totalTime = totalTime;
    this.viewBannerContainer = viewBannerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment is handled by addView below, so a given parent
    // still supplies layout params during inflation while attachment happens only on request.
    View root = inflater.inflate(R.layout.activity_audio_format, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite the Nullable annotation, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFormatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so when a break leaves this block id
    // names the first missing view; for example, if btSave is absent, the nine lookups before it
    // succeed and the error reports btSave's resource name.
    missingId: {
      id = R.id.Format_aac;
      RadioButton FormatAac = ViewBindings.findChildViewById(rootView, id);
      if (FormatAac == null) {
        break missingId;
      }

      id = R.id.Format_flac;
      RadioButton FormatFlac = ViewBindings.findChildViewById(rootView, id);
      if (FormatFlac == null) {
        break missingId;
      }

      id = R.id.Format_m4a;
      RadioButton FormatM4a = ViewBindings.findChildViewById(rootView, id);
      if (FormatM4a == null) {
        break missingId;
      }

      id = R.id.Format_mp3;
      RadioButton FormatMp3 = ViewBindings.findChildViewById(rootView, id);
      if (FormatMp3 == null) {
        break missingId;
      }

      id = R.id.Format_wav;
      RadioButton FormatWav = ViewBindings.findChildViewById(rootView, id);
      if (FormatWav == null) {
        break missingId;
      }

      id = R.id.audioFormat;
      TextView audioFormat = ViewBindings.findChildViewById(rootView, id);
      if (audioFormat == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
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

      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.imAudio;
      AppCompatImageView imAudio = ViewBindings.findChildViewById(rootView, id);
      if (imAudio == null) {
        break missingId;
      }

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

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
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

      id = R.id.viewBannerContainer;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a CoordinatorLayout.
      return new ActivityAudioFormatBinding((CoordinatorLayout) rootView, FormatAac, FormatFlac,
          FormatM4a, FormatMp3, FormatWav, audioFormat, audioName, audioSize, audioTime, btSave,
          imAudio, imPlay, playingTime, rgFormat, seekBar, toolbar, totalTime, viewBannerContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
