/*
 * Gson fills these six fields from the order_info object of a WeChat Pay order. There are only
 * getters, so the values stay as parsed. Every field, timestamp included, is kept as a String.
 */
package com.solvalin.accompaniment.net;

/**
 * The WeChat PayReq fields of an order.
 */
public class OrderInfoItemBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return this.appid;
    }

    public String getPartnerid() {
        return this.partnerid;
    }

    public String getPrepayid() {
        return this.prepayid;
    }

    public String getNoncestr() {
        return this.noncestr;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getSign() {
        return this.sign;
    }
}
