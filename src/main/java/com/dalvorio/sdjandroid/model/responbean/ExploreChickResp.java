package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;

/**
 * The explore state: chicks at home, the texts of the explore home, the warehouse polling period
 * (refresh_time, seconds) and the auto-explore settings.
 */
public class ExploreChickResp extends BaseResponseBean<ExploreChickResp.DataBean> {

    public static class DataBean {
        public String home_chick_qty;
        public AutoExplore auto_explore;
        public String chick_desc;
        public String explore_desc;
        public long refresh_time;
        public int chick_qty;

        /**
         * Auto-explore: open or not, for good (unlimited 1) or for auto_countdown seconds more;
         * time_length (seconds) is what sharing adds. Handed to the speed-up screen in a Bundle.
         */
        public static class AutoExplore implements Serializable {
            public int is_open;
            public int unlimited;
            public long auto_countdown;
            public long time_length;
            public String time_txt;
            public String unlimited_txt;
            public String share_rule;
        }
    }
}
