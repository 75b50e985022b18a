/*
 * Keeps a live item list plus an optional footer at position items.size(). Each item's row kind
 * comes from providerOf, which tries the empty type before the item type. Binding the footer is
 * what triggers paging: in STATUS_IDLE it switches to STATUS_LOADING and posts onLoadMore. So the
 * listener is asked once per page, until the caller sets the status back to idle, or to
 * STATUS_ENDED, which makes the footer show the finished text and stop asking. setLoadMoreVisible
 * and setLoadMoreStatus only change fields, and the list sees the change at its next bind or
 * notify.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: rows of the item type (the empty type shows its placeholder item), followed by a
 * load-more footer while it is visible. When the footer is bound in the idle status, the listener
 * is asked for the next page and the status turns to loading until the page's data sets it again.
 */
public class EndlessAdapter extends RecyclerView.Adapter<ItemHolder> {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ENDED = 2;
    /**
     * Negative so it stays apart from the providers' view types, which must not use -1 themselves.
     */
    private static final int TYPE_FOOTER = -1;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final ItemHolderProvider itemType;
    private final ItemHolderProvider emptyType;
    private final List<Object> items = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreVisible;
    private int loadMoreStatus = STATUS_IDLE;

    public EndlessAdapter(ItemHolderProvider itemType, ItemHolderProvider emptyType) {
        this.itemType = itemType;
        this.emptyType = emptyType;
    }

    public EndlessAdapter(ItemHolderProvider itemType) {
        this(itemType, null);
    }

    /**
     * The list itself, not a copy; changes made through it show after a notify call.
     */
    public List<Object> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setLoadMoreVisible(boolean visible) {
        loadMoreVisible = visible;
    }

    public void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    public void showEnded() {
        setLoadMoreStatus(STATUS_ENDED);
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with the footer visible gives 11, and position 10 is the footer.
        return items.size() + (loadMoreVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Reached only when the footer is visible, since otherwise the last position is
        // items.size() - 1.
        if (position == items.size()) return TYPE_FOOTER;
        return providerOf(items.get(position)).getItemType();
    }

    private ItemHolderProvider providerOf(Object item) {
        return emptyType != null && emptyType.accepts(item) ? emptyType : itemType;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12dp in pixels, truncated.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            return new ItemHolder(footer);
        }
        // The empty type is matched by its view type here, so if it shared a view type with the
        // item type the two could not be told apart.
        ItemHolderProvider provider = emptyType != null && emptyType.getItemType() == viewType ? emptyType : itemType;
        return provider.createHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if (position < items.size()) {
            Object item = items.get(position);
            providerOf(item).bindHolder(holder, item);
            return;
        }
        ((TextView) holder.itemView).setText(loadMoreStatus == STATUS_ENDED ? "没有更多了" : "加载中...");
        // The status changes before the call, so binding the footer again while a page loads does
        // not ask a second time.
        if (loadMoreStatus == STATUS_IDLE && onLoadMoreListener != null) {
            loadMoreStatus = STATUS_LOADING;
            // Posting runs the listener after the current layout pass, when it may change and
            // notify the list; RecyclerView throws if notified while it computes a layout.
            holder.itemView.post(onLoadMoreListener::onLoadMore);
        }
    }
}
