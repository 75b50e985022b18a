package com.dalvorio.sdjandroid.model.responbean;

public class ThirdAuthResp extends BaseResponseBean<ThirdAuthResp.DataBean> {

    public static class DataBean {
        /**
         * The signed auth info handed to Alipay's AuthTask.
         */
        public String content;
    }
}
