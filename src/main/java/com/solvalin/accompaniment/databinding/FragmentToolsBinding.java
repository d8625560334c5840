/*
 * Binds the fragment_tools layout, a CoordinatorLayout root holding ten RelativeLayout children,
 * to typed public fields. The inflate overloads create the tree and hand it to bind, and bind can
 * also wrap a tree that already exists. bind resolves each child by id in a fixed order, stops at
 * the first one it cannot find, and throws with that child's resource name. An instance exists
 * only after all ten lookups succeed, so its fields are never null.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout viewAudioBan;

  @NonNull
  public final RelativeLayout viewAudioChange;

  @NonNull
  public final RelativeLayout viewAlbeTia;

  @NonNull
  public final RelativeLayout viewAudioFormat;

  @NonNull
  public final RelativeLayout viewVideoBan;

  @NonNull
  public final RelativeLayout viewVideoBei;

  @NonNull
  public final RelativeLayout viewVideoNoAudio;

  @NonNull
  public final RelativeLayout viewVideoRen;

  @NonNull
  public final RelativeLayout viewVideoTiAudio;

  @NonNull
  public final RelativeLayout viewVideoToAudio;

  /**
   * All ten child parameters share the type RelativeLayout, so only their order ties each argument
   * to its field. Swapping two arguments in the call inside bind still compiles but makes each of
   * those fields refer to the other view.
   */
  private FragmentToolsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout viewAudioBan, @NonNull RelativeLayout viewAudioChange,
      @NonNull RelativeLayout viewAlbeTia, @NonNull RelativeLayout viewAudioFormat,
      @NonNull RelativeLayout viewVideoBan, @NonNull RelativeLayout viewVideoBei,
      @NonNull RelativeLayout viewVideoNoAudio, @NonNull RelativeLayout viewVideoRen,
      @NonNull RelativeLayout viewVideoTiAudio, @NonNull RelativeLayout viewVideoToAudio) {
    this.rootView = rootView;
    this.viewAudioBan = viewAudioBan;
    this.viewAudioChange = viewAudioChange;
    this.viewAlbeTia = viewAlbeTia;
    this.viewAudioFormat = viewAudioFormat;
    this.viewVideoBan = viewVideoBan;
    this.viewVideoBei = viewVideoBei;
    this.viewVideoNoAudio = viewVideoNoAudio;
    this.viewVideoRen = viewVideoRen;
    this.viewVideoTiAudio = viewVideoTiAudio;
    this.viewVideoToAudio = viewVideoToAudio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout, so callers can use that layout's members
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent and without layout params from a container, so the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attachment waits for the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The checks run in constructor order, not alphabetical order: viewAlbeTia is checked third,
      // between viewAudioChange and viewAudioFormat. If several ids are missing, the one that
      // comes first in this order is the one reported.
      id = R.id.viewAudioBan;
      RelativeLayout viewAudioBan = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioBan == null) {
        break missingId;
      }

      id = R.id.viewAudioChange;
      RelativeLayout viewAudioChange = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioChange == null) {
        break missingId;
      }

      id = R.id.viewAlbeTia;
      RelativeLayout viewAlbeTia = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbeTia == null) {
        break missingId;
      }

      id = R.id.viewAudioFormat;
      RelativeLayout viewAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioFormat == null) {
        break missingId;
      }

      id = R.id.viewVideoBan;
      RelativeLayout viewVideoBan = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoBan == null) {
        break missingId;
      }

      id = R.id.viewVideoBei;
      RelativeLayout viewVideoBei = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoBei == null) {
        break missingId;
      }

      id = R.id.viewVideoNoAudio;
      RelativeLayout viewVideoNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoNoAudio == null) {
        break missingId;
      }

      id = R.id.viewVideoRen;
      RelativeLayout viewVideoRen = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoRen == null) {
        break missingId;
      }

      id = R.id.viewVideoTiAudio;
      RelativeLayout viewVideoTiAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTiAudio == null) {
        break missingId;
      }

      id = R.id.viewVideoToAudio;
      RelativeLayout viewVideoToAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoToAudio == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout or a subclass. The argument order
      // must match the constructor's parameter order, as explained at the constructor.
      return new FragmentToolsBinding((CoordinatorLayout) rootView, viewAudioBan, viewAudioChange,
          viewAlbeTia, viewAudioFormat, viewVideoBan, viewVideoBei, viewVideoNoAudio, viewVideoRen,
          viewVideoTiAudio, viewVideoToAudio);
    }
    // id still holds the last id assigned, which is the lookup that just failed. For example, if
    // viewVideoRen is missing, all seven earlier checks pass and the message carries that id's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
