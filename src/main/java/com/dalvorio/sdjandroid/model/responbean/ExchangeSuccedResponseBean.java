/*
 * Reads back a paid exchange with its status and two Stock snapshots of the same shape, so the
 * before and after figures can be set side by side.
 */
package com.dalvorio.sdjandroid.model.responbean;

/**
 * The paid exchange's order: the lightning before (original) and after it.
 */
public class ExchangeSuccedResponseBean extends BaseResponseBean<ExchangeSuccedResponseBean.DataBean> {

    public static class DataBean {
        public int status;
        public Stock original;
        public Stock after;

        /**
         * Same fields as the confirm reply's Stock, kept as its own class.
         */
        public static class Stock {
            public String district;
            public String stock_number;
            public String stock_value;
            public String stock_price;
            public String yesterday_range;
        }
    }
}
