/*
 * Rows of the chick-collection log. The base adapter binds each row's item variable first. For
 * common rows only, the texts are then set by hand: two texts come from create_time through
 * CommonUtil, plus the quantity and title.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.ItemGetchooklogBinding;
import com.dalvorio.sdjandroid.model.responbean.GetChookLogResp;

import java.util.List;

/**
 * The chicks collected: each row's day, time, how many and from what.
 */
public class GetchookAdapter extends BaseBindingListAdapter<GetChookLogResp.DataBean.ListData> {

    public GetchookAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only common rows are cast; other view types, such as a footer, are skipped because their
        // binding is not an ItemGetchooklogBinding.
        if (getItemViewType(position) == TYPE_COMMON_VIEW) {
            GetChookLogResp.DataBean.ListData item = list.get(position);
            ItemGetchooklogBinding binding = (ItemGetchooklogBinding) ((BaseHolder) holder).binding;
            // The same create_time goes through two CommonUtil formatters, one for dateTxt and one
            // for timeTxt.
            binding.dateTxt.setText(CommonUtil.getDateToStringmonthDay(item.create_time));
            binding.timeTxt.setText(CommonUtil.getDateToString(item.create_time));
            binding.numberTxt.setText(item.quantity);
            binding.jiTxt.setText(item.title);
        }
    }
}
