package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * A page of a team's members or related users, with their count and a tip.
 */
public class RelationUserListResp extends BaseResponseBean<RelationUserListResp.DataBean> {

    public static class DataBean {
        public String result_qty;
        public String tips;
        public List<ListBean> list;

        public static class ListBean {
            public String avatar;
            public String nickname;
            public String explore_eggs;
            public String create_time;
        }
    }
}
