// Stand-in for the GDT ads SDK (com.qq.e, not served): a reward video that never loads, so no
// reward is ever granted; loadAD reports an error on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.onMain(() -> listener.onError(AdError.noFill()));
    }

    public void showAD() {
    }
}
