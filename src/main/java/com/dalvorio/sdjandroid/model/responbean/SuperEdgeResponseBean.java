package com.dalvorio.sdjandroid.model.responbean;

/**
 * The super egg: the user's share of it (profit counting up from old_profit to total_profit over
 * interval seconds), the egg's pool and its countdown (seconds), and its last buyer.
 */
public class SuperEdgeResponseBean extends BaseResponseBean<SuperEdgeResponseBean.DataBean> {

    public static class DataBean {
        public Self self;
        public SuperEdge super_egg;
        public LastBuyer last_buyer;
        public String tips;

        public static class Self {
            public int interval;
            public String old_profit;
            public String total_profit;
            public int quantity;
        }

        public static class SuperEdge {
            public long countdown;
            public String certify_profit;
            public String certify_qty;
            public String pool_qty;
        }

        public static class LastBuyer {
            public String avatar;
            public String nickname;
        }
    }
}
