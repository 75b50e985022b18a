package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

/**
 * Puts a list's adapter on its RecyclerView inside a header/footer wrapper, in a vertical list or
 * a grid. The list scrolls with the page around it.
 */
public class RecycManagerUtils {

    /**
     * A vertical list, the LinearLayoutManager default orientation.
     */
    public static RecyclerViewHeaderFooterAdapter initLoadMoreRecyc(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        return wrap(recyclerView, new LinearLayoutManager(context), adapter);
    }

    /**
     * spanCount is the number of columns and must be at least 1, since GridLayoutManager rejects
     * smaller values.
     */
    public static RecyclerViewHeaderFooterAdapter initGridLoadMoreRecyc(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        return wrap(recyclerView, new GridLayoutManager(context, spanCount), adapter);
    }

    private static RecyclerViewHeaderFooterAdapter wrap(RecyclerView recyclerView, RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        // The wrapper is given the very manager set on the view just above, so both work with one
        // instance; the returned wrapper is the adapter now on the view.
        RecyclerViewHeaderFooterAdapter headerFooterAdapter = new RecyclerViewHeaderFooterAdapter(manager, adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        return headerFooterAdapter;
    }
}
