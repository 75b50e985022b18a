/*
 * Expedition ranking rows: after the base bind, each common row shows the crown for ranking 1 and
 * colours rankings 1 to 3.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ItemTanxianEarningBinding;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;

import java.util.List;

/**
 * The expedition ranking's rows: the first place wears the crown, the top three are orange.
 */
public class TanxianEarningAdapter extends BaseBindingListAdapter<TanxianrankingResp.DataBean.ListBean> {

    public TanxianEarningAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_COMMON_VIEW) {
            ItemTanxianEarningBinding binding = (ItemTanxianEarningBinding) ((BaseHolder) holder).binding;
            int ranking = list.get(position).ranking;
            // Both the crown and the colour are reset on every bind, so a recycled row loses its
            // earlier look.
            binding.huangguanImg.setVisibility(ranking == 1 ? View.VISIBLE : View.GONE);
            // Rankings outside 1 to 3, 0 included, use color222222; e.g. ranking 3 gets cFF661A
            // without a crown.
            binding.rankingTxt.setTextColor(holder.itemView.getResources().getColor(ranking >= 1 && ranking <= 3 ? R.color.cFF661A : R.color.color222222));
        }
    }
}
