package com.solvalin.accompaniment.net;

/**
 * A paid order: the member id and the new VIP expiry time in milliseconds.
 */
public class PayRulsetBean {
    private String m_id;
    private long v_t;

    public String getM_id() {
        return this.m_id;
    }

    public long getV_t() {
        return this.v_t;
    }
}
