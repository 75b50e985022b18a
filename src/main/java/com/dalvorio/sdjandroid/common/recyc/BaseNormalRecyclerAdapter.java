/*
 * Data-binding RecyclerView adapter that inflates one layout per entry of list. When load-more is
 * on, it adds a single footer row after the last entry. The footer shows footerStatus, which
 * setFooterStatus changes by redrawing only that row. Item clicks and footer clicks go to optional
 * listeners set through chainable setters.
 */
package com.dalvorio.sdjandroid.common.recyc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

import java.util.List;

public class BaseNormalRecyclerAdapter<T> extends RecyclerView.Adapter {
    Context context;
    int layout;
    public List<T> list;
    private boolean isOpenLoadmore;
    private boolean isAutoLoadMore;
    private ClickListener onClickListener;
    private ItemViewListener itemViewListener;
    private FooterClickListener footerClickListener;
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public final static int TYPE_COMMON_VIEW = 100001;
    public final static int TYPE_FOOTER_VIEW = 100002;

    /**
     * Passed into the footer's binding every time the footer row is bound.
     */
    private int footerStatus;


    /**
     * Without the extra flag the adapter shows no footer row.
     */
    public BaseNormalRecyclerAdapter(final Context context, final List<T> list, @LayoutRes final int layout) {
        this(context, list, layout, false);
    }


    public BaseNormalRecyclerAdapter(final Context context, final List<T> list, @LayoutRes final int layout, final boolean isOpenLoadmore) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.isOpenLoadmore = isOpenLoadmore;
    }

    public BaseNormalRecyclerAdapter setItemOnclick(ClickListener clickListener) {
        this.onClickListener = clickListener;
        return this;
    }

    public BaseNormalRecyclerAdapter getItemView(ItemViewListener listener) {
        this.itemViewListener = listener;
        return this;
    }

    public BaseNormalRecyclerAdapter setFootListener(FooterClickListener listener) {
        this.footerClickListener = listener;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the common one gets the footer layout.
        if (viewType == TYPE_COMMON_VIEW) {
            final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            return new BaseHolder(binding);
        }
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recycler_load_more_footer, null, false);
        return new BaseFooterHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Called for every item holder before its data is bound; footer holders are skipped.
        if (itemViewListener != null && holder instanceof BaseHolder) {
            itemViewListener.getItemView((BaseHolder) holder, position);
        }
        if (getItemViewType(position) == TYPE_COMMON_VIEW) {
            final BaseHolder h = (BaseHolder) holder;
            // The entry is set on the binding under a fixed variable id; the click variable is set
            // only when a listener exists.
            h.binding.setVariable(35, list.get(position));
            if (onClickListener != null) {
                h.binding.setVariable(51, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time, so the click reports the position
                        // the row had when it was last bound.
                        onClickListener.onClick(list.get(position), position, v.getId());
                    }
                });
            }
        } else if (getItemViewType(position) == TYPE_FOOTER_VIEW) {
            final BaseFooterHolder h = (BaseFooterHolder) holder;
            h.footerBinding.setVariable(69, footerStatus);
            h.footerBinding.setVariable(51, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerClickListener != null) {
                        footerClickListener.footClick();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives 0 rows, with no footer either. Example: 5 entries with
        // load-more on give 6 rows, with the footer at position 5.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size() + (isOpenLoadmore ? 1 : 0);
    }


    public List<T> getList() {
        return this.list;
    }

    /**
     * 更新列表内容
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Notifies the adapter that is passed in, which may be a wrapper around this one; with null,
     * no change is announced.
     */
    public void listAdd(T t, int position, RecyclerView.Adapter adapter) {
        list.add(position, t);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position from list.size() up is the footer, so only one position, list.size(), can
        // take this branch.
        if (position >= list.size()) {
            return TYPE_FOOTER_VIEW;
        } else {
            return TYPE_COMMON_VIEW;
        }
    }

    static class BaseFooterHolder extends RecyclerView.ViewHolder {
        ViewDataBinding footerBinding;

        public BaseFooterHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.footerBinding = binding;
        }
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public BaseHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface ClickListener<T> {
        void onClick(T bean, int postion, int id);
    }

    public interface ItemViewListener<T> {
        void getItemView(BaseHolder binding, int postion);
    }

    public interface FooterClickListener {
        void footClick();
    }

    public static class FooterBean {
        public boolean horverzontal;
        public String message;
        public int status;
    }


    /**
     * The footer sits at index list.size(), so only that row is redrawn.
     */
    public void setFooterStatus(int footerStatus) {
        this.footerStatus = footerStatus;
        notifyItemChanged(list.size());
    }


}
