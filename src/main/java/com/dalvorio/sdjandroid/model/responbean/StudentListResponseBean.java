/*
 * Holds a page of mentees and how many of them have finished or not.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * A page of mentees (/api/v2/mentor/menteeList) with the finished and unfinished counts.
 */
public class StudentListResponseBean extends BaseResponseBean<StudentListResponseBean.DataBean> {

    public static class DataBean {
        /**
         * Both counts arrive as text, not numbers, so they need parsing before any arithmetic.
         */
        public String finished_qty;
        public String un_finished_qty;
        public List<ListData> list;

        public static class ListData {
            public String avatar;
            public String nickname;
            public String wx_id;
            public String amount;
        }
    }
}
