/*
 * Recycler holder that binds data binding to an already inflated item view in its constructor and
 * exposes that binding as a final field.
 */
package com.dalvorio.sdjandroid.common.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;

public class BindingHolder<Binding extends ViewDataBinding> extends ItemHolder {
    public final Binding binding;

    public BindingHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
