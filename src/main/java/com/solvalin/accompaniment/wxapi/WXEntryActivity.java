/*
 * Receives results the WeChat SDK returns to the app: onCreate hands the launch intent to the
 * shared IWXAPI, which calls onResp. A successful login posts the auth code on "WX_CODE_SUCCESS"
 * through LiveDataBus and finishes; a successful share only finishes. User cancel, auth denial and
 * other failures each store a Chinese message in resultMessage, post it on "WX_CODE_FAIL" and
 * finish. Incoming requests are ignored.
 */
package com.solvalin.accompaniment.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.solvalin.accompaniment.base.BaseApplication;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() to tell a login response from a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * Holds the text of the latest result; only the failure paths post it.
     */
    public String resultMessage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = BaseApplication.Companion.getApi();
        api.handleIntent(getIntent(), this);
    }


    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // A null response becomes a null code, which fails all three checks below and ends in the
        // generic failure branch.
        Integer respCode = resp != null ? resp.errCode : null;
        // Checked in order: user cancel, then auth denied, then success against any other code.
        if (respCode == null || respCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (respCode == null || respCode != BaseResp.ErrCode.ERR_AUTH_DENIED) {
                // Any other non-zero errCode posts a failure message on "WX_CODE_FAIL" and closes.
                if (respCode != null && respCode == BaseResp.ErrCode.ERR_OK) {
                    switch (resp.getType()) {
                        case RETURN_MSG_TYPE_LOGIN:
                            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                                // Login responses are SendAuth.Resp, which carry the code the
                                // listener on "WX_CODE_SUCCESS" receives.
                                String code = ((SendAuth.Resp) resp).code;
                                resultMessage = "登录成功";
                                LiveDataBus.get().with("WX_CODE_SUCCESS").postValue(code);
                                finish();
                            }
                            break;

                        case RETURN_MSG_TYPE_SHARE:
                            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                                resultMessage = "分享成功";
                                finish();
                            }
                    }
                } else {
                    resultMessage = "操作失败 !";
                    LiveDataBus.get().with("WX_CODE_FAIL").postValue(resultMessage);
                    finish();
                }
            } else {
                resultMessage = "请求被拒绝 !";
                LiveDataBus.get().with("WX_CODE_FAIL").postValue(resultMessage);
                finish();
            }
        } else {
            resultMessage = "操作取消 !";
            LiveDataBus.get().with("WX_CODE_FAIL").postValue(resultMessage);
            finish();
        }
    }
}
