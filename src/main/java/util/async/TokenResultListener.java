/*
 * Receives the token result of the security SDK's initialisation and copies its apdid token into
 * slot 0 of a shared array. It then opens a ConditionVariable so that a waiting thread can read
 * the token.
 */
package util.async;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenResultListener implements APSecuritySdk.InitResultListener {
    public final String[] tokens;
    public final ConditionVariable latch;

    public TokenResultListener(String[] strArr, ConditionVariable conditionVariable) {
        this.tokens = strArr;
        this.latch = conditionVariable;
    }

    @Override // com.alipay.apmobilesecuritysdk.face.APSecuritySdk.InitResultListener
    public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            this.tokens[0] = tokenResult.apdidToken;
        }
        // The latch opens even for a null result, so a waiter is released with slot 0 unchanged.
        this.latch.open();
    }
}
