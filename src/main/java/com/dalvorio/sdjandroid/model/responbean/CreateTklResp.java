package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v2/share/createTkl: the Taobao password made for a goods link.
 */
public class CreateTklResp extends BaseResponseBean<CreateTklResp.DataBean> {

    public static class DataBean {
        public String tkl;
    }
}
