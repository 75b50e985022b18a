package com.dalvorio.sdjandroid.model.responbean;

/**
 * The explore popup: popup 1 asks for an invite code (the dialog shows quantity eggs), popup 2
 * goes to the join offer at once, any other value shows nothing.
 */
public class ExplorersPopupResp extends BaseResponseBean<ExplorersPopupResp.DataBean> {

    public static class DataBean {
        public int popup;
        public String quantity;
    }
}
