/*
 * Login screen that draws behind a transparent status bar. It attaches a click listener to each of
 * the login, deal and policy views, giving each its own index. It also observes two LiveDataBus
 * channels that report success or failure of the WeChat code.
 */
package com.solvalin.accompaniment.ui.person;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.engine.ScreenDialogFactory;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityLoginBinding;
import com.solvalin.accompaniment.net.LiveDataBus;

import app.typecast.LazyValue;

import app.person.LoginClickListener;

import app.person.LoginResultObserver;

import app.support.ActionHelper;

import app.payment.KotlinChecks;

public final class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {
    public static final ActionHelper Companion = new ActionHelper(17, 0);
    public final LazyValue hintDialog = new LazyValue(new ScreenDialogFactory(this, 12));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View decorView = getWindow().getDecorView();
        KotlinChecks.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set, so after this call LAYOUT_STABLE is
        // cleared and LIGHT_STATUS_BAR, which gives dark status icons, is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onInitClick() {
        getBinding().viewLogin.setOnClickListener(new LoginClickListener(this, 0));
        getBinding().viewDeal.setOnClickListener(new LoginClickListener(this, 1));
        getBinding().viewPolicy.setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    public void onInitData() {
        // Because the activity is the LifecycleOwner, the observers receive values only while it
        // is started and are removed when it is destroyed.
        LiveDataBus.get().with("WX_CODE_SUCCESS", String.class).observe(this, new LoginResultObserver(this, 0));
        LiveDataBus.get().with("WX_CODE_FAIL", String.class).observe(this, new LoginResultObserver(this, 1));
    }

    @Override
    public void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        KotlinChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        initToolbar(toolbar, "微信登录");
    }
}
