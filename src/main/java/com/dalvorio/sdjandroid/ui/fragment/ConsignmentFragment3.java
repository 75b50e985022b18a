/*
 * Each tab gets its order type through newInstance's arguments and builds a request with that
 * type. It hands the list, adapter and URL to BaseLoadMoreLogic, which loads the pages. A ListData
 * posted on EventBus with the same type is inserted at the top of the list and the adapter is
 * refreshed, so new orders appear without a reload.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.FragmentConsignment3Binding;
import com.dalvorio.sdjandroid.model.requestbean.BuyOrSellRequestBean;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the rich trade hall: the market's orders of one type (1 consignments, 2 purchases),
 * paged from the food trade list. An order the user has just paid for comes first.
 */
public class ConsignmentFragment3 extends Basev4Fragment<FragmentConsignment3Binding> {
    /**
     * Backs the adapter, so onNewTrade's insert appears once the load logic refreshes the adapter.
     */
    private final List<BuyOrSellResponseBean2.ListData> list = new ArrayList<>();
    private BaseLoadMoreLogic<BuyOrSellResponseBean2.ListData> loadLogic;
    private int type;

    public static ConsignmentFragment3 newInstance(int type) {
        ConsignmentFragment3 fragment = new ConsignmentFragment3();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_consignment3;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // getArguments is non-null only when the fragment is built through newInstance; creating
        // it any other way makes this line throw.
        type = getArguments().getInt("type");
        BuyOrSellRequestBean bean = new BuyOrSellRequestBean();
        bean.type = type;
        BaseBindingListAdapter<BuyOrSellResponseBean2.ListData> adapter = new BaseBindingListAdapter<>(getActivity(), R.layout.item_food_trade, list);
        loadLogic = new BaseLoadMoreLogic<BuyOrSellResponseBean2.ListData>(getActivity(), viewDataBinding.recyclerview, adapter, BuyOrSellResponseBean2.ListData.class)
                .loadData(UrlConstant.FOODTRADELIST, bean)
                .setStatusView(viewDataBinding.nullView);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewTrade(BuyOrSellResponseBean2.ListData trade) {
        // Every registered tab receives each posted trade, and only the tab whose type matches
        // inserts it. For example, a type 2 trade lands only in the purchases tab.
        if (trade.type == type) {
            list.add(0, trade);
            viewDataBinding.nullView.setVisibility(View.GONE);
            loadLogic.notifyDataAll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
