package com.solvalin.accompaniment.ui.person;

import com.solvalin.accompaniment.net.ApiObserver;
import com.solvalin.accompaniment.net.PayRulsetBean;
import com.solvalin.accompaniment.net.Response;

/**
 * Receives the order query made once WeChat Pay reports success (PayResultObserver). The answer is
 * handled by PayActivity's WechatPayResultObserver: VIP is stored only when the backend confirms
 * the order.
 */
public final class PayActivity$getLiveDataBus$2$1 extends ApiObserver<PayRulsetBean> {
    public final ApiObserver<PayRulsetBean> result;

    public PayActivity$getLiveDataBus$2$1(PayActivity payActivity) {
        this.result = payActivity.new WechatPayResultObserver();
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
