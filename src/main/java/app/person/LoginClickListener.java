/*
 * Handles three clicks on the login screen, chosen by the index given at construction: 0 starts
 * WeChat authorization, 1 opens the agreement screen with the user-agreement title, and any other
 * value opens it with the privacy-policy title.
 */
package app.person;

import android.view.View;

import app.payment.KotlinChecks;
import app.support.ActionHelper;

import com.solvalin.accompaniment.base.BaseApplication;
import com.solvalin.accompaniment.ui.person.AgreementActivity;
import com.solvalin.accompaniment.ui.person.LoginActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Selects the branch in onClick; every value above 1 falls through to the privacy-policy case.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ActionHelper companion = LoginActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // Without the WeChat client installed, no auth request is sent; a hint dialog
                // tells the user instead.
                if (!BaseApplication.Companion.getApi().isWXAppInstalled()) {
                    ((HintDialog) activity.hintDialog.getValue()).showHint("您还未安装微信客户端！");
                } else {
                    // The scope requests the user's profile info; sendReq's boolean result is
                    // ignored, so a failed send gives no feedback here.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    BaseApplication.Companion.getApi().sendReq(req);
                }
                break;
            case 1:
                ActionHelper companion2 = LoginActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                AgreementActivity.sCompanion.start(activity, "用户协议");
                break;
            default:
                ActionHelper companion3 = LoginActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                AgreementActivity.sCompanion.start(activity, "隐私政策");
                break;
        }
    }
}
