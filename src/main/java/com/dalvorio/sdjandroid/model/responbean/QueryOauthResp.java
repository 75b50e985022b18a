package com.dalvorio.sdjandroid.model.responbean;

public class QueryOauthResp extends BaseResponseBean<QueryOauthResp.DataBean> {

    public static class DataBean {
        /**
         * 0 when the user has not authorised Taobao yet.
         */
        public int oauth;
    }
}
