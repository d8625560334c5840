/*
 * Wraps the fragment_folder_list layout in a holder that exposes its root FrameLayout and one
 * RecyclerView child, viewList. inflate inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind resolves viewList by id and builds the holder. bind
 * throws a NullPointerException naming the id if the child is absent, so viewList is never null on
 * a returned holder.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class FragmentFolderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null on every instance, because bind refuses to construct one without it.
   */
  @NonNull
  public final RecyclerView viewList;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentFolderListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; any other root type throws ClassCastException when the holder
   * is built.
   */
  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.viewList;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      return new FragmentFolderListBinding((FrameLayout) rootView, viewList);
    }
    // id is still R.id.viewList here, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
