package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/event/getExploreChick: the energy gathered towards a free explore chick and
 * the chicks' purchase with the balance.
 */
public class GetExploreChickResp extends BaseResponseBean<GetExploreChickResp.DataBean> {

    public static class DataBean {
        public Energy energy;
        public Buy buy;

        public static class Energy {
            public String title;
            public String tips;
            public String picture;
            public int energy;
            public int total_energy;
        }

        public static class Buy {
            public String title;
            public String balance;
        }
    }
}
