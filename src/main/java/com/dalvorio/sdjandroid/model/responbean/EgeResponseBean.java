package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The egg part of the explore home (newsGroupTrends): the eggs gathered (cumulation_news) and the
 * explorers (crowd_name), the latest trends of the user's teams, the report link and, when there
 * is one, the egg gift to claim (modal).
 */
public class EgeResponseBean extends BaseResponseBean<EgeResponseBean.DataBean> {

    public static class DataBean {
        public String cumulation_news;
        public String crowd_name;
        public List<GroupTrendsResp.DataBean.ListData> list;
        public Report report;
        public Modal modal;

        public static class Report {
            public int is_show;
            public String url;
        }

        public static class Modal {
            public String egg;
            public String btn_name;
            public String tips;
        }
    }
}
