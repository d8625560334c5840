/*
 * Binds the activity_video_list layout: a CoordinatorLayout root containing a FrameLayout, a
 * toolbar, a RecyclerView and a LinearLayout. The inflate overloads produce the root from the
 * layout and pass it to bind. bind finds each child by id and constructs the object only when none
 * is missing, so the four public fields are always set. Otherwise bind throws a
 * NullPointerException that names the missing id.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  private ActivityVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Toolbar toolbar,
      @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.toolbar = toolbar;
    this.viewList = viewList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root view itself, which bind
    // requires. The optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so that on a break the exception below can name the exact
    // view that was not found.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // The id here is viewPager_ with a trailing underscore, while the field is named viewPager.
      // Renaming either one means keeping this mapping in step with it.
      id = R.id.viewPager_;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast means the root of activity_video_list must be a CoordinatorLayout, or a
      // ClassCastException is thrown.
      return new ActivityVideoListBinding((CoordinatorLayout) rootView, bannerContainer, toolbar,
          viewList, viewPager);
    }
    // Only the first missing view in the order bannerContainer, toolbar, viewList, viewPager_ is
    // reported, for example as something ending in ":id/viewList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
