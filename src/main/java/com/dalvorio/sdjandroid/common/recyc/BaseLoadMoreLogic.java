package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

/**
 * The paged list driver of BaseNoMoreLogic1 under the name the screens use; its chained setters
 * return this type. T is the class of a row.
 */
public class BaseLoadMoreLogic<T> extends BaseNoMoreLogic1 {

    public BaseLoadMoreLogic(Context context, RecyclerView view, BaseBindingListAdapter adapter, Class c) {
        super(context, view, adapter, c);
    }

    public BaseLoadMoreLogic(Context context, RecyclerView view, BaseBindingListAdapter adapter, Class c, String noMoreDataStr) {
        super(context, view, adapter, c, noMoreDataStr);
    }

    @Override
    public BaseLoadMoreLogic<T> loadData(String url, BaseListRequestBean requestBean) {
        super.loadData(url, requestBean);
        return this;
    }

    @Override
    public BaseLoadMoreLogic<T> setStatusView(View view) {
        super.setStatusView(view);
        return this;
    }

    @Override
    public BaseLoadMoreLogic<T> getDataBean(LoadDataBeanListener loadDataBean) {
        super.getDataBean(loadDataBean);
        return this;
    }
}
