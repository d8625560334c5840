package com.solvalin.accompaniment.ui.person;

import com.solvalin.accompaniment.net.ApiObserver;
import com.solvalin.accompaniment.net.PayRulsetBean;
import com.solvalin.accompaniment.net.Response;

/**
 * Receives the order query made once Alipay answers "9000" (ActivityMessageHandler). The answer is
 * handled by PayActivity's HandlerPayResultObserver: VIP is stored only when the backend confirms
 * the order.
 */
public final class PayOrderObserver extends ApiObserver<PayRulsetBean> {
    public final ApiObserver<PayRulsetBean> result;

    public PayOrderObserver(PayActivity payActivity) {
        this.result = payActivity.new HandlerPayResultObserver();
    }

    @Override
    public void onFailure(int i, String str) {
        result.onFailure(i, str);
    }

    @Override
    public void onSuccess(Response<PayRulsetBean> response) {
        result.onSuccess(response);
    }
}
