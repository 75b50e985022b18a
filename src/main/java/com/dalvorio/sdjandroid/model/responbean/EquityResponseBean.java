package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The mentor's privileges shown on the mentor home (/api/v2/mentor/home).
 */
public class EquityResponseBean extends BaseResponseBean<EquityResponseBean.DataBean> {

    public static class DataBean {
        public List<ListData> list;

        public static class ListData {
            public String subject;
            public String body;
            public String icon;
        }
    }
}
