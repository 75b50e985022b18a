package com.dalvorio.sdjandroid.model.responbean;

/**
 * A flash-sale goods row, as ItemLightningBinding shows it.
 */
public class LightningResponseBean {

    public static class DataBean {

        public static class ListBean {
            public String item_pic;
            public String item_title;
            public String item_price;
            public int sale_qty;
            public String stock_qty;
        }
    }
}
