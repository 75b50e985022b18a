/*
 * Binds every position with one provider: onCreateViewHolder asks it for a holder, and
 * onBindViewHolder passes it the item at that position. getItems returns the held list itself, so
 * edits through it show up after a notify.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items, all in rows of one kind. setItems keeps the list it is given; call
 * notifyDataSetChanged afterwards.
 */
public class SingleTypeAdapter<T> extends RecyclerView.Adapter<ItemHolder> {
    private final ItemHolderProvider provider;
    private List<T> items = new ArrayList<>();

    public SingleTypeAdapter(ItemHolderProvider provider) {
        this.provider = provider;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // null becomes a new empty list, so getItemCount never reads a null list.
        this.items = items != null ? items : new ArrayList<T>();
    }

    public T getItem(int position) {
        // No bounds check; a position outside 0..size-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return provider.createHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The provider is raw, so the item reaches bindHolder unchecked; a provider typed for
        // another class fails with ClassCastException.
        provider.bindHolder(holder, getItem(position));
    }
}
