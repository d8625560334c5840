package com.solvalin.accompaniment.net;

/**
 * VIP state of a member; v_t is the expiry time in milliseconds.
 */
public class VipBean {
    private boolean isVIP;
    private long v_t;   //到期时间

    public boolean isVIP() {
        return this.isVIP;
    }

    public long getV_t() {
        return this.v_t;
    }
}
