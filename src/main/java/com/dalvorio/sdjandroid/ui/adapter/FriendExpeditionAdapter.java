package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * A list whose whole rows are tapped (bindOnclickView): the listener gets the row's element, its
 * position and the row view's id.
 */
public class FriendExpeditionAdapter<T> extends BaseBindingListAdapter<T> {
    private ClickListener<T> rowListener;

    public FriendExpeditionAdapter(Context context, int layoutId, List<T> list) {
        super(context, layoutId, list);
    }

    public FriendExpeditionAdapter<T> bindOnclickView(ClickListener<T> listener) {
        rowListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (rowListener != null && getItemViewType(position) == TYPE_COMMON_VIEW) {
            holder.itemView.setOnClickListener(v -> rowListener.onClick(list.get(position), position, v.getId()));
        }
    }
}
