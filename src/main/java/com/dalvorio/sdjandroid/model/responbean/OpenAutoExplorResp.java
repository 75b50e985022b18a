package com.dalvorio.sdjandroid.model.responbean;

/**
 * The answer to switching auto-explore on.
 */
public class OpenAutoExplorResp extends BaseResponseBean<OpenAutoExplorResp.DataBean> {

    public static class DataBean {
        public int is_open;
    }
}
