/*
 * View binding for the activity_agreement layout, holding its toolbar, banner container and web
 * view under a CoordinatorLayout root. Callers either inflate the layout or bind an existing view.
 * bind checks each required child in turn and throws a NullPointerException naming the first
 * missing id.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.accompaniment.R;

public final class ActivityAgreementBinding implements ViewBinding {
    
    /**
     * Each public field is the child that bind finds under the id of the same name.
     */
    @NonNull public final Toolbar toolbar;
    
    @NonNull public final FrameLayout viewBannerContainer;
    
    @NonNull public final WebView viewWeb;
    

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAgreementBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull Toolbar toolbar,
                                     @NonNull FrameLayout viewBannerContainer,
                                     @NonNull WebView viewWeb) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewBannerContainer = viewBannerContainer;
        this.viewWeb = viewWeb;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so layout params still come
        // from parent. Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup jump to the error path while id still holds
        // the view that was absent.
        missingId: {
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

            id = R.id.viewWeb;
            WebView viewWeb = ViewBindings.findChildViewById(rootView, id);
            if (viewWeb == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CoordinatorLayout.
            return new ActivityAgreementBinding((CoordinatorLayout) rootView, toolbar,
                    viewBannerContainer, viewWeb);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.solvalin.accompaniment:id/viewWeb when the web view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
