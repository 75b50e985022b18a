/*
 * Gson target for the app configuration response. DataBean holds flags, spacing values and texts,
 * with nested classes for the order, ad, withdrawal and purchase-limit sections. Field names are
 * the JSON keys, so renaming a field leaves it at its default with no error. Missing sections stay
 * null.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class AppConfigReasponseBean extends BaseResponseBean<AppConfigReasponseBean.DataBean> {
    public static class DataBean {

        public int mentor_sys;
        public int alipay_auth;
        public int tb_auth;
        public String h5_hose;
        public int egg_space;
        public long tb_space;
        public int find_item;
        public String get_tb_order;
        public int tips_space;
        public String tb_order_url;
        public String tx_tips;
        public Withdraw withdraw;
        public long stock_space;
        public TouTiaoAd toutiao_android;
        public int convert_type;
        public Order order;
        /**
         * This key arrives as a string, not as an int flag like its neighbours.
         */
        public String openRobotInShuntMode;
        /**
         * The type is the lower-case class buyLimit, while the JSON key is buy_limit.
         */
        public buyLimit buy_limit;

        public static class Order {
            public String tips;
            public Findback findback;

            public static class Findback {
                public String notice;
                public String btn;
            }
        }
        /**
         * Each field is one ad slot, and each slot is a pair of app and code ids.
         */
        public static class TouTiaoAd{
            public ADInfo first_banner;
            public ADInfo second_banner;
            public ADInfo multiple;//餐桌游戏广告
            public ADInfo speed_time;//加速时间

            public static class ADInfo{
                public String app_id;
                public String code_id;
            }
        }

        /**
         * Balance uses an int maximum and a double minimum, while Lighting uses doubles for both.
         * Each section carries its own list of notice lines.
         */
        public static class Withdraw {
            public int bankcard_limit;
            public Balance balance;
            public Lighting lighting;

            public static class Balance {
                public int withdraw_btn;
                public int recharge_btn;
                public int limit_max;
                public double limit_min;
                public List<String> notice;
            }

            public static class Lighting {
                public double limit_max;
                public double limit_min;
                public List<String> notice;
            }
        }

        public static class buyLimit {
            public int chick_warehouse;
            public int explore_chick;
            public int egg_warehouse;
        }
    }
}
