/*
 * Requests the user's explorer data when the view is bound and again whenever refresh is called.
 * showEggs parses the reply, binds it and writes the egg count into its text view. It passes the
 * count and crowd name to the host activity when that activity implements IGetnewgroupTrends, and
 * it replaces the trends shown through BaseNoMorelogic. When the reply carries a modal, a gift
 * dialog opens whose callback calls refresh, so the data reloads after the gift is handled.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.common.recyc.BaseNoMorelogic;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.FragmentEgeBinding;
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp;
import com.dalvorio.sdjandroid.present.ipresent.IGetnewgroupTrends;
import com.dalvorio.sdjandroid.ui.adapter.GroupTrendsAdapter;
import com.dalvorio.sdjandroid.ui.dialog.EggPageGiftDialog;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The egg part of the explore home: the eggs and explorers of the user's teams, which it hands to
 * its activity (IGetnewgroupTrends), their latest trends, and the egg gift when one waits.
 */
public class EgeFragment extends BaseFragment<FragmentEgeBinding> {
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<GroupTrendsResp.DataBean.ListData> list = new ArrayList<>();
    private BaseNoMorelogic trendsLogic;

    @Override
    public Object setLayout() {
        return R.layout.fragment_ege;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // trendsLogic must exist before refresh runs, because showEggs notifies it.
        trendsLogic = new BaseNoMorelogic(getActivity(), viewDataBinding.recyclerview,
                new GroupTrendsAdapter(getActivity(), R.layout.item_grouptrends, list));
        refresh();
    }

    public void refresh() {
        addCall(RequestClient.builder()
                .url(UrlConstant.explorers)
                .loader(getActivity(), false)
                .success((response, url, id) -> showEggs(response))
                .build()
                .post());
    }

    private void showEggs(String response) {
        EgeResponseBean bean;
        try {
            bean = DataConverter.getSingleBean(response, EgeResponseBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // An error code, missing data or a null binding drops the reply without touching the
        // views.
        if (bean.code != 0 || bean.data == null || viewDataBinding == null) {
            return;
        }
        viewDataBinding.setData(bean);
        viewDataBinding.eggnumberTxt.setText(bean.data.cumulation_news);
        if (getActivity() instanceof IGetnewgroupTrends) {
            ((IGetnewgroupTrends) getActivity()).addEgg(bean.data.cumulation_news, bean.data.crowd_name);
        }
        list.clear();
        // A null list leaves the trends empty, which shows the empty-state text.
        if (bean.data.list != null) {
            list.addAll(bean.data.list);
        }
        viewDataBinding.nullTxt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        trendsLogic.notifyDataSetAll();
        if (bean.data.modal != null) {
            // Each reply that carries a modal opens a new dialog.
            EggPageGiftDialog dialog = new EggPageGiftDialog(getActivity(), (r, url, id) -> refresh());
            dialog.show();
            dialog.setBean(bean.data.modal);
        }
    }
}
