package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A team captain's contact: the WeChat id and the QR code picture (a JSON array of one Base64
 * text, or empty).
 */
public class ContactReq {
    public String wx_id;
    public String attach;
}
