/*
 * Maps the trade log's kind names, which arrive as a JSON object whose keys are the digits 1 to 4.
 */
package com.dalvorio.sdjandroid.model.responbean;

import com.google.gson.annotations.SerializedName;

/**
 * The names of the trade log's kinds, keyed "1" to "4".
 */
public class RichTransHistorySimpleBean extends BaseResponseBean<RichTransHistorySimpleBean.DataBean> {

    public static class DataBean {
        public TypeList type_list;

        public static class TypeList {
            /**
             * Each field is filled from the key in its annotation, because a Java field name
             * cannot begin with a digit.
             */
            @SerializedName("1")
            public String _$1;
            @SerializedName("2")
            public String _$2;
            @SerializedName("3")
            public String _$3;
            @SerializedName("4")
            public String _$4;
        }
    }
}
