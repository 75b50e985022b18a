package com.dalvorio.sdjandroid.model.responbean;

/**
 * A step of a parcel's trace, as ItemLogistacalBinding shows it.
 */
public class LogisticsResponseBean {

    public static class DataBean {

        public static class TraceDtail {
            public String ftime;
            public String context;
        }
    }
}
