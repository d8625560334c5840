/*
 * Holds typed references to the views of the activity_audio_rate layout so callers do not repeat
 * id lookups. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * seventeen child views by id in a fixed order and builds the instance through the private
 * constructor. bind can also be called directly on a view that is already inflated. Every field is
 * final and set once, so a binding reflects the view tree as it stood when bound.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAudioRateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same View object that was passed to bind, cast to
   * CoordinatorLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  /**
   * hz8 through hz44 are five separate RadioButton references, each found by its own id. The
   * binding keeps no link between them and rgHz, so the checked state must be read from the
   * buttons or the group at runtime.
   */
  @NonNull
  public final RadioButton hz16;

  @NonNull
  public final RadioButton hz22;

  @NonNull
  public final RadioButton hz32;

  @NonNull
  public final RadioButton hz44;

  @NonNull
  public final RadioButton hz8;

  @NonNull
  public final AppCompatImageView imAudio;

  /**
   * Bound to R.id.im_play, so the field name and the layout id are spelled differently, and
   * searching the layout for imPlay will not find it.
   */
  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final RadioGroup rgHz;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every view
   * was found.
   */
  private ActivityAudioRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView audioFormat, @NonNull TextView audioName, @NonNull TextView audioSize,
      @NonNull TextView audioTime, @NonNull MaterialButton btSave, @NonNull RadioButton hz16,
      @NonNull RadioButton hz22, @NonNull RadioButton hz32, @NonNull RadioButton hz44,
      @NonNull RadioButton hz8, @NonNull AppCompatImageView imAudio,
      @NonNull AppCompatImageView imPlay, @NonNull TextView playingTime, @NonNull RadioGroup rgHz,
      @NonNull SeekBar seekBar, @NonNull Toolbar toolbar, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.audioFormat = audioFormat;
    this.audioName = audioName;
    this.audioSize = audioSize;
    this.audioTime = audioTime;
    this.btSave = btSave;
    this.hz16 = hz16;
    this.hz22 = hz22;
    this.hz32 = hz32;
    this.hz44 = hz44;
    this.hz8 = hz8;
    this.imAudio = imAudio;
    this.imPlay = imPlay;
    this.playingTime = playingTime;
    this.rgHz = rgHz;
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
  public static ActivityAudioRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached. The caller must attach getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater still uses parent to
    // build matching layout params, and the returned view stays the layout root rather than
    // parent. The addView below then attaches it. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_audio_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so if a view is missing and the labelled
    // block is left early, id still names that view. Lookups stop at the first miss. For example,
    // if audioFormat is found but audioName is not, the message names audioName and the later
    // views are never searched.
    missingId: {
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

      id = R.id.hz16;
      RadioButton hz16 = ViewBindings.findChildViewById(rootView, id);
      if (hz16 == null) {
        break missingId;
      }

      id = R.id.hz22;
      RadioButton hz22 = ViewBindings.findChildViewById(rootView, id);
      if (hz22 == null) {
        break missingId;
      }

      id = R.id.hz32;
      RadioButton hz32 = ViewBindings.findChildViewById(rootView, id);
      if (hz32 == null) {
        break missingId;
      }

      id = R.id.hz44;
      RadioButton hz44 = ViewBindings.findChildViewById(rootView, id);
      if (hz44 == null) {
        break missingId;
      }

      id = R.id.hz8;
      RadioButton hz8 = ViewBindings.findChildViewById(rootView, id);
      if (hz8 == null) {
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

      id = R.id.rgHz;
      RadioGroup rgHz = ViewBindings.findChildViewById(rootView, id);
      if (rgHz == null) {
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

      // Assumes the layout root is a CoordinatorLayout. A root of another type passed to bind
      // fails here with ClassCastException, after all the children were found.
      return new ActivityAudioRateBinding((CoordinatorLayout) rootView, audioFormat, audioName,
          audioSize, audioTime, btSave, hz16, hz22, hz32, hz44, hz8, imAudio, imPlay, playingTime,
          rgHz, seekBar, toolbar, totalTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
