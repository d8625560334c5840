/*
 * Feedback screen: it sets the toolbar with its title, attaches a click handler to the submit view
 * and loads no data. The hint dialog is built by a dialog factory only when its value is first
 * requested.
 */
package com.solvalin.accompaniment.ui.person;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.engine.ScreenDialogFactory;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityFeedBackBinding;

import app.payment.KotlinChecks;

import app.support.ActionHelper;

import app.typecast.LazyValue;

import app.ui.listener.ClickHandler;

public final class FeedBackActivity extends BaseBindingActivity<ActivityFeedBackBinding> {
    public static final ActionHelper Companion = new ActionHelper(16, 0);
    /**
     * Built on first getValue and reused after that.
     */
    public final LazyValue hintDialog = new LazyValue(new ScreenDialogFactory(this, 11));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onInitClick() {
        // The handler receives this activity and the index 2.
        getBinding().viewSubmit.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public void onInitData() {
    }

    /**
     * The toolbar is checked for null before it is handed to initToolbar together with its title.
     */
    @Override
    public void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        KotlinChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        initToolbar(toolbar, "意见反馈");
    }
}
