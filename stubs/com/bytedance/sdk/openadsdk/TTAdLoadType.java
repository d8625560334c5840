// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
