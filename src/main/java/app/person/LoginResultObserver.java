/*
 * Reacts to login LiveData values, chosen by index: 0 takes a WeChat user id, shows a loading
 * dialog and starts the backend login, whose result WxLoginObserver handles; any other index shows
 * the received string in the hint dialog.
 */
package app.person;

import androidx.lifecycle.Observer;

import app.payment.KotlinChecks;
import app.support.ActionHelper;

import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.ui.person.LoginActivity;
import com.solvalin.accompaniment.ui.person.WxLoginObserver;
import com.solvalin.accompaniment.view.commonView.HintDialog;

public final class LoginResultObserver implements Observer {
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

    @Override
    public final void onChanged(Object o) {
        // Both branches cast the value to String, so a value of any other type throws
        // ClassCastException.
        if (index == 0) {
            //微信登陆后调用后台登陆接口
            String wUseIdId = (String) o;
            ActionHelper companion = LoginActivity.Companion;
            KotlinChecks.checkNotNullParameter(activity, "this$0");
            activity.showLoadingDialog("正在登陆中...");
            // The returned LiveData is observed with the activity as lifecycle owner, so updates
            // stop once the activity is destroyed.
            AudioClipRepo.wx_login(activity, wUseIdId).observe(activity, new WxLoginObserver(activity));
        } else {
            String s = (String) o;
            ActionHelper companion = LoginActivity.Companion;
            KotlinChecks.checkNotNullParameter(activity, "this$0");
            ((HintDialog) activity.hintDialog.getValue()).showHint(s);
        }
    }
}
