package com.solvalin.accompaniment.net;

/**
 * An Alipay order: its number and the signed order string handed to PayTask.
 */
public class OrderAliBean {
    private String order_no;
    private String order_info;

    public String getOrder_no() {
        return this.order_no;
    }

    public String getOrder_info() {
        return this.order_info;
    }
}
