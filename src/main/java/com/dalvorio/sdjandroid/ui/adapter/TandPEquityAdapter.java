/*
 * Lists the mentor's privileges from item_tandp_equity: each bind loads the icon through
 * ImageUtils and sets subject and body. A tap hands only the row's position to a CommonItemView
 * listener.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.EquityResponseBean;
import com.gallavik.btmandroid.core.widget.CommonItemView;

import java.util.List;

/**
 * The mentor's privileges (icon, subject, text); a tap hands the row's position to the listener.
 */
public class TandPEquityAdapter extends RecyclerView.Adapter<TandPEquityAdapter.Holder> {
    private final List<EquityResponseBean.DataBean.ListData> list;
    private final CommonItemView.OnItemClickListener listener;

    public TandPEquityAdapter(List<EquityResponseBean.DataBean.ListData> list, CommonItemView.OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, which is why the adapter stores no
        // Context.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tandp_equity, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EquityResponseBean.DataBean.ListData item = list.get(position);
        ImageUtils.loadImage(holder.icon, item.icon);
        holder.title.setText(item.subject);
        holder.content.setText(item.body);
        // The position is taken when the tap happens, so it stays right after rows move; the
        // listener must not be null.
        holder.itemView.setOnClickListener(v -> listener.onClickItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView content;

        /**
         * The three views are found once per holder and reused each time the holder is bound.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon_img);
            title = view.findViewById(R.id.title_txt);
            content = view.findViewById(R.id.content_txt);
        }
    }
}
