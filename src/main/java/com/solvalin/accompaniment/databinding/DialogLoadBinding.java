/*
 * Gives typed access to dialog_load, a LinearLayout root with one message TextView. Both inflate
 * overloads build the tree and pass it to bind, which looks the child up by id before
 * constructing, so an instance never holds a null view.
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
 * Holds the views of R.layout.dialog_load.
 */
public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMsg;

  private DialogLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching while a given parent still supplies layout params;
    // attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the error message
    // then names.
    missingId: {
      id = R.id.viewMsg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new DialogLoadBinding((LinearLayout) rootView, viewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
