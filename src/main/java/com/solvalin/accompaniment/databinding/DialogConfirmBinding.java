/*
 * Inflates R.layout.dialog_confirm, or binds a view already inflated from it, and holds the root
 * LinearLayout with four TextViews. inflate always ends in bind, which finds tvTitle, tvMsg,
 * viewClose and viewConfirm in that order and builds the binding only when all four exist.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

/**
 * Holds the views of R.layout.dialog_confirm.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView viewClose;

  @NonNull
  public final TextView viewConfirm;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMsg, @NonNull TextView viewClose, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself comes back; parent, if given, only supplies layout
    // parameters until the optional addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, so the code after this block runs only when a lookup came
    // back null.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.viewClose;
      TextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // The root cast runs last: a non-LinearLayout root with all four views throws
      // ClassCastException, not the missing-view error.
      return new DialogConfirmBinding((LinearLayout) rootView, tvTitle, tvMsg, viewClose, viewConfirm);
    }
    // id still holds the failed lookup; e.g. if both tvMsg and viewConfirm are absent, tvMsg is
    // named because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
