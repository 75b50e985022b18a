package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Reply of /api/v2/order/freezeOrderDetail: a page of the orders whose share is still frozen.
 */
public class FrozenLogResponseBean extends BaseResponseBean<FrozenLogResponseBean.DataBean> {

    public static class DataBean {
        public int page;
        public int page_size;
        public List<ListBean> list;

        public static class ListBean {
            public String goods_name;
            public String goods_image;
            public String freeze_qty;
            public String settle_txt;
        }
    }
}
