/*
 * Binds the five named views of the activity_login layout: a toolbar, two text views, an image and
 * a login button. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each view by id in declaration order and returns a binding only when all five exist.
 * Otherwise it throws with the first missing id.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewDeal;

  @NonNull
  public final AppCompatImageView viewImg;

  @NonNull
  public final MaterialButton viewLogin;

  @NonNull
  public final TextView viewPolicy;

  /**
   * Private and reached only from bind, so no instance exists with a missing view.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView viewDeal, @NonNull AppCompatImageView viewImg,
      @NonNull MaterialButton viewLogin, @NonNull TextView viewPolicy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewDeal = viewDeal;
    this.viewImg = viewImg;
    this.viewLogin = viewLogin;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it. The addView below attaches it when requested, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If viewDeal were missing, for example, the block would exit with id equal to R.id.viewDeal,
    // and viewImg, viewLogin and viewPolicy would not be searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDeal;
      TextView viewDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewDeal == null) {
        break missingId;
      }

      id = R.id.viewImg;
      AppCompatImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      MaterialButton viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      TextView viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout, or this cast throws.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, toolbar, viewDeal, viewImg,
          viewLogin, viewPolicy);
    }
    // Reached only after a break. getResourceName throws Resources.NotFoundException if the id
    // does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
