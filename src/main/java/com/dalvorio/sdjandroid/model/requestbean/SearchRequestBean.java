package com.dalvorio.sdjandroid.model.requestbean;

/**
 * Filters of a goods search: coupon goods only, Tmall only, and a price range ("" for none).
 */
public class SearchRequestBean {
    public int has_coupon;
    public int is_tmall;
    public String start_price;
    public String end_price;
}
