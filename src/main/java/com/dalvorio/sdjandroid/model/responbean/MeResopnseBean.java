package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/user/index: the signed-in user that the "me" screen shows.
 */
public class MeResopnseBean extends BaseResponseBean<MeResopnseBean.DataBean> {

    public static class DataBean {
        public long uid;
        public String nickname;
        public String avatar;
        /**
         * Which of the explore, super egg and henhouse links the screen shows (ActivityMeBinding).
         */
        public Integer type;
    }
}
