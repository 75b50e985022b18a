/*
 * Each page reads its category id from the arguments, sets a tap handler on every item row, and
 * loads page 1 of that category's coupon goods into a single-type adapter. It listens on EventBus
 * while its view lives: an event whose pos matches the category id reloads the list, and every
 * completed load posts event 1000101. Only page 1 is ever requested.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.binding.BindingType;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.databinding.FragmentCategoryfoodsBinding;
import com.dalvorio.sdjandroid.databinding.ItemHotcouponBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * One page of the categories tab: the coupon goods of its category (argument cat_id; "0" for the picks), from
 * /api/v2/index/hotCoupon. A tap checks the goods' rebate on the way to its detail. The tab's pull posts this
 * category's id; the page reloads and answers 1000101 when the goods are back.
 */
public class CategoryGoodsFragment extends Basev4Fragment<FragmentCategoryfoodsBinding> {
    /**
     * The adapter shares this binding type, so the bind callback that onBindView sets on it
     * applies to every row the adapter binds.
     */
    private final BindingType mBindType = BindingType.create(HotCouponResponseBean.DataBean.ListBean.class,
            R.layout.item_hotcoupon);
    private final SingleTypeAdapter<HotCouponResponseBean.DataBean.ListBean> mAdapter =
            new SingleTypeAdapter<>(mBindType);
    /**
     * Stays "0" when there are no arguments or no cat_id key.
     */
    private String catId = "0";

    @Override
    public Object setLayout() {
        return R.layout.fragment_categoryfoods;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        if (getArguments() != null) {
            catId = getArguments().getString("cat_id", "0");
        }
        // The handler is set on each bind, so it always captures the item currently bound to the
        // row.
        mBindType.setOnItemBind((holder, data) -> {
            HotCouponResponseBean.DataBean.ListBean item = (HotCouponResponseBean.DataBean.ListBean) data;
            ((ItemHotcouponBinding) holder.binding).setOnClick(v ->
                    TaobaoUtils.ishaveBrokerage(activity, item.item_id, "", ""));
        });
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewDataBinding.recyclerView.setAdapter(mAdapter);
        // Paired with unregister in onDestroyView; registering the same subscriber twice would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        addCall(RequestClient.builder()
                .url("/api/v2/index/hotCoupon")
                .params("cat_id", catId)
                .params("page", 1)
                .success((response, url, tag) -> {
                    // Posted before parsing, so listeners hear of the completion even when the
                    // response fails to parse or returns a non-zero code.
                    EventBus.getDefault().post(new MessageEvent<>(1000101));
                    try {
                        HotCouponResponseBean bean = DataConverter.getSingleBean(response, HotCouponResponseBean.class);
                        if (bean.code == 0) {
                            mAdapter.setItems(bean.data.list);
                            mAdapter.notifyDataSetChanged();
                            // The empty view shows when the code is 0 but the list is empty. After
                            // a failed load, it keeps its previous state.
                            viewDataBinding.nullView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // String.valueOf turns pos into text to match catId: for example, pos 12 matches cat_id
        // "12", and the picks page reloads on pos 0.
        if (String.valueOf(event.pos).equals(catId)) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
