package com.dalvorio.sdjandroid.model.responbean;

/**
 * The egg-warehouse purchase page: the unit price of one unit of volume and the balance that pays
 * for it (both decimal texts), and the shop offer that expands the warehouse with an order.
 */
public class AddEggWarehouseResp extends BaseResponseBean<AddEggWarehouseResp.DataBean> {

    public static class DataBean {
        public Buy buy;
        public Shop shop;

        public static class Buy {
            public String unit_price;
            public String balance;
            public String title;
        }

        public static class Shop {
            public String title;
            public String tips;
            public String btn_name;
        }
    }
}
