package com.solvalin.accompaniment.ui.person;

import com.solvalin.accompaniment.net.ApiObserver;
import com.solvalin.accompaniment.net.OrderAliBean;
import com.solvalin.accompaniment.net.Response;

import app.payment.KotlinChecks;
import app.person.PayRunnable;

/**
 * Receives the Alipay order. The signed order string and its number are kept on the activity, then
 * PayRunnable mode 0 hands the order to Alipay on a new thread. A failed order only lets payAli
 * start another one.
 */
public final class PayActivity$payAli$1 extends ApiObserver<OrderAliBean> {
    public final PayActivity activity;

    public PayActivity$payAli$1(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onFailure(int i, String str) {
        this.activity.payEnabled = true;
    }

    @Override
    public void onSuccess(Response<OrderAliBean> response) {
        KotlinChecks.checkNotNullParameter(response, "response");
        PayActivity payActivity = this.activity;
        payActivity.aliOrderInfo = String.valueOf(response.getData().getOrder_info());
        payActivity.aliOrderNo = String.valueOf(response.getData().getOrder_no());
        new Thread(new PayRunnable(payActivity, 0)).start();
    }
}
