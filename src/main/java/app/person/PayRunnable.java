/*
 * Runs one of two payment steps for the pay screen, chosen by index. Index 0 hands
 * activity.aliOrderInfo to the Alipay SDK and posts the returned result map to the activity's
 * messageHandler. Any other index copies the fields of activity.orderInfo's order_info into a
 * WeChat PayReq and sends it through the shared API from BaseApplication.
 */
package app.person;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.solvalin.accompaniment.base.BaseApplication;
import com.solvalin.accompaniment.net.OrderInfoBean;
import com.solvalin.accompaniment.net.OrderInfoItemBean;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.payment.KotlinChecks;

import java.util.Map;

public final class PayRunnable implements Runnable {
    public final PayActivity activity;

    public PayRunnable(PayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

    @Override
    public final void run() {
        switch (index) {
            case 0:
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // payV2 blocks until the Alipay flow returns, and true asks the SDK to show its
                // loading UI; the result map is forwarded rather than handled here.
                Map<String, String> result = new PayTask(activity).payV2(activity.aliOrderInfo, true);
                Message msg = new Message();
                // The handler identifies this message by activity.defaultTab, so its dispatch must
                // compare against that same value.
                msg.what = activity.defaultTab;
                msg.obj = result;
                activity.messageHandler.sendMessage(msg);
                break;
            default:
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                PayReq payReq = new PayReq();
                // orderInfo is re-read and checked before each field; if order_info itself is
                // null, every field stays null and the request is still sent.
                OrderInfoBean orderInfoBean = activity.orderInfo;
                KotlinChecks.checkNotNull(orderInfoBean);
                OrderInfoItemBean order_info = orderInfoBean.getOrder_info();
                payReq.appId = order_info != null ? order_info.getAppid() : null;
                OrderInfoBean orderInfoBean2 = activity.orderInfo;
                KotlinChecks.checkNotNull(orderInfoBean2);
                OrderInfoItemBean order_info2 = orderInfoBean2.getOrder_info();
                payReq.partnerId = order_info2 != null ? order_info2.getPartnerid() : null;
                OrderInfoBean orderInfoBean3 = activity.orderInfo;
                KotlinChecks.checkNotNull(orderInfoBean3);
                OrderInfoItemBean order_info3 = orderInfoBean3.getOrder_info();
                payReq.prepayId = order_info3 != null ? order_info3.getPrepayid() : null;
                // "Sign=WXPay" is the fixed package value for the WeChat app-pay request and is
                // not taken from the order.
                payReq.packageValue = "Sign=WXPay";
                OrderInfoBean orderInfoBean4 = activity.orderInfo;
                KotlinChecks.checkNotNull(orderInfoBean4);
                OrderInfoItemBean order_info4 = orderInfoBean4.getOrder_info();
                payReq.nonceStr = order_info4 != null ? order_info4.getNoncestr() : null;
                OrderInfoBean orderInfoBean5 = activity.orderInfo;
                KotlinChecks.checkNotNull(orderInfoBean5);
                OrderInfoItemBean order_info5 = orderInfoBean5.getOrder_info();
                payReq.timeStamp = order_info5 != null ? order_info5.getTimestamp() : null;
                OrderInfoBean orderInfoBean6 = activity.orderInfo;
                KotlinChecks.checkNotNull(orderInfoBean6);
                OrderInfoItemBean order_info6 = orderInfoBean6.getOrder_info();
                payReq.sign = order_info6 != null ? order_info6.getSign() : null;
                // sendReq hands the request to the WeChat app; its boolean result is ignored, and
                // the payment outcome is not seen in this runnable.
                BaseApplication.Companion.getApi().sendReq(payReq);
        }

    }
}
