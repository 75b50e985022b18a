/*
 * Gson target for a group detail response. DataBean carries group, header and shop fields, and has
 * int flags such as is_create, is_share and is_header. It also holds two avatar lists.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class GroupDetailInfoResp extends BaseResponseBean<GroupDetailInfoResp.DataBean> {

    public static class DataBean {
        public int is_create;
        public String shop_url;
        public String qr_code;
        public String shop_title;
        public String own_eggs;
        public String group_eggs;
        public String own_relation;
        public String group_people;
        public String header_avatar;
        public String header_url;
        public String header_wx;
        public String header_state;
        public int is_share;
        public String group_name;
        public int is_header;
        public String group_code;
        public String pict_url;
        public String seller_nick;
        public String shop_type;
        public String header_nickname;
        /**
         * Both lists use the same item shape, one avatar string each, but come from separate JSON
         * arrays. Each list is null when its key is absent.
         */
        public List<OwnRelationUser> own_relation_user;
        public List<GroupMember> group_member;


        public static class OwnRelationUser {
            public String avatar;
        }

        public static class GroupMember {
            public String avatar;
        }
    }
}
