/*
 * Shows exchange-hall rows by data binding: each row's ItemEchangeBinding gets its element as the
 * databean variable, and a tap on the row's root_re view reports the row's current position and
 * the tapped view to the listener passed in at construction.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.databinding.ItemEchangeBinding;
import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

/**
 * The exchange hall's rows: district, lightning price and yesterday's range; a tap reports the
 * row's position.
 */
public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.Holder> {
    /**
     * The caller's list itself, not a copy, so the caller's changes show once it notifies the
     * adapter.
     */
    private final List<ExchangeResponseBean.DataBean.listBean> list;
    private final Activity activity;
    private final IRecyclerViewOnItemClickListener listener;

    public ExchangeAdapter(List<ExchangeResponseBean.DataBean.listBean> list, Activity activity, IRecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemEchangeBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setDatabean(list.get(position));
        // Applies the new databean at once, so a recycled row does not show the previous element's
        // values for a frame.
        holder.binding.executePendingBindings();
        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows move; RecyclerView gives NO_POSITION (-1) while a layout is pending.
        holder.binding.rootRe.setOnClickListener(v -> listener.OnItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemEchangeBinding binding;

        Holder(ItemEchangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
