package com.dalvorio.sdjandroid.model.responbean;

/**
 * The henhouse: convert_count eggs wait to be converted.
 */
public class PetHomeResponseBean extends BaseResponseBean<PetHomeResponseBean.DataBean> {

    public static class DataBean {
        public int convert_count;
    }
}
