/*
 * Maps the H5 link table into three groups, help, pet and user, with each field holding one page's
 * link as a string, so a screen reads the link it needs by group and name.
 */
package com.dalvorio.sdjandroid.model.responbean;

/**
 * The H5 page links, grouped as the server sends them.
 */
public class H5LinkRespnseBean extends BaseResponseBean<H5LinkRespnseBean.DataBean> {

    public static class DataBean {
        public Help help;
        public Pet pet;
        public User user;

        /**
         * Help groups links such as the policy, service, shop and order recovery pages.
         */
        public static class Help {
            public String center;
            public String hatch_rule;
            public String introduction;
            public String policy;
            public String recovered_fail;
            public String recovered_order;
            public String service;
            public String shop;
        }

        public static class Pet {
            public String convert;
            public String feed_log;
            public String food_log;
            public String help;
        }

        public static class User {
            public String account_log;
            public String reward;
            public String stock_change;
        }
    }
}
