/*
 * Fills exchange-log rows from a list the caller owns. The row views are looked up once per holder
 * from item_exchange_history, and each bind writes five texts from the element. A tap reports the
 * row's current position and view to the listener.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

/**
 * The exchange log's rows: the district exchanged to, the lightning and its price, the time, the
 * amount paid and the state; a tap reports the row's position.
 */
public class ExchangeHistoryAdapt extends RecyclerView.Adapter<ExchangeHistoryAdapt.Holder> {
    private final Context context;
    private final List<ExchangeHistoryResponseBean.DataBean.DataBean1> list;
    private final IRecyclerViewOnItemClickListener listener;

    public ExchangeHistoryAdapt(Context context, List<ExchangeHistoryResponseBean.DataBean.DataBean1> list, IRecyclerViewOnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_exchange_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExchangeHistoryResponseBean.DataBean.DataBean1 item = list.get(position);
        holder.district.setText(item.district);
        // Joins count and price into one line, e.g. stock_number 20 and stock_price 1.5 give "20闪电
        // 闪电价:1.5".
        holder.number.setText(item.stock_number + "闪电  闪电价:" + item.stock_price);
        holder.time.setText(item.create_time);
        holder.amount.setText("￥" + item.amount);
        holder.status.setText(item.status_name);
        // The listener is set on every bind, replacing the one from the row's previous element;
        // getAdapterPosition gives the position at tap time.
        holder.itemView.setOnClickListener(v -> listener.OnItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView district;
        final TextView number;
        final TextView time;
        final TextView amount;
        final TextView status;

        /**
         * Looks the five text views up once, so binding a recycled row never searches the view
         * tree again.
         */
        Holder(View view) {
            super(view);
            district = view.findViewById(R.id.district_txt);
            number = view.findViewById(R.id.number_txt);
            time = view.findViewById(R.id.time_txt);
            amount = view.findViewById(R.id.amount_txt);
            status = view.findViewById(R.id.status_txt);
        }
    }
}
