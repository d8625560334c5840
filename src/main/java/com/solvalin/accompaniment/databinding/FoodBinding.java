/*
 * Wraps the food layout, whose root is a ConstraintLayout, in a holder with no child fields.
 * inflate inflates the layout and passes its root to bind, which rejects null and casts the root.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvalin.accompaniment.R;

public final class FoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FoodBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root itself. A supplied parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.food, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds and would otherwise put null into the
    // holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new FoodBinding((ConstraintLayout) rootView);
  }
}
