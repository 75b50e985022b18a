package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/taoBao/queryOauth and getRelation: oauth 1 when the user's Taobao authorisation is on record.
 */
public class QueryOauthResp extends BaseResponseBean<QueryOauthResp.DataBean> {

    public static class DataBean {
        public int oauth;
    }
}
