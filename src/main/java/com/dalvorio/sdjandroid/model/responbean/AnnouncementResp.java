package com.dalvorio.sdjandroid.model.responbean;

/**
 * The announcement and how often it shows: not within interval_time seconds of the last check, at
 * most daily times a day and total times in all.
 */
public class AnnouncementResp extends BaseResponseBean<AnnouncementResp.DataBean> {

    public static class DataBean {
        public String title;
        public String content;
        public Rule rule;
    }

    public static class Rule {
        public long interval_time;
        public int total;
        public int daily;
    }
}
