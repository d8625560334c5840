// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk, not served): an advert request.
package com.bytedance.sdk.openadsdk;

/**
 * build returns the builder's one slot rather than a new one, so setter calls after build still
 * change the slot already built.
 */
public class AdSlot {
    public String codeId;
    public boolean supportDeepLink;
    public int adCount;
    public float expressWidth;
    public float expressHeight;
    public TTAdLoadType loadType;
    public int rewardAmount;
    public String rewardName;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.loadType = type;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
