package com.dalvorio.sdjandroid.model.responbean;

/**
 * The egg warehouse of the explore home: eggs held against the volume, eggs lost while it was
 * full, its tip and the collect button's text.
 */
public class EggsWarehouseResp extends BaseResponseBean<EggsWarehouseResp.DataBean> {

    public static class DataBean {
        public int quantity;
        public int volume;
        public int lose_qty;
        public String tips;
        public String btn_txt;

        /**
         * Room is left while fewer eggs than the volume are held.
         */
        public boolean isNotFull() {
            return quantity < volume;
        }
    }
}
