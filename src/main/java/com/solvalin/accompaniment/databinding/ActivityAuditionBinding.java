/*
 * Gives typed access to fourteen views of the activity_audition layout. These are a toolbar, a
 * viewSave text, and two parallel sets of views with Top and Bottom prefixes. Each set has a name,
 * a play image, a save text, a seek bar, and start and end time texts. Both inflate overloads end
 * in bind, which resolves every view by id and either returns a complete binding or throws, never
 * a partial one.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ActivityAuditionBinding implements ViewBinding {
  /**
   * The layout root, kept privately and exposed only through getRoot. It is the object bind
   * received, after the cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Top and Bottom groups are independent fields with parallel ids, and no shared object ties
   * them together. Code that refreshes one side's name, times or seek bar must do the same for the
   * other side separately.
   */
  @NonNull
  public final TextView viewBottomEndTime;

  @NonNull
  public final TextView viewBottomName;

  @NonNull
  public final ImageView viewBottomPlay;

  @NonNull
  public final TextView viewBottomSave;

  @NonNull
  public final AppCompatSeekBar viewBottomSeek;

  @NonNull
  public final TextView viewBottomStartTime;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final TextView viewTopEndTime;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final ImageView viewTopPlay;

  @NonNull
  public final TextView viewTopSave;

  /**
   * Declared as AppCompatSeekBar. findChildViewById returns whatever view has the id, so a plain
   * SeekBar at this id would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatSeekBar viewTopSeek;

  @NonNull
  public final TextView viewTopStartTime;

  private ActivityAuditionBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView viewBottomEndTime, @NonNull TextView viewBottomName,
      @NonNull ImageView viewBottomPlay, @NonNull TextView viewBottomSave,
      @NonNull AppCompatSeekBar viewBottomSeek, @NonNull TextView viewBottomStartTime,
      @NonNull TextView viewSave, @NonNull TextView viewTopEndTime, @NonNull TextView viewTopName,
      @NonNull ImageView viewTopPlay, @NonNull TextView viewTopSave,
      @NonNull AppCompatSeekBar viewTopSeek, @NonNull TextView viewTopStartTime) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewBottomEndTime = viewBottomEndTime;
    this.viewBottomName = viewBottomName;
    this.viewBottomPlay = viewBottomPlay;
    this.viewBottomSave = viewBottomSave;
    this.viewBottomSeek = viewBottomSeek;
    this.viewBottomStartTime = viewBottomStartTime;
    this.viewSave = viewSave;
    this.viewTopEndTime = viewTopEndTime;
    this.viewTopName = viewTopName;
    this.viewTopPlay = viewTopPlay;
    this.viewTopSave = viewTopSave;
    this.viewTopSeek = viewTopSeek;
    this.viewTopStartTime = viewTopStartTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the usual choice for an activity: no parent, nothing attached,
    // and the caller installs getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root that bind expects.
    // Attaching is done separately below, and only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches in the order the fields are declared and exits the labelled block at the first view
    // not found. id is set just before each search, so after an exit it holds the id that was
    // missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBottomEndTime;
      TextView viewBottomEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomEndTime == null) {
        break missingId;
      }

      id = R.id.viewBottomName;
      TextView viewBottomName = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomName == null) {
        break missingId;
      }

      id = R.id.viewBottomPlay;
      ImageView viewBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlay == null) {
        break missingId;
      }

      id = R.id.viewBottomSave;
      TextView viewBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSave == null) {
        break missingId;
      }

      id = R.id.viewBottomSeek;
      AppCompatSeekBar viewBottomSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeek == null) {
        break missingId;
      }

      id = R.id.viewBottomStartTime;
      TextView viewBottomStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomStartTime == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.viewTopEndTime;
      TextView viewTopEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEndTime == null) {
        break missingId;
      }

      id = R.id.viewTopName;
      TextView viewTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewTopName == null) {
        break missingId;
      }

      id = R.id.viewTopPlay;
      ImageView viewTopPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPlay == null) {
        break missingId;
      }

      id = R.id.viewTopSave;
      TextView viewTopSave = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSave == null) {
        break missingId;
      }

      id = R.id.viewTopSeek;
      AppCompatSeekBar viewTopSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSeek == null) {
        break missingId;
      }

      id = R.id.viewTopStartTime;
      TextView viewTopStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout, matching the return
      // type of getRoot.
      return new ActivityAuditionBinding((CoordinatorLayout) rootView, toolbar, viewBottomEndTime,
          viewBottomName, viewBottomPlay, viewBottomSave, viewBottomSeek, viewBottomStartTime,
          viewSave, viewTopEndTime, viewTopName, viewTopPlay, viewTopSave, viewTopSeek,
          viewTopStartTime);
    }
    // Builds the message from the resource name of the first missing id. For example, if the
    // layout lacked viewTopSeek, the exception would name that id and report none of the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
