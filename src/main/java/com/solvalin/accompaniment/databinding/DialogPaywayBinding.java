/*
 * Gives typed access to dialog_payway, a LinearLayout root holding the Alipay and WeChat Pay rows.
 * The inflate overloads create the view tree and hand it to bind, which finds both rows by id in a
 * fixed order. It builds the binding only when both are present and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

/**
 * Binding for R.layout.dialog_payway: the Alipay and WeChat Pay rows of the pay-way sheet.
 */
public final class DialogPaywayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewAli;

  @NonNull
  public final RelativeLayout viewWechat;

  private DialogPaywayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout viewAli,
      @NonNull RelativeLayout viewWechat) {
    this.rootView = rootView;
    this.viewAli = viewAli;
    this.viewWechat = viewWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it afterwards
    // and only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaywayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that came
    // back null. For example, with viewAli present and viewWechat missing, the message names
    // viewWechat.
    missingId: {
      id = R.id.viewAli;
      RelativeLayout viewAli = ViewBindings.findChildViewById(rootView, id);
      if (viewAli == null) {
        break missingId;
      }
      id = R.id.viewWechat;
      RelativeLayout viewWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewWechat == null) {
        break missingId;
      }
      // Reached only when both lookups succeed; a root that is not a LinearLayout fails the cast
      // here.
      return new DialogPaywayBinding((LinearLayout) rootView, viewAli, viewWechat);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
