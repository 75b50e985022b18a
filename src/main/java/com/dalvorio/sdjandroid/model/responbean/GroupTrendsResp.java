/*
 * Each row gives a member's avatar and nickname, what they did, and a ready-made time text.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * What a team's members did lately, newest first.
 */
public class GroupTrendsResp extends BaseResponseBean<GroupTrendsResp.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        /**
         * EgeResponseBean reuses this row type for its own list.
         */
        public static class ListData {
            public String avatar;
            public String nickname;
            public String content;
            public String time_desc;
        }
    }
}
