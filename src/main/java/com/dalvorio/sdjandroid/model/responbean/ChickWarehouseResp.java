package com.dalvorio.sdjandroid.model.responbean;

/**
 * The chick warehouse of the explore home: chicks held against the volume, chicks lost while it
 * was full, its tip and the collect button's text.
 */
public class ChickWarehouseResp extends BaseResponseBean<ChickWarehouseResp.DataBean> {

    public static class DataBean {
        public int quantity;
        public int volume;
        public int lose_qty;
        public String tips;
        public String btn_txt;

        /**
         * Room is left while fewer chicks than the volume are held.
         */
        public boolean isNotFull() {
            return quantity < volume;
        }
    }
}
