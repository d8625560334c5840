/*
 * Gives typed access to dialog_secrecy, a LinearLayout root with the tv_ys text and the unagreen
 * and agreen TextViews. Both inflate overloads build the tree from the layout and pass it on to
 * bind. bind finds the three children by id, in the order their fields are declared. A missing
 * child ends the lookup with a NullPointerException naming that id.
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
 * Holds the views of R.layout.dialog_secrecy.
 */
public final class DialogSecrecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView unagreen;

  @NonNull
  public final TextView agreen;

  private DialogSecrecyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYs, @NonNull TextView unagreen, @NonNull TextView agreen) {
    this.rootView = rootView;
    this.tvYs = tvYs;
    this.unagreen = unagreen;
    this.agreen = agreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below attaches it only when
    // asked, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecrecyBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips construction, and id keeps the value of the lookup that
    // failed. For instance, a missing unagreen yields a message naming unagreen, and agreen is
    // never searched.
    missingId: {
      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.unagreen;
      TextView unagreen = ViewBindings.findChildViewById(rootView, id);
      if (unagreen == null) {
        break missingId;
      }

      id = R.id.agreen;
      TextView agreen = ViewBindings.findChildViewById(rootView, id);
      if (agreen == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all three
      // children are found.
      return new DialogSecrecyBinding((LinearLayout) rootView, tvYs, unagreen, agreen);
    }
    // Resolves the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
