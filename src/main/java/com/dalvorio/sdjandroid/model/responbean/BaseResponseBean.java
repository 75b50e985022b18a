package com.dalvorio.sdjandroid.model.responbean;

/**
 * The shape every reply shares: code 0 is success, msg the server's message, data the payload.
 */
public class BaseResponseBean<T> {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
