package com.dalvorio.sdjandroid.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvorio.sdjandroid.BR;

/**
 * Binding holder whose row tap is handed to onItemClick with the row's adapter position and item
 * id.
 */
public class ClickableBindingHolder<B extends ViewDataBinding> extends BindingHolder<B> {
    public OnItemClickListener onItemClick;

    public ClickableBindingHolder(View itemView) {
        super(itemView);
        View.OnClickListener click = v -> {
            if (onItemClick != null) onItemClick.onItemClick(v, getAdapterPosition(), getItemId());
        };
        itemView.setOnClickListener(click);
        // A row whose layout binds its root's click to an onClick variable (item_joker) sets it
        // on every binding pass: the row's tap goes in through that variable.
        binding.setVariable(BR.onClick, click);
    }
}
