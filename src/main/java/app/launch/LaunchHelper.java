package app.launch;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the third-party SDKs that may only run once the user has agreed to the privacy policy:
 * the analytics SDK is told of the consent and pre-initialised (MainActivity completes its init).
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        UMConfigure.submitPolicyGrantResult(app, true);
        UMConfigure.preInit(app, "YOUR_UMENG_APP_KEY", "UMENG_CHANNEL");
    }
}
