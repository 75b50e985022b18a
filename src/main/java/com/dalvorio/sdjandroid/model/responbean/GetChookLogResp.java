package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Chicks collected so far: a page of collections (create_time in seconds) and the total.
 */
public class GetChookLogResp extends BaseResponseBean<GetChookLogResp.DataBean> {

    public static class DataBean {
        public String total_number;
        public List<ListData> list;

        public static class ListData {
            public long create_time;
            public String quantity;
            public String title;
        }
    }
}
