package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/taoBao/getOauthUrl: the page where the user authorises Taobao.
 */
public class OauthUrlResp extends BaseResponseBean<OauthUrlResp.DataBean> {

    public static class DataBean {
        public String url;
    }
}
