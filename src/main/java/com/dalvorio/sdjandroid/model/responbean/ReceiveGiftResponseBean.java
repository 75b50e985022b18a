package com.dalvorio.sdjandroid.model.responbean;

/**
 * The gift pack claimed: stock_number lightning and egg eggs ("0" or empty for none).
 */
public class ReceiveGiftResponseBean extends BaseResponseBean<ReceiveGiftResponseBean.DataBean> {

    public static class DataBean {
        public String stock_number;
        public String egg;
    }
}
