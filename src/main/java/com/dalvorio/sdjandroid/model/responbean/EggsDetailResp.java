package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Reply of /api/v2/explorers/getEggsDetailType: a page of the user's egg records.
 */
public class EggsDetailResp extends BaseResponseBean<EggsDetailResp.DataBean> {

    public static class DataBean {
        public int page;
        public int page_size;
        public List<ListBean> list;

        public static class ListBean {
            public String type_name;
            public String type_desc;
            /**
             * Signed: "-" for eggs that went out.
             */
            public String quantity;
            public String create_time;
        }
    }
}
