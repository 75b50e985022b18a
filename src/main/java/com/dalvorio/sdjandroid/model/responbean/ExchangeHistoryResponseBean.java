package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class ExchangeHistoryResponseBean extends BaseResponseBean<ExchangeHistoryResponseBean.DataBean> {

    public static class DataBean {
        public List<DataBean1> list;

        /**
         * One exchange: the district exchanged to, the lightning and its price, the amount paid.
         */
        public static class DataBean1 {
            public String district;
            public String stock_number;
            public String stock_price;
            public String amount;
            public String status_name;
            public String create_time;
        }
    }
}
