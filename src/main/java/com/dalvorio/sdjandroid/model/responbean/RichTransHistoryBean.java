package com.dalvorio.sdjandroid.model.responbean;

/**
 * A row of the trade log. type 1 and 2 are the user's own consignment trades, which have a detail
 * page (trade_id); 3 and 4 are transfers.
 */
public class RichTransHistoryBean {

    public static class ListBean {
        public int type;
        public int trade_id;
        public String title;
        public String unit_price;
        public String quantity;
        public String amount;
        public String status_name;
        public String create_time;
    }
}
