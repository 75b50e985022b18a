package com.dalvorio.sdjandroid.model.responbean;

/**
 * The notice to show on the main screen: type 1 an order paid (order), 2 the 1000 finished, 9 the
 * hatch log (stock_qty, stock_reward, yesterday).
 */
public class MainDialogResponseBean extends BaseResponseBean<MainDialogResponseBean.DataBean> {

    public static class DataBean {
        public int type;
        public Order order;
        public String stock_qty;
        public String stock_reward;
        public String yesterday;
    }

    public static class Order {
        public String goods_image;
        public String order_type;
        public String goods_name;
        public String stock_number;
    }
}
