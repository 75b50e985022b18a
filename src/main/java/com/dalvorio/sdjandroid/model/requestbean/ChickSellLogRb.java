package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A page of chick sales of one kind (sell_type).
 */
public class ChickSellLogRb extends BaseListRequestBean {
    public int sell_type;
}
