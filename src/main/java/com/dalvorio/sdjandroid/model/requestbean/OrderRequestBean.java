/*
 * Paging and filter settings for an order list request, sent as plain integer fields.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class OrderRequestBean {
    public int page;
    public int page_size;
    public int is_invalid;
    public int is_freeze;
    public int is_share;
}
