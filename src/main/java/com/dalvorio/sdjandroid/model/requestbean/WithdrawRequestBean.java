package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A withdrawal: the amount with two decimals and the chosen method's pay_type.
 */
public class WithdrawRequestBean {
    public String amount;
    public String pay_type;
}
