/*
 * Bundles three parts of the warehouse expansion reply: the record of past expansions, the
 * purchase of more room with its unit price and balance, and the shop entry with its tips and
 * button.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The warehouse expansions so far: a page of them under data.record.list.
 */
public class ExpandWarehouseResBean extends BaseResponseBean<ExpandWarehouseResBean.DataBean> {

    public static class DataBean {
        public Record record;
        public Buy buy;
        public Shop shop;

        public static class Buy {
            public String title;
            public String unit_price;
            public String balance;
        }

        public static class Shop {
            public String title;
            public String tips;
            public String btn_name;
        }

        /**
         * The list sits one level down, under record, not directly in data.
         */
        public static class Record {
            public List<ListData> list;

            public static class ListData {
                public String title;
                public String quantity;
                public String amount;
                public String create_time;
            }
        }
    }
}
