/*
 * Wraps the fragment_media_list layout so callers reach its LinearLayout root, its RecyclerView
 * and three child containers through typed fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also be used on a tree that
 * was inflated elsewhere. bind finds each child by id and only then calls the private constructor,
 * so every public field of an existing instance is non-null.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final RelativeLayout viewMake;

  @NonNull
  public final LinearLayout viewShare;

  private FragmentMediaListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewDelete, @NonNull RecyclerView viewList,
      @NonNull RelativeLayout viewMake, @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.viewDelete = viewDelete;
    this.viewList = viewList;
    this.viewMake = viewMake;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from the View that ViewBinding declares to LinearLayout, so
    // callers get the real root type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done by the next step. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.viewDelete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewMake;
      RelativeLayout viewMake = ViewBindings.findChildViewById(rootView, id);
      if (viewMake == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new FragmentMediaListBinding((LinearLayout) rootView, viewDelete, viewList, viewMake,
          viewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
