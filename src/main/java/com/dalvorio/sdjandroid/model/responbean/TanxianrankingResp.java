/*
 * Ranking response: DataBean holds the current user's entry in my_ranking and the ranked group
 * entries in list.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class TanxianrankingResp extends BaseResponseBean<TanxianrankingResp.DataBean> {

    public static class DataBean {
        public MyRanking my_ranking;
        public List<ListBean> list;

        public static class ListBean {
            public String avatar;
            public String shop_title;
            public String own_explore_eggs;
            public String shop_url;
            public String nickname;// 饭财团长
            public int group_id;
            public int explores_people;// 探险人数
            public int ranking;// 排名  我的团队没有排名字段
            public String pict_url;// 商品图片地址
            public int explores_num;// 每个群组浇灌数量
        }

        /**
         * The user's own standing carries its own ranking number, separate from the list entries.
         */
        public static class MyRanking {
            public String avatar;
            public String own_explore_eggs;
            public String nickname;
            public int ranking;
            public int explores_num;// 每个群组浇灌数量
        }
    }
}
