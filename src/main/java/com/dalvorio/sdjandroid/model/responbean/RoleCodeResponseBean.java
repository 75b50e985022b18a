/*
 * Carries the user's mentoring role code as the reply's only data field.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class RoleCodeResponseBean extends BaseResponseBean<RoleCodeResponseBean.DataBean> {

    public static class DataBean {
        /**
         * The user's mentoring role, 0 to 5.
         */
        public int role;
    }
}
