package com.gallavik.btmandroid.core.widget.recyclerview.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * What an adapter asks of one kind of row: its view type, which items it shows, and how its holder
 * is made and bound.
 */
public interface ItemHolderProvider<T> {
    int getItemType();

    boolean accepts(Object item);

    ItemHolder createHolder(LayoutInflater inflater, ViewGroup parent);

    void bindHolder(ItemHolder holder, T item);
}
