package com.solvalin.accompaniment.net;

/**
 * The envelope of every backend answer: {"code":200,"msg":"ok","data":{...}}. Only code 200 is a
 * success; data is absent on failures.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public T getData() {
        return this.data;
    }
}
