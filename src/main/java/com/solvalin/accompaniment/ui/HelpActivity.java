/*
 * Shows a help screen whose only set-up is the toolbar title, which is set in onInitData; the view
 * and click hooks stay empty.
 */
package com.solvalin.accompaniment.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.payment.KotlinChecks;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityHelpBinding;

public final class HelpActivity extends BaseBindingActivity<ActivityHelpBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The screen has no controls of its own, so no listeners are attached.
     */
    @Override
    public final void onInitClick() {
    }

    @Override
    public final void onInitData() {
        Toolbar toolbar = getBinding().toolbar;
        KotlinChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        initToolbar(toolbar, "常见问题");
    }

    @Override
    public final void onInitView() {
    }
}
