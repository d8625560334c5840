/*
 * Inflates R.layout.activity_audio_cut, or binds an already inflated copy, and holds its root
 * LinearLayout and 33 child views as final fields. Both inflate forms funnel into bind, which
 * looks the views up one by one in a fixed order and either builds the binding or throws for the
 * first ID it cannot find. The private constructor only stores what bind found, so bind is the
 * single way to get an instance.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.ui.audio.cut.AudioEditView;

/**
 * Holds the views of R.layout.activity_audio_cut, the cut screen of AlbeTiaActivity. Every field
 * is non-null once constructed, because bind() returns only after every lookup succeeds.
 */
public final class ActivityAlbeTiaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the layout root to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First lookup in bind, so if it is missing the error names it ahead of any other absent view.
   */
  @NonNull
  public final AudioEditView audioEditView;

  @NonNull
  public final TextView changeEndTime;

  @NonNull
  public final TextView changeStartTime;

  /**
   * The four dan ImageViews are looked up 4th to 7th, each under the ID of its own name.
   */
  @NonNull
  public final ImageView danChuAdd;

  @NonNull
  public final ImageView danChuSub;

  @NonNull
  public final ImageView danRuAdd;

  @NonNull
  public final ImageView danRuSub;

  @NonNull
  public final ImageView imEndAdd;

  @NonNull
  public final ImageView imEndReduce;

  /**
   * Bound to R.id.im_play, the only view here whose ID name differs from its field name.
   */
  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imStartAdd;

  @NonNull
  public final ImageView imStartReduce;

  /**
   * Each lookup's declared type is checked only by the cast at assignment, so a view of another
   * class under this ID throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadioGroup rgFormat;

  /**
   * sbVoiceStep and sbVolume are both SeekBars, found 14th and 15th, just before toolbar.
   */
  @NonNull
  public final SeekBar sbVoiceStep;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * This is the AppCompat Toolbar, so the view under R.id.toolbar must be of that class or a
   * subclass, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCurrentPositionTime through tvVoiceVolume are TextViews looked up 17th to 22nd, straight
   * after toolbar.
   */
  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVoiceStep;

  @NonNull
  public final TextView tvVoiceVolume;

  /**
   * viewCheck and viewSet are LinearLayouts nested below the root, never the root itself, since
   * lookups search only beneath it.
   */
  @NonNull
  public final LinearLayout viewCheck;

  @NonNull
  public final TextView viewDanChu;

  @NonNull
  public final TextView viewDanRu;

  @NonNull
  public final TextView viewDelete;

  /**
   * viewIm and viewImg are separate ImageViews under different IDs, looked up 27th and 28th.
   */
  @NonNull
  public final ImageView viewIm;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final LinearLayout viewSet;

  @NonNull
  public final TextView viewSetEndTime;

  @NonNull
  public final TextView viewSetStartTime;

  @NonNull
  public final TextView viewText;

  /**
   * Parameters follow bind's lookup order; adding a view takes a field, a parameter, an
   * assignment, a lookup in bind and an argument in its constructor call, all kept in step.
   */
  private ActivityAlbeTiaBinding(@NonNull LinearLayout rootView,
      @NonNull AudioEditView audioEditView, @NonNull TextView changeEndTime,
      @NonNull TextView changeStartTime, @NonNull ImageView danChuAdd,
      @NonNull ImageView danChuSub, @NonNull ImageView danRuAdd, @NonNull ImageView danRuSub,
      @NonNull ImageView imEndAdd, @NonNull ImageView imEndReduce, @NonNull ImageView imPlay,
      @NonNull ImageView imStartAdd, @NonNull ImageView imStartReduce,
      @NonNull RadioGroup rgFormat, @NonNull SeekBar sbVoiceStep, @NonNull SeekBar sbVolume,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPositionTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvSelectTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvVoiceStep, @NonNull TextView tvVoiceVolume,
      @NonNull LinearLayout viewCheck, @NonNull TextView viewDanChu, @NonNull TextView viewDanRu,
      @NonNull TextView viewDelete, @NonNull ImageView viewIm, @NonNull ImageView viewImg,
      @NonNull TextView viewSave, @NonNull LinearLayout viewSet, @NonNull TextView viewSetEndTime,
      @NonNull TextView viewSetStartTime, @NonNull TextView viewText) {
    // Plain stores with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.audioEditView = audioEditView;
    this.changeEndTime = changeEndTime;
    this.changeStartTime = changeStartTime;
    this.danChuAdd = danChuAdd;
    this.danChuSub = danChuSub;
    this.danRuAdd = danRuAdd;
    this.danRuSub = danRuSub;
    this.imEndAdd = imEndAdd;
    this.imEndReduce = imEndReduce;
    this.imPlay = imPlay;
    this.imStartAdd = imStartAdd;
    this.imStartReduce = imStartReduce;
    this.rgFormat = rgFormat;
    this.sbVoiceStep = sbVoiceStep;
    this.sbVolume = sbVolume;
    this.toolbar = toolbar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.tvVoiceStep = tvVoiceStep;
    this.tvVoiceVolume = tvVoiceVolume;
    this.viewCheck = viewCheck;
    this.viewDanChu = viewDanChu;
    this.viewDanRu = viewDanRu;
    this.viewDelete = viewDelete;
    this.viewIm = viewIm;
    this.viewImg = viewImg;
    this.viewSave = viewSave;
    this.viewSet = viewSet;
    this.viewSetEndTime = viewSetEndTime;
    this.viewSetStartTime = viewSetStartTime;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAlbeTiaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Both public inflate forms end here; parent may be null only while attachToParent is false.
   */
  @NonNull
  public static ActivityAlbeTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root rather than parent;
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_audio_cut, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; each lookup searches beneath rootView, not
   * rootView itself, and if rootView is not a ViewGroup every lookup returns null, so the error
   * names audioEditView.
   */
  @NonNull
  public static ActivityAlbeTiaBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so a break reports the first missing view.
    int id;
    // A break skips the return and lands on the throw below, so control leaves this block normally
    // only through a failed lookup.
    missingId: {
      // Lookups run in this order and stop at the first null: with R.id.toolbar (the 16th) and
      // R.id.viewText (the 33rd) both absent, only toolbar is reported.
      id = R.id.audioEditView;
      AudioEditView audioEditView = ViewBindings.findChildViewById(rootView, id);
      if (audioEditView == null) {
        break missingId;
      }

      id = R.id.changeEndTime;
      TextView changeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (changeEndTime == null) {
        break missingId;
      }

      id = R.id.changeStartTime;
      TextView changeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.danChuAdd;
      ImageView danChuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danChuAdd == null) {
        break missingId;
      }

      id = R.id.danChuSub;
      ImageView danChuSub = ViewBindings.findChildViewById(rootView, id);
      if (danChuSub == null) {
        break missingId;
      }

      id = R.id.danRuAdd;
      ImageView danRuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danRuAdd == null) {
        break missingId;
      }

      id = R.id.danRuSub;
      ImageView danRuSub = ViewBindings.findChildViewById(rootView, id);
      if (danRuSub == null) {
        break missingId;
      }

      id = R.id.imEndAdd;
      ImageView imEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (imEndAdd == null) {
        break missingId;
      }

      id = R.id.imEndReduce;
      ImageView imEndReduce = ViewBindings.findChildViewById(rootView, id);
      if (imEndReduce == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.imStartAdd;
      ImageView imStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (imStartAdd == null) {
        break missingId;
      }

      id = R.id.imStartReduce;
      ImageView imStartReduce = ViewBindings.findChildViewById(rootView, id);
      if (imStartReduce == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.sbVoiceStep;
      SeekBar sbVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceStep == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPositionTime;
      TextView tvCurrentPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceStep;
      TextView tvVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStep == null) {
        break missingId;
      }

      id = R.id.tvVoiceVolume;
      TextView tvVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      LinearLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.viewDanChu;
      TextView viewDanChu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanChu == null) {
        break missingId;
      }

      id = R.id.viewDanRu;
      TextView viewDanRu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanRu == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewIm;
      ImageView viewIm = ViewBindings.findChildViewById(rootView, id);
      if (viewIm == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.viewSet;
      LinearLayout viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.viewSetEndTime;
      TextView viewSetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetEndTime == null) {
        break missingId;
      }

      id = R.id.viewSetStartTime;
      TextView viewSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetStartTime == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that holds all 33 views but is not
      // a LinearLayout fails with ClassCastException.
      return new ActivityAlbeTiaBinding((LinearLayout) rootView, audioEditView, changeEndTime,
      changeStartTime, danChuAdd, danChuSub, danRuAdd, danRuSub, imEndAdd, imEndReduce, imPlay,
      imStartAdd, imStartReduce, rgFormat, sbVoiceStep, sbVolume, toolbar, tvCurrentPositionTime,
      tvEndTime, tvSelectTime, tvStartTime, tvVoiceStep, tvVoiceVolume, viewCheck, viewDanChu,
      viewDanRu, viewDelete, viewIm, viewImg, viewSave, viewSet, viewSetEndTime, viewSetStartTime,
      viewText);
    }
    // getResourceName gives the full package:type/entry form, e.g. ending in :id/toolbar; an ID
    // with no resource entry throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, which ViewBindingUtil.invoke passes on
    // unwrapped when inflate is called through it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
