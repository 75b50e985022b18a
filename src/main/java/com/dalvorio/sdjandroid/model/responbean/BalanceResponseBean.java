/*
 * Balance response whose data holds the fee rate and current balance as strings, exactly as the
 * server sends them.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class BalanceResponseBean extends BaseResponseBean<BalanceResponseBean.DataBean> {

    public static class DataBean {
        /**
         * 系统收取的费率
         */
        public String fee_rate;

        /**
         * 用户当前余额
         */
        public String balance;
    }
}
