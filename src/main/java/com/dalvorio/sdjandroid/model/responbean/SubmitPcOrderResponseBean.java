package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the order-finding endpoints (foundItemList, foundItemByTradeId, boughtList): how many orders were found,
 * how many of them are new, and the new ones.
 */
public class SubmitPcOrderResponseBean extends BaseResponseBean<SubmitPcOrderResponseBean.DataBean> {

    public static class DataBean implements Serializable {
        public int new_item_qty;
        public int found_item_qty;
        public List<NewItem> new_items;

        public static class NewItem implements Serializable {
            public String order_type;
            public String goods_name;
            public String order_id;
            public String goods_image;
            public String goods_price;
            public String goods_id;
            public String seller_id;
            public String shop_title;
            public int hatch_status;
            public String egg;
            public String light;
            public String quantity;
            public String value_txt;
        }
    }
}
