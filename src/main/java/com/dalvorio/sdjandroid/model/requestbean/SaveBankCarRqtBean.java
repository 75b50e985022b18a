/*
 * Request body carrying a bank, a card number and the holder's real name.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class SaveBankCarRqtBean {
    public String bank;
    public String card_no;
    public String real_name;
}
