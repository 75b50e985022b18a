package com.dalvorio.sdjandroid.model.responbean;

/**
 * Counts of new orders and new messages since the last look.
 */
public class NewTipsResp extends BaseResponseBean<NewTipsResp.DataBean> {

    public static class DataBean {
        public int new_order;
        public int new_msg;
    }
}
