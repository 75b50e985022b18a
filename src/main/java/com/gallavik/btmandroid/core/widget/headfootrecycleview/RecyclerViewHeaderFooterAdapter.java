/*
 * Presents one combined position range: headers first, then the wrapped adapter's rows, then
 * footers. Each position is shifted by the header count before a row is handed to the wrapped
 * adapter. Headers and footers use two reserved view types whose holders are empty FrameLayouts,
 * and binding moves the stored view into whichever frame is being bound. An observer on the
 * wrapped adapter forwards its change notices shifted by the header count, and in a grid a span
 * lookup gives full width to any position outside the row range. Example: with 2 headers, 5 rows
 * and 1 footer, positions 0–1 are headers, 2–6 are rows 0–4 and 7 is footer 0.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list's adapter with header views above its rows and footer views below them (a
 * load-more footer). In a grid, headers and footers take the whole width.
 */
public class RecyclerViewHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved at the bottom of the int range; the wrapped adapter's own view types must avoid
     * these two values.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter adapter;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public RecyclerViewHeaderFooterAdapter(RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // Installed once here; it reads the header and row counts at each call, so headers
            // added later still get full spans.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A row takes one span and a header or footer takes all of them, e.g. 3 of 3,
                    // so it fills its own line.
                    return isRow(position) ? 1 : grid.getSpanCount();
                }
            });
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            // Row notices by range are passed on below the headers.
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
            }
        });
    }

    public void addHeader(View view) {
        // Adding the same view twice is ignored, so each header appears once.
        if (!headers.contains(view)) {
            headers.add(view);
            // Every header or footer change refreshes the whole list, since all later positions
            // shift.
            notifyDataSetChanged();
        }
    }

    public void removeHeader(View view) {
        if (headers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void addFooter(View view) {
        // Null is ignored here as well as duplicates.
        if (view != null && !footers.contains(view)) {
            footers.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeFooter(View view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    private boolean isRow(int position) {
        // True only for the wrapped adapter's range, from headers.size() up to but not including
        // headers.size() plus the row count.
        return position >= headers.size() && position < headers.size() + adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER;
        }
        // Positions below headers.size() were handled above, so anything outside the rows here
        // lies past them and is a footer.
        if (!isRow(position)) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // All headers share one view type, so a frame may be recycled from one header to
            // another; the real view is placed into it at bind time instead.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isRow(position)) {
            adapter.onBindViewHolder(holder, position - headers.size());
            return;
        }
        // Footer index counts from the end of the rows; in the example above, position 7 gives 7 -
        // 2 - 5 = 0.
        View view = position < headers.size() ? headers.get(position)
                : footers.get(position - headers.size() - adapter.getItemCount());
        FrameLayout frame = (FrameLayout) holder.itemView;
        // The frame may still hold the header or footer it showed before being recycled.
        frame.removeAllViews();
        // A view can have only one parent, and this one may still sit in an older frame; detaching
        // it first lets addView succeed.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.addView(view);
    }
}
