/*
 * Shows the orders that order finding returned, using the same row layout and holder as
 * OrderAdapter1. Each bind loads the goods image and sets the name, price, order number and
 * earnings text. Taps reach the listener only when one is given.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.SubmitPcOrderResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

/**
 * Rows of the orders that order finding brought back: the goods, its price, the order number and what it earns. A
 * tap goes to the listener when one is given.
 */
public class FindOrderAdapter extends RecyclerView.Adapter<OrderAdapter1.Holder> {
    private final Context context;
    private final List<SubmitPcOrderResponseBean.DataBean.NewItem> list;
    private final IRecyclerViewOnItemClickListener listener;

    public FindOrderAdapter(Context context, List<SubmitPcOrderResponseBean.DataBean.NewItem> list,
                            IRecyclerViewOnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderAdapter1.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses OrderAdapter1's holder, so item_order1 must keep the ids that holder looks up.
        return new OrderAdapter1.Holder(LayoutInflater.from(context).inflate(R.layout.item_order1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderAdapter1.Holder holder, int position) {
        SubmitPcOrderResponseBean.DataBean.NewItem item = list.get(position);
        ImageUtils.loadImage(holder.goodsImg, item.goods_image);
        holder.goodsnameTxt.setText(item.goods_name);
        holder.priceTxt.setText("￥" + item.goods_price);
        // Where OrderAdapter1 shows the state, this slot shows the order number, e.g. order_id 123
        // gives "订单号 123".
        holder.statusTxt.setText("订单号 " + item.order_id);
        holder.valueTxt.setText(item.value_txt);
        // The listener is final, so either every row gets a click listener or none does, and a
        // recycled row never keeps one it should not have.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.OnItemClick(holder.getAdapterPosition(), v));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
