/*
 * Observes payment-related LiveData on the pay screen, chosen by index. Index 0 restarts the
 * payment flow for the stored user, the same path as the pay button but without its login check or
 * resumeCheck flag. Any other index reads a result code: "2" shows a cancel hint, "1" asks the
 * backend to verify the order, and other codes do nothing.
 */
package app.person;

import androidx.lifecycle.Observer;

import app.media.SpUtils;
import app.payment.KotlinChecks;
import app.support.ActionHelper;

import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.net.LoginBean;
import com.solvalin.accompaniment.net.OrderInfoBean;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.solvalin.accompaniment.ui.person.PayActivity$getLiveDataBus$2$1;
import com.solvalin.accompaniment.ui.person.PayActivity$payAli$1;

public final class PayResultObserver implements Observer {
    public final PayActivity activity;

    public PayResultObserver(PayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

    @Override
    public final void onChanged(Object o) {
        switch (index) {
            case 0: {
                // The incoming value is cast to String but is not otherwise used in this branch.
                String str = (String) o;
                ActionHelper companion = PayActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // The user bean is read with no login check, so this path relies on a user already
                // being stored.
                Object readObject = SpUtils.readUserBean();
                KotlinChecks.checkNotNullExpressionValue(readObject, "readObject(USER_BEAN, LoginBean::class.java)");
                String uidPay = ((LoginBean) readObject).getMemberId();
                activity.payType = uidPay;
                if (activity.payEnabled) {
                    AudioClipRepo.Ali_Pay(activity, uidPay, activity.selectedPriceId).observe(activity, new PayActivity$payAli$1(activity));
                } else {
                    activity.payWechat();
                }
                break;
            }
            default: {
                String str = (String) o;
                ActionHelper companion = PayActivity.Companion;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                if (KotlinChecks.areEqual(str, "2")) {
                    //取消支付
                    activity.getHintDialog().showHint("取消支付！");
                }
                if (KotlinChecks.areEqual(str, "1")) {
                    //支付成功 验证订单
                    String payType = activity.payType;
                    // orderInfo must already hold the order created for this payment, and it is
                    // null-checked before its order number is used.
                    OrderInfoBean orderInfoBean = activity.orderInfo;
                    KotlinChecks.checkNotNull(orderInfoBean);
                    // The query sends payType, which the pay flow filled with the member id,
                    // together with the order number; PayActivity$getLiveDataBus$2$1 handles the
                    // answer.
                    AudioClipRepo.QueryOrder(activity, payType, orderInfoBean.getOrder_no()).observe(activity, new PayActivity$getLiveDataBus$2$1(activity));
                }
            }
        }
    }

}
