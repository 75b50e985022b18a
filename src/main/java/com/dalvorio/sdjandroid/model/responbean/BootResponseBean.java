package com.dalvorio.sdjandroid.model.responbean;

public class BootResponseBean extends BaseResponseBean<BootResponseBean.DataBean> {

    public static class DataBean {
        /**
         * Launch picture and the logo under it (URLs).
         */
        public String picture;
        public String logo;
    }
}
