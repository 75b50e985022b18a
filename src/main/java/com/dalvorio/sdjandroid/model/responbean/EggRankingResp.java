package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/event/eggRanking: the user's own place in the egg ranking.
 */
public class EggRankingResp extends BaseResponseBean<EggRankingResp.DataBean> {

    public static class DataBean {
        public Mine mine;

        public static class Mine {
            public String avatar;
            public String nickname;
            public int rank;
            public String total_egg;
        }
    }
}
