/*
 * Handles the result of the login API call for LoginActivity. On failure it hides the loading
 * dialog, shows a failure hint and closes the activity. On success it shows a verifying dialog and
 * posts a follow-up step that carries the response.
 */
package com.solvalin.accompaniment.ui.person;

import app.ui.callback.ResultStep;

import com.solvalin.accompaniment.net.ApiObserver;
import com.solvalin.accompaniment.net.LoginBean;
import com.solvalin.accompaniment.net.Response;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.payment.KotlinChecks;

public final class WxLoginObserver extends ApiObserver<LoginBean> {
    public final LoginActivity activity;

    public WxLoginObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onFailure(int i, String str) {
        LoginActivity loginActivity = this.activity;
        loginActivity.hideLoadingDialog();
        ((HintDialog) loginActivity.hintDialog.getValue()).showHint("登陆失败！");
        loginActivity.finish();
    }

    @Override
    public void onSuccess(Response<LoginBean> response) {
        KotlinChecks.checkNotNullParameter(response, "response");
        LoginActivity loginActivity = this.activity;
        loginActivity.showLoadingDialog("正在验证中...");
        // The step runs 1000 ms later on the login view's message queue and receives both the
        // response and the activity.
        loginActivity.getBinding().viewLogin.postDelayed(new ResultStep(8, response, loginActivity), 1000);
    }
}
