package com.dalvorio.sdjandroid.model.responbean;

/**
 * The rich market's rows.
 */
public class BuyOrSellResponseBean2 {

    /**
     * One market row; is_self 1 for the user's own.
     */
    public static class ListData {
        public int is_self;
        public int id;
        public String price;
        public int type;
        public String trade_no;
        public String remaining_qty;
        public String trans_qty;
        public String unit_price;
        public String unit_qty;
        public String traded_qty;
    }
}
