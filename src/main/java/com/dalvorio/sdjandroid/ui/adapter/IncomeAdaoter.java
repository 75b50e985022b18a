package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * The estimated income rows (item_income, bound as its item).
 */
public class IncomeAdaoter<T> extends BaseBindingListAdapter<T> {

    public IncomeAdaoter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }
}
