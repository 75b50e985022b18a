package com.dalvorio.sdjandroid.model.responbean;

/**
 * The main screen's floating icon: shown when is_open is 1, on the tabs position names, sized
 * width x height dp; a click opens url.
 */
public class FloatIconResp extends BaseResponseBean<FloatIconResp.DataBean> {

    public static class DataBean {
        public int is_open;
        public int position;
        public float width;
        public float height;
        public String icon;
        public String url;
    }
}
