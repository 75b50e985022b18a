/*
 * Holds the user's bound bank card: holder's name, card number and bank.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class UserBankCardResp extends BaseResponseBean<UserBankCardResp.DataBean> {

    public static class DataBean {
        public String real_name;
        public String card_no;
        public String bank;
    }
}
