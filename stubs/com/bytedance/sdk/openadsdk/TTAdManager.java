// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk, not served): makes the loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
