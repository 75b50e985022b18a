package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The mentee's profile centre (/api/v2/mentor/profile): own profile, mentor, inviter and the
 * reasons a mentor may be reported for.
 */
public class TudiCenterResponseBean extends BaseResponseBean<TudiCenterResponseBean.DataBean> {

    public static class DataBean {
        public Mentor mentor;
        public Profile profile;
        public Master master;
        public ArrayList<String> report_reason;

        /**
         * Handed to TeacherInfoActivity as the extra "shifu".
         */
        public static class Mentor implements Serializable {
            public String avatar;
            public String mobile;
            public String nickname;
            public String wx_id;
        }

        public static class Profile {
            public String avatar;
            public String mobile;
            public String nickname;
            public String role_name;
            public String wx_id;
        }

        public static class Master {
            public String avatar;
            public String mobile;
            public String nickname;
            public String tips;
            public String wx_id;
        }
    }
}
