package com.dalvorio.sdjandroid.model.responbean;

/**
 * The user's stock figures (numbers as strings) and the count of new orders.
 */
public class GuResponseBean extends BaseResponseBean<GuResponseBean.DataBean> {

    public static class DataBean {
        public int new_order;
        public String today_hatched;
        public String hatching;
        public String hatched;
        public String stock_value;
        public String up_speed;
        public String down_speed;
        public String sec_stock_value;
        public String today_stock_price;
        public String addition_times;
        public String cloud_rank;
        public String stock_reward;
    }
}
