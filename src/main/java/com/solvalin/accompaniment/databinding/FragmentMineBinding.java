/*
 * Binds the fragment_mine layout, a FrameLayout root with a banner container, seven RelativeLayout
 * rows, two TextViews and an ImageView, to typed public fields. Both inflate overloads end in
 * bind, which looks up all eleven children by id in a fixed order. Only after every lookup
 * succeeds does bind build the object through the private constructor. Code holding an instance
 * can therefore read any field without a null check, and a layout lacking one of those ids fails
 * inside bind rather than later at first use.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final RelativeLayout viewBuyVip;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final TextView viewFvipName;

  @NonNull
  public final RelativeLayout viewLogout;

  @NonNull
  public final ImageView viewPersonImg;

  @NonNull
  public final TextView viewPersonName;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewSignOut;

  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewBannerContainer, @NonNull RelativeLayout viewBuyVip,
      @NonNull RelativeLayout viewFeedback, @NonNull TextView viewFvipName,
      @NonNull RelativeLayout viewLogout, @NonNull ImageView viewPersonImg,
      @NonNull TextView viewPersonName, @NonNull RelativeLayout viewPolicy,
      @NonNull RelativeLayout viewProtocol, @NonNull RelativeLayout viewQq,
      @NonNull RelativeLayout viewSignOut) {
    this.rootView = rootView;
    this.viewBannerContainer = viewBannerContainer;
    this.viewBuyVip = viewBuyVip;
    this.viewFeedback = viewFeedback;
    this.viewFvipName = viewFvipName;
    this.viewLogout = viewLogout;
    this.viewPersonImg = viewPersonImg;
    this.viewPersonName = viewPersonName;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewQq = viewQq;
    this.viewSignOut = viewSignOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed to FrameLayout, so the root can be used as that type without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root, and attachment happens only
    // through addView below. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.viewBannerContainer;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      // The resource ids do not always match the field names: view_buy_vip fills viewBuyVip and
      // view_Feedback fills viewFeedback. The error message reports the resource name, not the
      // field name.
      id = R.id.view_buy_vip;
      RelativeLayout viewBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyVip == null) {
        break missingId;
      }

      id = R.id.view_Feedback;
      RelativeLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.viewFvipName;
      TextView viewFvipName = ViewBindings.findChildViewById(rootView, id);
      if (viewFvipName == null) {
        break missingId;
      }

      // The same mismatch applies here and to view_policy, view_protocol and view_signOut. Search
      // the layout for the underscore form when one of these lookups fails.
      id = R.id.view_Logout;
      RelativeLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewPersonImg;
      ImageView viewPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonImg == null) {
        break missingId;
      }

      id = R.id.viewPersonName;
      TextView viewPersonName = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonName == null) {
        break missingId;
      }

      id = R.id.view_policy;
      RelativeLayout viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.view_protocol;
      RelativeLayout viewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.viewQq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_signOut;
      RelativeLayout viewSignOut = ViewBindings.findChildViewById(rootView, id);
      if (viewSignOut == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. The cast requires the
      // root to be a FrameLayout or a subclass of it, or ClassCastException is thrown.
      return new FragmentMineBinding((FrameLayout) rootView, viewBannerContainer, viewBuyVip,
          viewFeedback, viewFvipName, viewLogout, viewPersonImg, viewPersonName, viewPolicy,
          viewProtocol, viewQq, viewSignOut);
    }
    // Each step assigns id before it searches, so id still holds the first id whose lookup failed.
    // For example, if view_buy_vip and view_policy are both absent, the message names
    // view_buy_vip, because its check comes second and view_policy's comes eighth. getResourceName
    // turns the integer into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
