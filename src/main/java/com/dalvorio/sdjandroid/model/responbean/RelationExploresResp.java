package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The friends' explorer teams, all in one list; is_header 1 marks the user's own team.
 */
public class RelationExploresResp extends BaseResponseBean<RelationExploresResp.DataBean> {

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public int group_id;
            public int is_header;
            public String group_name;
            public String avatar;
            public String nickname;
            public String group_eggs;
            public String group_people;
        }
    }
}
