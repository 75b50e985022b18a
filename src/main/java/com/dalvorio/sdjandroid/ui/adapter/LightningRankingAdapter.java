/*
 * Ranking rows bound by the base adapter; then each common row's crown and rank colour follow its
 * rank.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ItemLightningTopBinding;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;

import java.util.List;

/**
 * The lightning ranking's rows: the first place wears the crown, the top three are orange.
 */
public class LightningRankingAdapter extends BaseBindingListAdapter<LightTopResp.DataBean.ListDate> {

    public LightningRankingAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_COMMON_VIEW) {
            ItemLightningTopBinding binding = (ItemLightningTopBinding) ((BaseHolder) holder).binding;
            int rank = list.get(position).rank;
            // Both visibility and colour are set on every bind, so a recycled row drops the crown
            // or colour of its earlier rank.
            binding.huangguanImg.setVisibility(rank == 1 ? View.VISIBLE : View.GONE);
            // Ranks 1 to 3 use cFF661A and any other value, 0 included, uses color222222; rank 2
            // gets the orange text but no crown.
            binding.rankingTxt.setTextColor(holder.itemView.getResources().getColor(rank >= 1 && rank <= 3 ? R.color.cFF661A : R.color.color222222));
        }
    }
}
