/*
 * Same loading logic as BaseLoadMoreLogic, except that setAdapter wraps the adapter with
 * RecycManagerUtils.initGridLoadMoreRecyc, passing 2, and registers this object as the scroll
 * listener.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

public class GriBaseLoadMoreLogic extends BaseLoadMoreLogic {

    public GriBaseLoadMoreLogic(Context context, RecyclerView view, BaseBindingListAdapter adapter, Class c) {
        super(context, view, adapter, c);
    }


    @Override
    public void setAdapter() {
        recyclerView.addOnScrollListener(this);
        headerFooterAdapter = RecycManagerUtils.initGridLoadMoreRecyc(context, recyclerView, adapter, 2);
    }
}
