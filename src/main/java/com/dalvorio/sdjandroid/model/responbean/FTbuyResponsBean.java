package com.dalvorio.sdjandroid.model.responbean;

/**
 * A paid trade's state; trade_amount is what was paid.
 */
public class FTbuyResponsBean extends BaseResponseBean<FTbuyResponsBean.DataBean> {

    public static class DataBean {
        public TradeDetail trade_detail;

        public static class TradeDetail {
            public String trade_amount;
        }
    }
}
