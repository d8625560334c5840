/*
 * Binds the fragment_works layout, a CoordinatorLayout root holding a toolbar, a tab strip, a
 * ViewPager2 and several smaller views, to typed public fields. Inflation flows through the
 * inflate overloads into bind, which looks up all eight children in a fixed order. If any lookup
 * fails, bind throws a NullPointerException naming the missing resource. Because the private
 * constructor is called only after all eight lookups succeed, every field of an instance is
 * non-null.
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

public final class FragmentWorksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field is typed LinearLayout, the same type bind looks up, so only LinearLayout members are
   * reachable through it.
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
   * This field is filled from the resource id viewPager_, not viewPager. A missing pager is
   * therefore reported under the underscore name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView viewSelect;

  @NonNull
  public final ImageView viewTopClose;

  private FragmentWorksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout AppBarLayout, @NonNull TabLayout tabLayoutMain,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout viewMultiple, @NonNull TextView viewNumber,
      @NonNull ViewPager2 viewPager, @NonNull TextView viewSelect,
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
    // The return type is narrowed to CoordinatorLayout, so callers do not need to cast the root.
    return rootView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching happens through addView.
    // Passing true together with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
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

      // This is the one lookup in this file where the id name differs from the field it fills.
      // Renaming either the id or the field must keep this pairing intact.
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

      // The cast requires the root to be a CoordinatorLayout or a subclass. The two TextView
      // arguments, viewNumber and viewSelect, are told apart only by their position in this call.
      return new FragmentWorksBinding((CoordinatorLayout) rootView, AppBarLayout, tabLayoutMain,
          toolbar, viewMultiple, viewNumber, viewPager, viewSelect, viewTopClose);
    }
    // id holds the first id whose lookup failed, for example viewPager_ when the toolbar and the
    // views before it exist but the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
