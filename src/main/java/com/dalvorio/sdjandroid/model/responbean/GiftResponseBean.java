package com.dalvorio.sdjandroid.model.responbean;

/**
 * Whether the gift pack is offered (is_dialog SHOW).
 */
public class GiftResponseBean extends BaseResponseBean<GiftResponseBean.DataBean> {
    public static final int SHOW = 1;

    public static class DataBean {
        public int is_dialog;
    }
}
