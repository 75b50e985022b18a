package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Eggs the explorers brought in, a page of rows, with the total (result_qty) and its caption.
 */
public class EggsByExplorersResp extends BaseResponseBean<EggsByExplorersResp.DataBean> {

    public static class DataBean {
        public String result_qty;
        public String result_txt;
        public List<ListBean> list;

        public static class ListBean {
            public String avatar;
            public String nickname;
            public String quantity;
            public String create_time;
        }
    }
}
