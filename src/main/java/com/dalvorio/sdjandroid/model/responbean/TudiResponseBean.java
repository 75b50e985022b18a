package com.dalvorio.sdjandroid.model.responbean;

/**
 * A mentor's rights and the tasks that lead to the next level, as ItemShifuTequanBinding and
 * ItemUpgradesTaskBinding show them.
 */
public class TudiResponseBean {

    public static class DataBean {

        public static class Right {

            public static class Detail {
                public String icon;
                public String subject;
                public String body;
            }
        }

        public static class Require {

            public static class ListData {
                public String icon;
                public String subject;
                public String body;
                public int type;
                public int progress;
                public int complete_quota;
                public int quota;
                public String button_name;
            }
        }
    }
}
