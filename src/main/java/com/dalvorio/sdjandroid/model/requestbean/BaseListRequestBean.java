package com.dalvorio.sdjandroid.model.requestbean;

/**
 * Paging of a list request, sent as the raw JSON body. The load logics start at page 1 and bump
 * page for each further page.
 */
public class BaseListRequestBean {
    public int page = 1;
    public int page_size = 20;
}
