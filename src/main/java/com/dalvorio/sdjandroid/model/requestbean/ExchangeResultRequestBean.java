/*
 * Request body carrying a district_id and an out_trade_no.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ExchangeResultRequestBean {
    public int district_id;
    public String out_trade_no;
}
