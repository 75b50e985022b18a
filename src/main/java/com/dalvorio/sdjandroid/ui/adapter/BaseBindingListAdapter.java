package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;

import com.dalvorio.sdjandroid.common.recyc.BaseNormalRecyclerAdapter;

import java.util.List;

/**
 * A data-binding list adapter: one row of layoutId per element of list, bound as its item
 * variable, without a load-more footer (the load logics add their own).
 */
public class BaseBindingListAdapter<T> extends BaseNormalRecyclerAdapter<T> {
    /**
     * The kind of rows a screen lists (for example TaskActivity.type).
     */
    public String type;

    @SuppressWarnings("unchecked")
    public BaseBindingListAdapter(Context context, int layoutId, List list) {
        super(context, list, layoutId);
    }

    public BaseBindingListAdapter(Context context, int layoutId, List list, String type) {
        this(context, layoutId, list);
        this.type = type;
    }

    /**
     * A tap on a row (its binding's onClick) calls listener with the row's element, its position
     * and the tapped view's id.
     */
    public BaseBindingListAdapter bindOnclick(ClickListener<T> listener) {
        setItemOnclick(listener);
        return this;
    }
}
