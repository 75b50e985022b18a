package com.dalvorio.sdjandroid.model.responbean;

public class LoginResponseBean extends BaseResponseBean<LoginResponseBean.DataBean> {

    public static class DataBean {
        public String access_token;
        public String nickname;
        public String avatar;
        public int uid;
        public int is_firstl;
        /**
         * 0 when the user has chosen no area yet.
         */
        public int pos_city;
    }
}
