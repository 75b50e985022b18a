package com.dalvorio.sdjandroid.model.responbean;

/**
 * What a share poster shows: the user's avatar and QR code (image links), its title, content and
 * tip, and the team code of a team poster.
 */
public class UserShareResponseBean extends BaseResponseBean<UserShareResponseBean.DataBean> {

    public static class DataBean {
        public String avatar;
        public String qr_code;
        public String title;
        public String content;
        public String group_code;
        public String tips;
    }
}
