package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The lightning ranking: a page of ranked users and the user's own rank (mine).
 */
public class LightTopResp extends BaseResponseBean<LightTopResp.DataBean> {

    public static class DataBean {
        public ListDate mine;
        public List<ListDate> list;

        public static class ListDate {
            public String avatar;
            public String nickname;
            public int rank;
            public String stock_number;
        }
    }
}
