/*
 * Holds typed references to the views of an inflated fragment_auction tree: the level tabs, the
 * refresh layout and the item list. The inflate overloads either hand inflation to DataBindingUtil
 * or inflate detached and pass the root to bind, which checks the root's tag before calling the
 * constructor. The constructor finds the views by id, records this binding on the root and marks
 * everything dirty to request a first rebind. With nothing bound to data, executeBindings only
 * clears the dirty flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_auction: level tabs over a refreshable list; it has no variables.
 */
public class FragmentAuctionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the
     * three ids take slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.level_tabs, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView levelTabs;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refresh;

    public FragmentAuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three id slots; each cast below must match the view type in
        // the layout or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.levelTabs = (RecyclerView) bindings[1];
        this.list = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[2];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that this layout has no variable of that
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means hasPendingBindings reports false until
        // something marks the binding dirty again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAuctionBinding>inflate(inflater, R.layout.fragment_auction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.fragment_auction, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuctionBinding(bindingComponent, view);
    }
}
