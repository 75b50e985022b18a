/*
 * Maps one page of coupon goods; each row carries the item's id, title and picture, its price
 * before and after the coupon, the coupon text, its sales volume and a light value.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Reply of /api/v2/index/hotCoupon: one page of goods with coupons.
 */
public class HotCouponResponseBean extends BaseResponseBean<HotCouponResponseBean.DataBean> {

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String item_id;
            public String item_title;
            public String item_pic;
            public String price;
            public String coupon_info;
            public String desc;
            public String after_price;
            public String volume;
            public String light;
        }
    }
}
