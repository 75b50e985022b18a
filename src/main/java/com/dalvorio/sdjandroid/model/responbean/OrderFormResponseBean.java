/*
 * Carries the order form in two parts: the item with its title, picture, price, chosen properties
 * and amount to pay, and the delivery address split into region fields and a street line.
 */
package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/shop/orderForm: the goods being bought and the address it goes to.
 */
public class OrderFormResponseBean extends BaseResponseBean<OrderFormResponseBean.DataBean> {

    public static class DataBean {
        public Item item;
        public DeliverAddress deliver_address;

        public static class Item {
            public String item_title;
            public String pay_amount;
            public String picture;
            public String price;
            public String properties;
        }

        public static class DeliverAddress {
            public String consignee;
            public String mobile;
            public String province;
            public String city;
            public String district;
            public String address;
            /**
             * Kept as a string, so a code with leading zeros keeps them.
             */
            public String post_code;
        }
    }
}
