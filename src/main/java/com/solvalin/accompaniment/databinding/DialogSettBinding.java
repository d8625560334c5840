/*
 * Wraps the dialog_sett layout in a holder that exposes its root LinearLayout and 22 child views
 * as public final fields, so callers reach the seek bars, text views, radio controls and buttons
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves every child by id and builds the holder through the private
 * constructor. bind can also be applied directly to a view already inflated from this layout.
 * Every field is assigned once, so a holder stays tied to the one view tree it was built from.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class DialogSettBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws instead of building the
   * holder when any lookup fails.
   */
  @NonNull
  public final SeekBar BgSeek;

  @NonNull
  public final TextView changeStartTime;

  @NonNull
  public final RadioButton formatMp3;

  @NonNull
  public final RadioButton formatWav;

  @NonNull
  public final ImageView imStartAdd;

  @NonNull
  public final ImageView imStartReduce;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final RadioGroup rgVoice;

  @NonNull
  public final SeekBar seekPitch;

  @NonNull
  public final SeekBar seekStep;

  @NonNull
  public final SeekBar seekVoice;

  @NonNull
  public final TextView tvBgVoice;

  @NonNull
  public final TextView tvPitch;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvshowTimes;

  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final RadioButton voiceMan;

  @NonNull
  public final RadioButton voiceWoman;

  @NonNull
  public final RadioButton voiceXiaoYao;

  @NonNull
  public final RadioButton voiceYaYa;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private DialogSettBinding(@NonNull LinearLayout rootView, @NonNull SeekBar BgSeek,
      @NonNull TextView changeStartTime, @NonNull RadioButton formatMp3,
      @NonNull RadioButton formatWav, @NonNull ImageView imStartAdd,
      @NonNull ImageView imStartReduce, @NonNull LinearLayout llBg, @NonNull RadioGroup rgFormat,
      @NonNull RadioGroup rgVoice, @NonNull SeekBar seekPitch, @NonNull SeekBar seekStep,
      @NonNull SeekBar seekVoice, @NonNull TextView tvBgVoice, @NonNull TextView tvPitch,
      @NonNull TextView tvStep, @NonNull TextView tvVoice, @NonNull TextView tvshowTimes,
      @NonNull MaterialButton viewConfirm, @NonNull RadioButton voiceMan,
      @NonNull RadioButton voiceWoman, @NonNull RadioButton voiceXiaoYao,
      @NonNull RadioButton voiceYaYa) {
    this.rootView = rootView;
    this.BgSeek = BgSeek;
    this.changeStartTime = changeStartTime;
    this.formatMp3 = formatMp3;
    this.formatWav = formatWav;
    this.imStartAdd = imStartAdd;
    this.imStartReduce = imStartReduce;
    this.llBg = llBg;
    this.rgFormat = rgFormat;
    this.rgVoice = rgVoice;
    this.seekPitch = seekPitch;
    this.seekStep = seekStep;
    this.seekVoice = seekVoice;
    this.tvBgVoice = tvBgVoice;
    this.tvPitch = tvPitch;
    this.tvStep = tvStep;
    this.tvVoice = tvVoice;
    this.tvshowTimes = tvshowTimes;
    this.viewConfirm = viewConfirm;
    this.voiceMan = voiceMan;
    this.voiceWoman = voiceWoman;
    this.voiceXiaoYao = voiceXiaoYao;
    this.voiceYaYa = voiceYaYa;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a dialog or container should be
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static DialogSettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. A given parent is still used to build the root's
    // layout params. LayoutInflater then returns the layout root itself, whereas inflating with
    // true would return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_sett, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the binding's root equal to the layout root even
      // when it is placed in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of dialog_sett; a root of any other type fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static DialogSettBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the earliest is the
      // one reported: with tvPitch and voiceMan both missing, the error names tvPitch.
      id = R.id.BgSeek;
      // findChildViewById searches the views below rootView and yields null when none of them
      // carries the id.
      SeekBar BgSeek = ViewBindings.findChildViewById(rootView, id);
      if (BgSeek == null) {
        break missingId;
      }

      id = R.id.change_start_time;
      TextView changeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.formatMp3;
      RadioButton formatMp3 = ViewBindings.findChildViewById(rootView, id);
      if (formatMp3 == null) {
        break missingId;
      }

      id = R.id.formatWav;
      RadioButton formatWav = ViewBindings.findChildViewById(rootView, id);
      if (formatWav == null) {
        break missingId;
      }

      id = R.id.im_start_add;
      ImageView imStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (imStartAdd == null) {
        break missingId;
      }

      id = R.id.im_start_reduce;
      ImageView imStartReduce = ViewBindings.findChildViewById(rootView, id);
      if (imStartReduce == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.rg_voice;
      RadioGroup rgVoice = ViewBindings.findChildViewById(rootView, id);
      if (rgVoice == null) {
        break missingId;
      }

      id = R.id.seekPitch;
      SeekBar seekPitch = ViewBindings.findChildViewById(rootView, id);
      if (seekPitch == null) {
        break missingId;
      }

      id = R.id.seekStep;
      SeekBar seekStep = ViewBindings.findChildViewById(rootView, id);
      if (seekStep == null) {
        break missingId;
      }

      id = R.id.seekVoice;
      SeekBar seekVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekVoice == null) {
        break missingId;
      }

      id = R.id.tvBgVoice;
      TextView tvBgVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBgVoice == null) {
        break missingId;
      }

      id = R.id.tvPitch;
      TextView tvPitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPitch == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvshowTimes;
      TextView tvshowTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvshowTimes == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.voiceMan;
      RadioButton voiceMan = ViewBindings.findChildViewById(rootView, id);
      if (voiceMan == null) {
        break missingId;
      }

      id = R.id.voiceWoman;
      RadioButton voiceWoman = ViewBindings.findChildViewById(rootView, id);
      if (voiceWoman == null) {
        break missingId;
      }

      id = R.id.voiceXiaoYao;
      RadioButton voiceXiaoYao = ViewBindings.findChildViewById(rootView, id);
      if (voiceXiaoYao == null) {
        break missingId;
      }

      id = R.id.voiceYaYa;
      RadioButton voiceYaYa = ViewBindings.findChildViewById(rootView, id);
      if (voiceYaYa == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have returned non-null views.
      return new DialogSettBinding((LinearLayout) rootView, BgSeek, changeStartTime, formatMp3,
          formatWav, imStartAdd, imStartReduce, llBg, rgFormat, rgVoice, seekPitch, seekStep,
          seekVoice, tvBgVoice, tvPitch, tvStep, tvVoice, tvshowTimes, viewConfirm, voiceMan,
          voiceWoman, voiceXiaoYao, voiceYaYa);
    }
    // id still holds the value from the failed lookup, so getResourceName gives that id's full
    // "package:id/name" form, for instance one ending in id/seekStep.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so it also surfaces through either inflate overload
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
