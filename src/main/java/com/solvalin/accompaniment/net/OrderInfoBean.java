package com.solvalin.accompaniment.net;

/**
 * A WeChat Pay order: its number and the fields of the pay request.
 */
public class OrderInfoBean {
    private String order_no;
    private OrderInfoItemBean order_info;

    public String getOrder_no() {
        return this.order_no;
    }

    public OrderInfoItemBean getOrder_info() {
        return this.order_info;
    }
}
