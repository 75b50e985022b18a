/*
 * Rows of a team's trends. After the base bind, each common row's contentTxt gets one styled text:
 * the nickname in colour cFF661A, a space, then the content.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ItemGrouptrendsBinding;
import com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp;

import java.util.List;

/**
 * A team's trends: each row says who (in orange) did what.
 */
public class GroupTrendsAdapter extends BaseBindingListAdapter<GroupTrendsResp.DataBean.ListData> {

    public GroupTrendsAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_COMMON_VIEW) {
            GroupTrendsResp.DataBean.ListData item = list.get(position);
            // A null nickname or content becomes empty, so the span range and append never meet
            // null.
            String nickname = item.nickname == null ? "" : item.nickname;
            SpannableStringBuilder text = new SpannableStringBuilder(nickname);
            // The span covers exactly the nickname's characters and is exclusive at both ends, so
            // the appended text stays uncoloured; for "Ann" and "joined", characters 0 to 2 of
            // "Ann joined" are coloured.
            text.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.cFF661A)), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(' ').append(item.content == null ? "" : item.content);
            ((ItemGrouptrendsBinding) ((BaseHolder) holder).binding).contentTxt.setText(text);
        }
    }
}
