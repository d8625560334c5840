/*
 * Binds the item_video layout, whose root is a ConstraintLayout, to typed fields for two text
 * views and an image. inflate creates the root and passes it to bind, which finds each child by id
 * and throws on the first that is missing, so no field of a returned binding is null.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewElse,
      @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run viewElse, viewImg, viewName; when more than one is missing, only the earliest
      // in that order is reported.
      id = R.id.viewElse;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three views are found, so a root of another
      // type throws ClassCastException here.
      return new ItemVideoBinding((ConstraintLayout) rootView, viewElse, viewImg, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failed id rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
