package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The month's task (progress 0 to 100 as text), the ways to advance it, and a page of its log.
 */
public class TaskResponseBean extends BaseResponseBean<TaskResponseBean.DataBean> {

    public static class DataBean {
        public Task task;
        public List<String> task_way;
        public List<ListData> list;

        public static class Task {
            public String title;
            public String desc;
            public String progress;
        }

        /**
         * One log row; create_time in seconds.
         */
        public static class ListData {
            public String type_name;
            public long create_time;
            public String quantity;
        }
    }
}
