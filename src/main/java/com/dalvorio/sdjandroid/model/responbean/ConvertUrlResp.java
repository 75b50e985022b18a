package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/taoBao/convertUrl: the goods' click link, and whether it earns a rebate (is_tbk 1).
 */
public class ConvertUrlResp extends BaseResponseBean<ConvertUrlResp.DataBean> {

    public static class DataBean {
        public String click_url;
        public int is_tbk;
    }
}
