/*
 * Lists the user's egg records a page at a time. The list is held in `list`, and the adapter draws
 * from that same list. The load logic fetches pages from getEggsDetailType with an empty
 * BaseListRequestBean and puts the rows in the RecyclerView. nullRe is given to the load logic as
 * its status view.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityEggdetailsBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EggsDetailResp;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's egg records (the explore home's egg count leads here), a page at a time.
 */
@Route(path = "/app/EggDetailsActivity")
public class EggDetailsActivity extends BaseActivity<ActivityEggdetailsBinding> {
    /**
     * The adapter is built on this same list object, so the load logic's rows reach the screen
     * through it.
     */
    List<EggsDetailResp.DataBean.ListBean> list = new ArrayList<>();
    private BaseBindingListAdapter<EggsDetailResp.DataBean.ListBean> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    @Override
    public Object getLayout() {
        return R.layout.activity_eggdetails;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // The layout's router variable needs a RouterCons instance to reach the route paths that
        // its own click bindings use.
        viewDataBinding.setRouter(new RouterCons());
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_eggdetails, list);
        // The load starts as soon as the page is bound, with a fresh request bean each time the
        // activity is created.
        mLoadLogic = new BaseLoadMoreLogic<EggsDetailResp.DataBean.ListBean>(
                activityContext,
                viewDataBinding.recyclerview,
                mListAdapter,
                EggsDetailResp.DataBean.ListBean.class
        )
                .loadData(UrlConstant.getEggsDetailType, new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullRe);
    }
}
