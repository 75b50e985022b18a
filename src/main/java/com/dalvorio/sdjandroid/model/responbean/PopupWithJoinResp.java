package com.dalvorio.sdjandroid.model.responbean;

/**
 * The offer to join an explorer team: the eggs it brings and the team and captain it names.
 */
public class PopupWithJoinResp extends BaseResponseBean<PopupWithJoinResp.DataBean> {

    public static class DataBean {
        public String quantity;
        public int group_id;
        public String group_name;
        public String nickname;
        public String avatar;
        public String tips;
    }
}
