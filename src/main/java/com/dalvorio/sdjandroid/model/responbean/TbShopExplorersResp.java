package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * A page of the shops' explorer teams, with the number of teams in all.
 */
public class TbShopExplorersResp extends BaseResponseBean<TbShopExplorersResp.DataBean> {

    public static class DataBean {
        public int result_qty;
        public List<ListBean> list;

        public static class ListBean {
            public int group_id;
            public String shop_title;
            public String pict_url;
            public String group_eggs;
            public String group_people;
        }
    }
}
