/*
 * Binds the item_vips layout to typed fields for a RelativeLayout, a LinearLayout and four text
 * views, plus rlItem, which is the root itself. inflate builds the view tree and hands the root to
 * bind, which can also be used on an existing root. bind casts the root first, then looks up six
 * child ids in order and throws on the first absent one. A binding it returns therefore has every
 * field set.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ItemVipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot and rlItem return one object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout viewPayStart;

  @NonNull
  public final LinearLayout viewPayStartB;

  @NonNull
  public final TextView viewStartName;

  @NonNull
  public final TextView viewStartPrice;

  @NonNull
  public final TextView viewStartPriceYuan;

  @NonNull
  public final TextView viewStartTopName;

  /**
   * Private, so bind is the only way to create an instance, after it has found every child.
   */
  private ItemVipsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout viewPayStart, @NonNull LinearLayout viewPayStartB,
      @NonNull TextView viewStartName, @NonNull TextView viewStartPrice,
      @NonNull TextView viewStartPriceYuan, @NonNull TextView viewStartTopName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.viewPayStart = viewPayStart;
    this.viewPayStartB = viewPayStartB;
    this.viewStartName = viewStartName;
    this.viewStartPrice = viewStartPrice;
    this.viewStartPriceYuan = viewStartPriceYuan;
    this.viewStartTopName = viewStartTopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; adding the root to it happens next, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing view could be reported. Every break below
      // follows an assignment to id, so id is always set when the block is left.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.viewPayStart;
      RelativeLayout viewPayStart = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStart == null) {
        break missingId;
      }

      id = R.id.viewPayStartB;
      LinearLayout viewPayStartB = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStartB == null) {
        break missingId;
      }

      id = R.id.viewStartName;
      TextView viewStartName = ViewBindings.findChildViewById(rootView, id);
      if (viewStartName == null) {
        break missingId;
      }

      id = R.id.viewStartPrice;
      TextView viewStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPrice == null) {
        break missingId;
      }

      id = R.id.viewStartPriceYuan;
      TextView viewStartPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPriceYuan == null) {
        break missingId;
      }

      id = R.id.viewStartTopName;
      TextView viewStartTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTopName == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views; rootView and rlItem are passed
      // as the same object.
      return new ItemVipsBinding((RelativeLayout) rootView, rlItem, viewPayStart, viewPayStartB,
          viewStartName, viewStartPrice, viewStartPriceYuan, viewStartTopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id, for example one ending in :id/viewPayStart when that view is
    // absent, since lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
