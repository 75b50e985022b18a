package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * A page of the exchange hall: the user's own district and the other districts' prices. range is
 * a number as text, perhaps ending in "%".
 */
public class ExchangeResponseBean extends BaseResponseBean<ExchangeResponseBean.DataBean> {

    public static class DataBean {
        public SelfStock self_stock;
        public List<listBean> list;

        public static class SelfStock {
            public String district;
            public String price;
            public String range;
            public int district_id;
        }

        public static class listBean {
            public String district;
            public String price;
            public String range;
            public int district_id;
        }
    }
}
