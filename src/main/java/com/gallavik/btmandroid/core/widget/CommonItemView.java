package com.gallavik.btmandroid.core.widget;

/**
 * A row of a common item list; its listener gets the tapped row's position.
 */
public class CommonItemView {

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
