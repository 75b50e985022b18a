package com.dalvorio.sdjandroid.model.responbean;

/**
 * Whether this login shows the explore popup first (popup 1) or the gift and notices.
 */
public class FirstLoginPopupResp extends BaseResponseBean<FirstLoginPopupResp.DataBean> {

    public static class DataBean {
        public int popup;
    }
}
