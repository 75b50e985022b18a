package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Reply of /api/v2/index/itemCats: the goods categories, one tab each.
 */
public class ClassifyResponseBean extends BaseResponseBean<ClassifyResponseBean.DataBean> {

    public static class DataBean {
        public List<Cats> cats;

        public static class Cats {
            public int id;
            public String short_name;
        }
    }
}
