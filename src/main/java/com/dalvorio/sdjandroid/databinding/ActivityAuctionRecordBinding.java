/*
 * Holds typed references to the five views of the auction record screen so a screen can reach the
 * status view, title bar, refresh layout and list without looking them up. The layout declares no
 * variables, so binding only tracks a dirty flag and never writes to a view. Every static inflate
 * and bind method ends in the constructor, which maps the view tree into an array once, casts the
 * entries to the fields and schedules a first, empty binding pass.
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
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_auction_record, a refreshable list; it has no variables.
 */
public class ActivityAuctionRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the IDs start at 1 and must match the indices the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it; invalidateAll then narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;

    public ActivityAuctionRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count: the root plus the four IDs above, indices 0 to 4. A new ID with
        // index 5 would need this count raised to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its layout marker tag means a later bind call on this same
        // view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[3];
        this.statusView = (View) bindings[1];
        this.toolbar = (CenteredTitleBar) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; no view is touched at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any invalidateAll and the next executeBindings, which resets the flags
            // to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and reset happen under one lock so a flag set from another thread during
            // the swap is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAuctionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAuctionRecordBinding>inflate(inflater, R.layout.activity_auction_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuctionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params from the XML are not applied; bind
        // then checks the marker tag.
        return bind(inflater.inflate(R.layout.activity_auction_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuctionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or this layout's root after it has been bound once,
        // carries a different tag and is rejected.
        if (!"layout/activity_auction_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuctionRecordBinding(bindingComponent, view);
    }
}
