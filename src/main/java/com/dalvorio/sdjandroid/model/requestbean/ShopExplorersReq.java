package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A page of the shops' explorer teams, sorted by field (group_eggs or group_people) in order_by
 * (asc or desc).
 */
public class ShopExplorersReq extends BaseListRequestBean {
    public String field;
    public String order_by;
}
