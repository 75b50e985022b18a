/*
 * Splits one order's detail into item_info, the goods with its hatch state and egg, light and
 * quantity figures, and verify, the texts and correction link shown when the check failed.
 */
package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/item/itemDetail: one order's goods and, for an order that failed its check, why.
 */
public class ItemDetailResp extends BaseResponseBean<ItemDetailResp.DataBean> {

    public static class DataBean {
        public ItemInfo item_info;
        public Verify verify;

        public static class ItemInfo {
            public String order_type;
            public String goods_name;
            public String order_id;
            public String goods_image;
            public String goods_price;
            public String goods_id;
            public String seller_id;
            public String shop_title;
            /**
             * hatch_status is the only number here; every other value, prices and ids included,
             * comes as a string.
             */
            public int hatch_status;
            public String egg;
            public String light;
            public String quantity;
            public String value_txt;
        }

        public static class Verify {
            public String verify_title;
            public String verify_desc;
            public String tips_title;
            public String tips_content;
            /**
             * correct_txt and correct_url pair a link's label with its target.
             */
            public String correct_txt;
            public String correct_url;
        }
    }
}
