package com.dalvorio.sdjandroid.model.responbean;

/**
 * A chick sale: the chicks sold, what they brought, and the texts of the dialog that shows it.
 */
public class SellOwnResponseBean extends BaseResponseBean<SellOwnResponseBean.DataBean> {

    public static class DataBean {
        public int quantity;
        public String amount;
        public String title;
        public String tips;
    }
}
