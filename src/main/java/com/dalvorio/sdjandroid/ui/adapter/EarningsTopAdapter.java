package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * The mentors' earnings ranking rows (item_teacher_top, bound as its item).
 */
public class EarningsTopAdapter<T> extends BaseBindingListAdapter<T> {

    public EarningsTopAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }
}
