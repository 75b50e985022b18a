/*
 * Rows of the orders tab built from item_order1. The Holder looks up the image and four texts
 * once. Each bind loads the goods image through ImageUtils and fills the name, a "￥" price, the
 * state name and the earnings text. A tap passes the row's current position and view to the
 * listener. FindOrderAdapter uses the same Holder and layout, so the ids looked up here are shared
 * by both lists.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.OrderListResp;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

/**
 * Rows of the orders tab: the goods, its price, the order's state and what it earns; a tap on a row goes to the
 * listener with the row's view (root_re).
 */
public class OrderAdapter1 extends RecyclerView.Adapter<OrderAdapter1.Holder> {
    private final Context context;
    /**
     * The caller's own list; rows follow its changes once the adapter is notified.
     */
    private final List<OrderListResp.DataBean.ListBean> list;
    private final IRecyclerViewOnItemClickListener listener;

    public OrderAdapter1(Context context, List<OrderListResp.DataBean.ListBean> list,
                         IRecyclerViewOnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderListResp.DataBean.ListBean bean = list.get(position);
        ImageUtils.loadImage(holder.goodsImg, bean.goods_image);
        holder.goodsnameTxt.setText(bean.goods_name);
        holder.priceTxt.setText("￥" + bean.goods_price);
        holder.statusTxt.setText(bean.status_name);
        holder.valueTxt.setText(bean.value_txt);
        // The listener is called with no null check, so callers must pass one; it is replaced on
        // every bind, so a recycled row reports its new position.
        holder.itemView.setOnClickListener(v -> listener.OnItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Package-visible and static so FindOrderAdapter can build and fill the same holder without an
     * OrderAdapter1 instance.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView goodsImg;
        final TextView goodsnameTxt;
        final TextView priceTxt;
        final TextView statusTxt;
        final TextView valueTxt;

        Holder(View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.goods_img);
            goodsnameTxt = itemView.findViewById(R.id.goodsname_txt);
            priceTxt = itemView.findViewById(R.id.price_txt);
            statusTxt = itemView.findViewById(R.id.status_txt);
            valueTxt = itemView.findViewById(R.id.value_txt);
        }
    }
}
