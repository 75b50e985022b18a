/*
 * Lists the orders whose share is still frozen, a page at a time from FREEZEORDER. The "type" and
 * "value" intent extras are bound to the layout for the page header. Each row is drawn through
 * BaseBindingListAdapter on the shared `list`. An item hook rebinds goods_name for each position
 * as a SpannableString. The load logic fills `list` and shows nullRe as its status view.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.SpannableString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.BR;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityFrozenassetsBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders whose share is still frozen, each with its goods, frozen amount and when it settles,
 * a page at a time from /order/freezeOrderDetail.
 */
@Route(path = "/app/FrozenAssetsActivity")
public class FrozenAssetsActivity extends BaseActivity<ActivityFrozenassetsBinding> {
    /**
     * The load logic and the item hook both work on this one list. Because of that, position i in
     * the hook is the same row that the adapter is drawing.
     */
    List<FrozenLogResponseBean.DataBean.ListBean> list = new ArrayList<>();
    private BaseBindingListAdapter<FrozenLogResponseBean.DataBean.ListBean> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_frozenassets;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // If the caller gives no "type", it defaults to 0. A missing "value" binds null.
        viewDataBinding.setType(getIntent().getIntExtra("type", 0));
        viewDataBinding.setValue(getIntent().getStringExtra("value"));
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_frozenassets, list);
        // The goods name is bound as a SpannableString (goods_name).
        mListAdapter.getItemView((holder, position) ->
                holder.binding.setVariable(BR.goods_name, new SpannableString(list.get(position).goods_name)));
        mLoadLogic = new BaseLoadMoreLogic<FrozenLogResponseBean.DataBean.ListBean>(
                activityContext,
                viewDataBinding.recyclerview,
                mListAdapter,
                FrozenLogResponseBean.DataBean.ListBean.class
        )
                .loadData(UrlConstant.FREEZEORDER, new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullRe);
    }
}
