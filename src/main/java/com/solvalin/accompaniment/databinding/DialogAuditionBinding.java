/*
 * Binds the dialog_audition layout: a FrameLayout root holding an AVLoadingIndicatorView, a
 * TextView, an AppCompatImageView and a MaterialButton. Both inflate overloads create the view
 * tree from the layout and pass its root to bind. bind finds each child by id and builds the
 * object only once all four are present, so every public field is non-null. If any is absent, a
 * NullPointerException naming the first missing id is thrown instead.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogAuditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  /**
   * Private, so instances are created only by bind, after all four views have been found.
   */
  private DialogAuditionBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView viewClose, @NonNull MaterialButton viewConfirm) {
    this.rootView = rootView;
    this.avi = avi;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is returned unattached, so bind receives
    // the root itself. A caller that passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditionBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored in id, so a break leaves the failing id available for
    // the error message.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Unlike the activity bindings, this root is cast to FrameLayout. A layout root of another
      // type throws ClassCastException here.
      return new DialogAuditionBinding((FrameLayout) rootView, avi, tvTitle, viewClose,
          viewConfirm);
    }
    // The lookup order is avi, tvTitle, viewClose, viewConfirm. If viewClose is missing, the
    // message ends in ":id/viewClose", even when viewConfirm is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
