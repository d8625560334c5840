/*
 * Receives WeChat Pay results: both the launch intent and any later one delivered through
 * onNewIntent go to the shared IWXAPI, which calls onResp. A pay response posts "1" on
 * "WECHAT_PAY_SUCCESS" when errCode is 0 and "2" for any other code, so listeners must check the
 * value, not only the channel. The activity then finishes.
 */
package com.solvalin.accompaniment.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvalin.accompaniment.base.BaseApplication;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付
 */
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = BaseApplication.Companion.getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Keeps getIntent in step with the newest delivery before the SDK reads it.
        setIntent(intent);
        IWXAPI api = BaseApplication.Companion.getApi();
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // Null responses and non-payment types are ignored here.
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                LiveDataBus.get().with("WECHAT_PAY_SUCCESS").postValue("1");
            } else {
                LiveDataBus.get().with("WECHAT_PAY_SUCCESS").postValue("2");
            }
            finish();
        }
    }
}
