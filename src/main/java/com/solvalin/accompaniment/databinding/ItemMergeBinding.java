/*
 * Binds the item_merge layout to typed fields: an AVLoadingIndicatorView, a play image and two
 * text views. inflate creates the root and passes it to bind, which looks each child up by id in
 * order and throws on the first one it cannot find. rlItem is the root itself, so getRoot and
 * rlItem give the same view.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemMergeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemMergeBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView imPlay, @NonNull RelativeLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.avi = avi;
    this.imPlay = imPlay;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; adding the view to it happens next, and only
    // when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. Because the cast comes after avi and
      // im_play are found but before tv_name, a root of another type throws ClassCastException
      // before the text views are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemMergeBinding((RelativeLayout) rootView, avi, imPlay, rlItem, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message names the first missing id, for example one ending in :id/avi when that view is
    // absent, since later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
