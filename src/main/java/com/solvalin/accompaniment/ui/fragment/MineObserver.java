/*
 * Routes LiveData changes to a MineFragment by mode: modes 0, 1 and 2 each refresh the user state,
 * and any other mode takes the banner down. Every branch casts the value to String, though the
 * value itself is not used afterwards.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.payment.KotlinChecks;

public final class MineObserver implements Observer {
    public final int mode;
    public final MineFragment fragment;

    public MineObserver(MineFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object obj) {
        MineFragment mineFragment = this.fragment;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                KotlinChecks.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.refreshUserState();
                return;
            case 1:
                String str2 = (String) obj;
                KotlinChecks.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.refreshUserState();
                return;
            case 2:
                String str3 = (String) obj;
                KotlinChecks.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.refreshUserState();
                return;
            default:
                String str4 = (String) obj;
                KotlinChecks.checkNotNullParameter(mineFragment, "this$0");
                // Each step re-reads bannerContainer and skips it when it is null; otherwise the
                // container is set to GONE and emptied of its child views.
                View containerView = mineFragment.bannerContainer;
                if (containerView != null) {
                    containerView.setVisibility(View.GONE);
                }
                ViewGroup containerLayout = mineFragment.bannerContainer;
                if (containerLayout != null) {
                    containerLayout.removeAllViews();
                }
                return;
        }
    }
}
