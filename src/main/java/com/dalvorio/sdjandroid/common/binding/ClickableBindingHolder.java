package com.dalvorio.sdjandroid.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding holder whose row tap is handed to onItemClick with the row's adapter position and item
 * id.
 */
public class ClickableBindingHolder<B extends ViewDataBinding> extends BindingHolder<B> {
    public OnItemClickListener onItemClick;

    public ClickableBindingHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (onItemClick != null) onItemClick.onItemClick(v, getAdapterPosition(), getItemId());
        });
    }
}
