/*
 * Withdrawal result response. Every DataBean field, including amount, fee and fee_rate, stays as
 * the server's string, so any arithmetic needs parsing first.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class WDepositRtResponseBean extends BaseResponseBean<WDepositRtResponseBean.DataBean> {

    public static class DataBean {
        public String fee_rate;
        public String partner_trade_no;
        public String amount;
        public String payment_no;
        public String desc;
        public String pay_type_name;
        public String payment_time;
        public String tips;
        public String fee;
    }
}
