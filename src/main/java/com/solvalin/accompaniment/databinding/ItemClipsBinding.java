/*
 * Binds the item_clips layout to typed fields for its close image and two text views. inflate
 * produces the root and hands it to bind, which finds each child by id and throws on the first one
 * missing. rlItem is the root itself rather than a looked-up child.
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

public final class ItemClipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemClipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imClose = imClose;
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
  public static ItemClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clips, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // rlItem needs no lookup because it is the root, so rlItem and getRoot return the same
      // object. This cast runs before tv_name and tv_number are checked, so a root that is not a
      // RelativeLayout throws ClassCastException even if those ids are also missing.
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

      return new ItemClipsBinding((RelativeLayout) rootView, imClose, rlItem, tvName, tvNumber);
    }
    // id is the one that failed, for example tv_number when only that view is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
