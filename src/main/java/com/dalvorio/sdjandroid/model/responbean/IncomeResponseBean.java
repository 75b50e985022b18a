package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The estimated income (/api/v2/mentor/profitDetails): totals, the lines explaining them and a
 * page of income rows.
 */
public class IncomeResponseBean extends BaseResponseBean<IncomeResponseBean.DataBean> {

    public static class DataBean {
        public Profit profit;
        public List<String> content;
        public List<ListData> list;

        public static class Profit {
            public String train_amount;
            public String commission;
            public String total;
        }

        /**
         * One income row; create_time in seconds.
         */
        public static class ListData {
            public String amount;
            public String avatar;
            public long create_time;
            public String nickname;
            public String note;
            public String status_name;
            public String wx_id;
        }
    }
}
