/*
 * Binds the item_text layout, whose root is a CardView, to typed fields for an image, three text
 * views and a LinearLayout. inflate builds the view tree and hands the root to bind; bind can also
 * be called on a root obtained elsewhere. bind finds the five children by id in order and throws
 * on the first absent one, so a returned binding has all its fields set.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ItemTextBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other item bindings, this root is a CardView, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imLook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewClick;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private ItemTextBinding(@NonNull CardView rootView, @NonNull ImageView imLook,
      @NonNull TextView tvContent, @NonNull TextView tvLook, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewClick) {
    this.rootView = rootView;
    this.imLook = imLook;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false stops the inflater attaching the root, leaving
    // that to the explicit addView. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.imLook;
      ImageView imLook = ViewBindings.findChildViewById(rootView, id);
      if (imLook == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      LinearLayout viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The CardView cast follows all five lookups, so a root of another type throws
      // ClassCastException only after every id is found.
      return new ItemTextBinding((CardView) rootView, imLook, tvContent, tvLook, tvTitle,
          viewClick);
    }
    // id holds the first missing view, for example imLook when it is absent, because each failed
    // lookup leaves the labelled block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
