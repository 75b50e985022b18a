/*
 * Holds the text, image resource and a show flag for an empty-list placeholder; the constructors
 * replace the default text and image, showView starts false, and all fields are public, so they
 * can also be set directly.
 */
package com.dalvorio.sdjandroid.common.data;

import com.dalvorio.sdjandroid.R;

public class ListEmptyData {
    public String desc = "暂无数据";
    public Integer img = R.mipmap.dingdankong;
    public boolean showView;

    public ListEmptyData() {

    }

    public ListEmptyData(String desc) {
        this.desc = desc;
    }

    public ListEmptyData(String desc, int img) {
        this.desc = desc;
        this.img = img;
    }

    public boolean isShowView() {
        return showView;
    }

    public void setShowView(boolean showView) {
        this.showView = showView;
    }
}
