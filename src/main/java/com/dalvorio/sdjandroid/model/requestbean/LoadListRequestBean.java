package com.dalvorio.sdjandroid.model.requestbean;

/**
 * Paging sent as strings.
 */
public class LoadListRequestBean {
    public String page;
    public String page_size;
}
