package com.dalvorio.sdjandroid.model.responbean;

/**
 * The eggs collected from the egg warehouse, with the texts of the dialog that shows them.
 */
public class GetEggResp extends BaseResponseBean<GetEggResp.DataBean> {

    public static class DataBean {
        public String egg;
        public String quantity;
        public String title;
        public String tips;
        public String btn_name;
    }
}
