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
 * Shows a list of items in rows of several kinds: each item gets the first kind that accepts it. getItems is the
 * list shown, so it can be changed in place; call notifyDataSetChanged afterwards.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final ItemHolderProvider[] providers;
    private List<Object> items = new ArrayList<>();

    public MultiTypeAdapter(ItemHolderProvider... providers) {
        this.providers = providers;
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Keeps a copy of the given items, so that later additions do not change the caller's list.
     */
    public void setItems(List<?> items) {
        this.items = items != null ? new ArrayList<Object>(items) : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return provider(items.get(position)).getItemType();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (ItemHolderProvider provider : providers) {
            if (provider.getItemType() == viewType) {
                return provider.createHolder(LayoutInflater.from(parent.getContext()), parent);
            }
        }
        throw new IllegalStateException("no row kind for view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Object item = items.get(position);
        provider(item).bindHolder(holder, item);
    }

    private ItemHolderProvider provider(Object item) {
        for (ItemHolderProvider provider : providers) {
            if (provider.accepts(item)) {
                return provider;
            }
        }
        throw new IllegalStateException("no row kind for " + item.getClass().getName());
    }
}
