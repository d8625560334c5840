/*
 * Binds the activity_pay layout: a CoordinatorLayout root holding a toolbar, a banner container, a
 * RecyclerView, three text views, two RelativeLayout rows and two AppCompatImageView fields.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * from bind directly on an existing view. Bind checks all ten children before calling the private
 * constructor, so every public field is non-null once construction succeeds. Nothing here reacts
 * to clicks or fills the list; the binding only carries references.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView alipaySelect;

  @NonNull
  public final TextView im1;

  @NonNull
  public final TextView payXY;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final TextView viewPay;

  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final AppCompatImageView wechatSelect;

  private ActivityPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView alipaySelect, @NonNull TextView im1, @NonNull TextView payXY,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWechat, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewBannerContainer, @NonNull TextView viewPay,
      @NonNull RecyclerView viewRecyclerView, @NonNull AppCompatImageView wechatSelect) {
    this.rootView = rootView;
    this.alipaySelect = alipaySelect;
    this.im1 = im1;
    this.payXY = payXY;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.toolbar = toolbar;
    this.viewBannerContainer = viewBannerContainer;
    this.viewPay = viewPay;
    this.viewRecyclerView = viewRecyclerView;
    this.wechatSelect = wechatSelect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; when attachToParent is true the view is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first missing view breaks out with id still naming it.
    // Only that view is reported, even when several are absent. Example: if the first two lookups
    // succeed but payXY is missing, the block exits at the third lookup and the message names
    // payXY.
    missingId: {
      id = R.id.alipay_select;
      AppCompatImageView alipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelect == null) {
        break missingId;
      }

      id = R.id.im1;
      TextView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.payXY;
      TextView payXY = ViewBindings.findChildViewById(rootView, id);
      if (payXY == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBannerContainer;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.viewPay;
      TextView viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.wechat_select;
      AppCompatImageView wechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (wechatSelect == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires the layout root to be
      // a CoordinatorLayout.
      return new ActivityPayBinding((CoordinatorLayout) rootView, alipaySelect, im1, payXY,
          rlAlipay, rlWechat, toolbar, viewBannerContainer, viewPay, viewRecyclerView, wechatSelect);
    }
    // getResourceName gives the full package:type/entry form, so the exception text carries the
    // package as well as the ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
