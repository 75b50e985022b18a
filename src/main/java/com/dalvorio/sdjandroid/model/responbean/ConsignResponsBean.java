/*
 * Holds the consignment trade under data.trade, with every quantity and price kept as text just as
 * it arrives.
 */
package com.dalvorio.sdjandroid.model.responbean;

/**
 * A paid consignment trade as the trade order query gives it.
 */
public class ConsignResponsBean extends BaseResponseBean<ConsignResponsBean.DataBean> {

    public static class DataBean {
        public Trade trade;

        /**
         * The id here is a string, while the market's ListData row gives its id as an int.
         */
        public static class Trade {
            public String id;
            public String price;
            public int type;
            public String trade_no;
            public String remaining_qty;
            public String trans_qty;
            public String unit_price;
            public String unit_qty;
            public String trans_amount;
        }
    }
}
