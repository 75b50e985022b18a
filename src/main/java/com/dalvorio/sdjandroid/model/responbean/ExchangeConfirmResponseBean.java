package com.dalvorio.sdjandroid.model.responbean;

/**
 * The lightning before (original) and after an exchange to another district, and its fee.
 */
public class ExchangeConfirmResponseBean extends BaseResponseBean<ExchangeConfirmResponseBean.DataBean> {

    public static class DataBean {
        public Stock original;
        public Stock after;
        public String fee;

        public static class Stock {
            public String district;
            public String stock_number;
            public String stock_value;
            public String stock_price;
            public String yesterday_range;
        }
    }
}
