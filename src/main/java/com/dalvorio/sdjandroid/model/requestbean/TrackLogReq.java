package com.dalvorio.sdjandroid.model.requestbean;

/**
 * Body of /api/v2/taoBao/trackLog: the Taobao goods a user opened, and from where.
 */
public class TrackLogReq {
    public String device_type;
    public String device_value;
    public String shop_type;
    public String item_title;
    public String item_id;
    public String item_pic;
    public String seller_id;
    public String price;
}
