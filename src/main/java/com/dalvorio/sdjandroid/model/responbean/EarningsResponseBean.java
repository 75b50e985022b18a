/*
 * Each row gives one mentor's avatar and nickname, the amount earned as text, and how many mentees
 * they have.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * A page of the mentors' earnings ranking (/api/v2/mentor/profitRank).
 */
public class EarningsResponseBean extends BaseResponseBean<EarningsResponseBean.DataBean> {

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String avatar;
            public String nickname;
            public String earning_amount;
            /**
             * Only the mentee count arrives as a number.
             */
            public int mentee_qty;
        }
    }
}
