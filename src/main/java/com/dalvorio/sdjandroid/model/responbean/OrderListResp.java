package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Reply of /api/v2/item/tbkReportDetail: the totals earned and one page of the user's orders.
 */
public class OrderListResp extends BaseResponseBean<OrderListResp.DataBean> {

    public static class DataBean {
        public String total_light;
        public String total_egg;
        /**
         * Where the empty list's link leads.
         */
        public String jump_url;
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public int status;
            public String status_name;
            public int hatch_status;
            public int is_promote;
            public String order_type;
            public String goods_name;
            public String order_id;
            public String goods_image;
            public String goods_price;
            public String value_txt;
            public String create_time;
        }
    }
}
