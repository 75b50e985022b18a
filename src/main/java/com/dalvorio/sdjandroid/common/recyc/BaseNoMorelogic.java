/*
 * Holds a RecyclerView with its adapter wrapped by RecycManagerUtils.initLoadMoreRecyc, plus
 * status views and listener fields set through chainable setters. It builds and sends no requests
 * of its own. setAdapter runs inside the constructor, so a GridLayoutManager given afterwards
 * takes effect only when setAdapter is called again.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.util.List;

public class BaseNoMorelogic{


    public RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    private Class cls;
    public Context context;
    public RecyclerView recyclerView;
    private View statusView;
    private List<View> statusViews;


    public BaseBindingListAdapter adapter;
    private String url;
    private BaseListRequestBean requestBean;
    /**
     * Read only by setAdapter, which applies it to the RecyclerView when it is non-null.
     */
    GridLayoutManager gridLayoutManager;
    ISuccess iSuccess;
    boolean noMoreData = false;
    private BaseLoadMoreLogic.LoadDataListener loadData;
    private BaseLoadMoreLogic.LoadDataBeanListener loadDataBean;


    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    public void setiSuccess(ISuccess iSuccess) {
        this.iSuccess = iSuccess;
    }

    /**
     * Builds the wrapper right away, so the view and adapter must be non-null here.
     */
    public BaseNoMorelogic(Context context, RecyclerView view, BaseBindingListAdapter adapter) {
        this.context = context;
        recyclerView = view;
        this.adapter = adapter;
        setAdapter();
    }

    /**
     * Tells the wrapper, not the inner adapter, that all data changed.
     */
    public void notifyDataSetAll() {
        recyclerView.requestLayout();
        headerFooterAdapter.notifyDataSetChanged();

    }

    public BaseNoMorelogic setStatusView(View view) {
        this.statusView = view;
        return this;
    }

    public BaseNoMorelogic setStatusViews(List<View> view) {
        this.statusViews = view;
        return this;
    }


    public BaseNoMorelogic setStatusView() {
        this.statusView = statusView;
        return this;
    }


    /**
     * The wrapper is built before the layout manager is set; at construction gridLayoutManager is
     * still null, so this step is skipped.
     */
    public void setAdapter() {
        headerFooterAdapter = RecycManagerUtils.initLoadMoreRecyc(context, recyclerView, adapter);
        if (gridLayoutManager != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }


    /**
     * Both setters store BaseLoadMoreLogic listener types and return this, so calls can be
     * chained.
     */
    public BaseNoMorelogic getData(BaseLoadMoreLogic.LoadDataListener loadData) {
        this.loadData = loadData;
        return this;
    }

    public BaseNoMorelogic getDataBean(BaseLoadMoreLogic.LoadDataBeanListener loadDataBean) {
        this.loadDataBean = loadDataBean;
        return this;
    }
}
