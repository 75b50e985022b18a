package com.gallavik.btmandroid.core.widget.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of the recyclerview adapters; item types create it from the inflated row view.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
