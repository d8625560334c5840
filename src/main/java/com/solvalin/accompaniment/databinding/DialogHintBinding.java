/*
 * Inflates R.layout.dialog_hint, or binds an inflated copy, and keeps its root LinearLayout with
 * two TextViews, viewMsg and viewConfirm. Both inflate forms pass through bind, the one path to an
 * instance.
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
 * Holds the views of R.layout.dialog_hint.
 */
public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMsg;

  @NonNull
  public final TextView viewConfirm;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView viewMsg, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.viewMsg = viewMsg;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // viewMsg is checked first; if rootView is not a ViewGroup, no lookup finds anything and the
      // error names viewMsg.
      id = R.id.viewMsg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Reached only with both views found; the root cast can still throw ClassCastException.
      return new DialogHintBinding((LinearLayout) rootView, viewMsg, viewConfirm);
    }
    // Resolves the last tried ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
