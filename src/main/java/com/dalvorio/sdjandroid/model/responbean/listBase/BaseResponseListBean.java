package com.dalvorio.sdjandroid.model.responbean.listBase;

import java.util.List;

/**
 * The shape of every paged reply: the page's rows in data.list, and the page size the server used.
 */
public class BaseResponseListBean {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int page;
        public int page_size;
        public List<Object> list;
    }
}
