/*
 * Handles the pay screen's clicks, chosen by index: 0 opens the payment agreement, 1 starts a
 * payment, and 2 or any other value switches the selected method. The method choice lives in
 * activity.payEnabled, where true means Alipay, and both toggles repaint the two selector
 * backgrounds so exactly one looks selected. Starting a payment first checks the stored login
 * state and sends logged-out users to the login screen; otherwise it records the member id and
 * resumeCheck on the activity, then calls the Alipay order endpoint or payWechat.
 */
package app.person;

import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import app.media.SpUtils;
import app.payment.KotlinChecks;
import app.support.ActionHelper;
import kotlin.Pair;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.net.LoginBean;
import com.solvalin.accompaniment.ui.person.AgreementActivity;
import com.solvalin.accompaniment.ui.person.LoginActivity;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.solvalin.accompaniment.ui.person.PayActivity$payAli$1;

import java.util.Arrays;

public final class PayClickListener implements View.OnClickListener {
    public final PayActivity activity;

    public PayClickListener(PayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ActionHelper companion = PayActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                AgreementActivity.sCompanion.start(activity, "支付协议");
                break;
            case 1:
                ActionHelper companion4 = PayActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // Only the exact marker value "USER_STATES_NOTLOGIN" counts as logged out; any
                // other stored string goes on to payment.
                String isLogin = (String) SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES");
                KotlinChecks.checkNotNullExpressionValue(isLogin, "get(USER_STATES, USER_STATES_NOTLOGIN)");
                if (KotlinChecks.areEqual(isLogin, "USER_STATES_NOTLOGIN")) {
                    // An empty Pair array makes bundleOf build an empty Bundle, so LoginActivity
                    // starts with no extras.
                    Pair[] intentExtraArr = new Pair[0];
                    Intent putExtras = new Intent(activity, LoginActivity.class).putExtras(BundleKt.bundleOf(Arrays.copyOf(intentExtraArr, intentExtraArr.length)));
                    activity.startActivity(putExtras);
                } else {
                    Object readObject = SpUtils.readUserBean();
                    KotlinChecks.checkNotNullExpressionValue(readObject, "readObject(USER_BEAN, LoginBean::class.java)");
                    String uidPay = ((LoginBean) readObject).getMemberId();
                    // payType receives the member id here, and PayResultObserver later passes this
                    // same field to the order query after a successful payment.
                    activity.payType = uidPay;
                    // resumeCheck is set before the payment starts and is not read anywhere in
                    // this listener.
                    activity.resumeCheck = true;
                    if (activity.payEnabled) {
                        // The order request carries the currently selected price id, and
                        // PayActivity$payAli$1 handles the response.
                        AudioClipRepo.Ali_Pay(activity, uidPay, activity.selectedPriceId).observe(activity, new PayActivity$payAli$1(activity));
                    } else {
                        activity.payWechat();
                    }
                }
                break;
            case 2:
                ActionHelper companion2 = PayActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.payEnabled = true;
                activity.getBinding().alipaySelect.setBackground(activity.getResources().getDrawable(R.mipmap.pay_way_selected, null));
                activity.getBinding().wechatSelect.setBackground(activity.getResources().getDrawable(R.mipmap.pay_way_unselect, null));
                break;
            default:
                ActionHelper companion3 = PayActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.payEnabled = false;
                activity.getBinding().alipaySelect.setBackground(activity.getResources().getDrawable(R.mipmap.pay_way_unselect, null));
                activity.getBinding().wechatSelect.setBackground(activity.getResources().getDrawable(R.mipmap.pay_way_selected, null));
        }
    }
}
