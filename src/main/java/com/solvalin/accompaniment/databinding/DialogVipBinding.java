/*
 * Wraps the dialog_vip layout in a holder exposing its root FrameLayout, a TextView, an
 * AppCompatImageView and two MaterialButtons as final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id and builds the holder. If a child
 * is absent, bind throws a NullPointerException carrying that id's resource name, so a returned
 * holder has all four children.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class DialogVipBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final MaterialButton viewReview;

  /**
   * Private, so only bind creates instances.
   */
  private DialogVipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSay,
      @NonNull AppCompatImageView viewClose, @NonNull MaterialButton viewConfirm,
      @NonNull MaterialButton viewReview) {
    this.rootView = rootView;
    this.tvSay = tvSay;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewReview = viewReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Checked in the order tv_say, viewClose, viewConfirm, viewReview; the first absent one is
      // reported.
      id = R.id.tv_say;
      TextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.viewClose;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewReview;
      MaterialButton viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      return new DialogVipBinding((FrameLayout) rootView, tvSay, viewClose, viewConfirm,
          viewReview);
    }
    // id holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
