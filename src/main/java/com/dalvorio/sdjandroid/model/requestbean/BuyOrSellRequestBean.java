package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A page of the trade log; type 0 is every kind, 1 to 4 one kind of the log's type_list.
 */
public class BuyOrSellRequestBean extends BaseListRequestBean {
    public int type;
}
