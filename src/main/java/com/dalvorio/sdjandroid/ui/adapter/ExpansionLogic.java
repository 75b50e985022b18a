/*
 * A paged load logic for warehouse expansions. The response nests its rows one level deeper
 * (data.record.list) than data.list, so each response is parsed again in its own shape and the
 * rows are moved into the generic bean's list.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;
import com.dalvorio.sdjandroid.model.responbean.listBase.BaseResponseListBean;

import java.util.ArrayList;

/**
 * The paged list of warehouse expansions, whose rows come in data.record.list.
 */
public class ExpansionLogic extends BaseLoadMoreLogic<ExpandWarehouseResBean.DataBean.Record.ListData> {

    public ExpansionLogic(Context context, RecyclerView view, BaseBindingListAdapter adapter, Class c) {
        super(context, view, adapter, c);
    }

    @Override
    public void childLogic(BaseResponseListBean bean, String response) {
        // Nothing can be written without bean.data, so such a response is left unchanged.
        if (bean.data == null) {
            return;
        }
        try {
            ExpandWarehouseResBean expand = DataConverter.getSingleBean(response, ExpandWarehouseResBean.class);
            if (expand.data != null && expand.data.record != null && expand.data.record.list != null) {
                // Replaces bean.data.list with a new list holding the nested rows; if any level is
                // null, the list already in bean is kept.
                bean.data.list = new ArrayList<>(expand.data.record.list);
            }
        } catch (Exception e) {
            // A parse failure is only printed, and bean stays as it was parsed.
            e.printStackTrace();
        }
    }
}
