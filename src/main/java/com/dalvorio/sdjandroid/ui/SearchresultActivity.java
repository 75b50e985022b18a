package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivitySearchresultBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods found for a "keyword", a page at a time from /search/itemList, in the coupon goods' rows;
 * a tap checks the goods' rebate on the way to its detail. The back arrow and the search box leave
 * for the search.
 */
@Route(path = "/app/SearchresultActivity")
public class SearchresultActivity extends BaseActivity<ActivitySearchresultBinding> {
    List<HotCouponResponseBean.DataBean.ListBean> list = new ArrayList<>();
    private BaseBindingListAdapter<HotCouponResponseBean.DataBean.ListBean> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;

    /**
     * A page of the goods found for keyword.
     */
    public static class SearchListRequest extends BaseListRequestBean {
        public String keyword;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_searchresult;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.setListener(view -> finish());
        SearchListRequest request = new SearchListRequest();
        request.keyword = getIntent().getStringExtra("keyword");
        viewDataBinding.keyword.setText(request.keyword);
        mListAdapter = new BaseBindingListAdapter<>(activityContext, R.layout.item_hotcoupon, list);
        mListAdapter.bindOnclick((item, position, id) ->
                TaobaoUtils.ishaveBrokerage(activity, item.item_id, "", ""));
        mLoadLogic = new BaseLoadMoreLogic<HotCouponResponseBean.DataBean.ListBean>(
                activityContext,
                viewDataBinding.recyclerView,
                mListAdapter,
                HotCouponResponseBean.DataBean.ListBean.class
        )
                .loadData(UrlConstant.SEARCHLIST, request)
                .setStatusView(viewDataBinding.nullTxt);
        mLoadLogic.smartLoadMore(viewDataBinding.refreshLayout);
    }
}
