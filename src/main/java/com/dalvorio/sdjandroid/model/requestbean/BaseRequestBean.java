/*
 * Request envelope that Gson serializes into sign, time and data. data is the payload turned into
 * JSON and then AES-encrypted with an inline key, while time and sign are stored exactly as the
 * caller passes them.
 */
package com.dalvorio.sdjandroid.model.requestbean;

import com.google.gson.Gson;
import com.dalvorio.sdjandroid.common.AES;

public class BaseRequestBean<T> {
    String sign;
    long time;
    String data;
    private static Gson mGson = new Gson();

    public BaseRequestBean(long timestamp, T t, String sign) {
        this.time = timestamp;
        try {
            // 请求数据以 AES 加密后发送
            this.data = AES.Encrypt(mGson.toJson(t), "YOUR_AES_KEY_16B");
        } catch (Exception e) {
        }
        this.sign = sign;
    }
}
