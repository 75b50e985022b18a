/*
 * Describes one recycler item type whose rows are ClickableBindingHolder instances. Instances
 * carry the stored click listener into each holder they create. Their bind method runs the
 * optional bind listener, then sets the item on the binding and applies it at once. Both setters
 * return this, so a type can be built in one chained expression.
 */
package com.dalvorio.sdjandroid.common.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemType;

public class BindingType extends ItemType<Object, ClickableBindingHolder> {
    private OnItemClickListener onItemClick;
    private OnBindListener onBind;

    public static BindingType create(Class cls, int layout, int itemType) {
        return new BindingType(cls, layout, itemType);
    }

    public static BindingType create(Class cls, int layout) {
        // Uses the layout resource id as the item type id too, so each layout maps to exactly one
        // view type.
        return new BindingType(cls, layout, layout);
    }

    public BindingType(Class holderCls, Class cls, int layout) {
        super(holderCls, cls, layout, layout);
    }

    public BindingType(Class cls, int layout, int itemType) {
        super(ClickableBindingHolder.class, cls, layout, itemType);
    }

    public BindingType setOnItemClick(OnItemClickListener itemClick) {
        this.onItemClick = itemClick;
        return this;
    }

    public BindingType setOnItemBind(OnBindListener itemBind) {
        this.onBind = itemBind;
        return this;
    }

    @Override
    public ClickableBindingHolder create(LayoutInflater inflater, ViewGroup container) {
        ClickableBindingHolder holder = super.create(inflater, container);
        // The listener is copied when the holder is created, so a later setOnItemClick does not
        // reach holders that already exist.
        holder.onItemClick = onItemClick;
        return holder;
    }

    @Override
    public void bind(ClickableBindingHolder holder, Object data) {
        // onBind runs before the new item is set, so it sees the binding still holding any values
        // from an earlier bind.
        if (onBind != null) onBind.onBind(holder, data);
        // 35 is the generated binding variable id for the item
        holder.binding.setVariable(35, data);
        // executePendingBindings applies the values now rather than on the next frame, so the row
        // is measured with the new data.
        holder.binding.executePendingBindings();
    }
}
