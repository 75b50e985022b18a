package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v1/index/recommend_goods_detail: a recommended goods; is_light 1 marks the app's own tag.
 */
public class BuyDetailsResponseBean extends BaseResponseBean<BuyDetailsResponseBean.DataBean> {

    public static class DataBean {
        public String goods_id;
        public String shop_title;
        public String seller_id;
        public String goods_name;
        public String goods_image;
        public String goods_price;
        public int is_light;
        public String order_type;
    }
}
