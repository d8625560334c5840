/*
 * Binds the activity_audio_list layout: a CoordinatorLayout root plus eight required child views
 * held in final public fields. inflate inflates the layout and passes the root to bind; bind
 * searches the views by id in declaration order and, at the first null result, throws a
 * NullPointerException carrying that id's resource name, so a binding is either complete or not
 * created at all.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.accompaniment.R;

public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as LinearLayout and bound from the id AppBarLayout; the field name does not imply the
   * view type.
   */
  @NonNull
  public final LinearLayout AppBarLayout;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewMultiple;

  @NonNull
  public final TextView viewNumber;

  /**
   * Bound from viewPager_, the same id name that ActivityAudioList2Binding binds to a
   * LinearLayout; here the view found must be a ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView viewSelect;

  @NonNull
  public final ImageView viewTopClose;

  private ActivityAudioListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout AppBarLayout, @NonNull TabLayout tabLayoutMain,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout viewMultiple,
      @NonNull TextView viewNumber, @NonNull ViewPager2 viewPager, @NonNull TextView viewSelect,
      @NonNull ImageView viewTopClose) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.tabLayoutMain = tabLayoutMain;
    this.toolbar = toolbar;
    this.viewMultiple = viewMultiple;
    this.viewNumber = viewNumber;
    this.viewPager = viewPager;
    this.viewSelect = viewSelect;
    this.viewTopClose = viewTopClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      // The layout is always inflated detached and only added here on request; a null parent with
      // attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error after this block names exactly the view that
    // was not found.
    missingId: {
      id = R.id.AppBarLayout;
      LinearLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewMultiple;
      RelativeLayout viewMultiple = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiple == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      TextView viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.viewPager_;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      TextView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.viewTopClose;
      ImageView viewTopClose = ViewBindings.findChildViewById(rootView, id);
      if (viewTopClose == null) {
        break missingId;
      }

      // All eight lookups passed; casting the root fails with ClassCastException if bind was given
      // a view that is not a CoordinatorLayout.
      return new ActivityAudioListBinding((CoordinatorLayout) rootView, AppBarLayout, tabLayoutMain,
          toolbar, viewMultiple, viewNumber, viewPager, viewSelect, viewTopClose);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
