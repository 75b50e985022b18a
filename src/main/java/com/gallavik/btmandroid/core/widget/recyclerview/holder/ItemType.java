/*
 * Describes one row kind for the adapters. accepts matches items by class, and createHolder
 * inflates the layout and builds the holder reflectively. bindHolder casts the holder and hands it
 * to bind, which does nothing until a subclass overrides it.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One kind of row: items of class cls shown with layout, in holders of class holderCls (made
 * through their (View) constructor), under the view type itemType.
 */
public class ItemType<T, H extends ItemHolder> implements ItemHolderProvider<T> {
    private final Class<? extends H> holderCls;
    private final Class<?> cls;
    private final int layout;
    private final int itemType;

    public ItemType(Class holderCls, Class cls, int layout, int itemType) {
        this.holderCls = holderCls;
        this.cls = cls;
        this.layout = layout;
        this.itemType = itemType;
    }

    public H create(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout params; RecyclerView
        // attaches the row view itself.
        View view = inflater.inflate(layout, container, false);
        try {
            // getConstructor finds only a public (View) constructor, so the holder class needs
            // one; a non-static inner class has none.
            return holderCls.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderCls.getName(), e);
        }
    }

    /**
     * Empty by default, so rows show the layout as inflated unless a subclass fills them.
     */
    public void bind(H holder, T data) {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean accepts(Object item) {
        // isInstance accepts subclasses of cls and never accepts null.
        return cls.isInstance(item);
    }

    @Override
    public ItemHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return create(inflater, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindHolder(ItemHolder holder, T item) {
        bind((H) holder, item);
    }
}
