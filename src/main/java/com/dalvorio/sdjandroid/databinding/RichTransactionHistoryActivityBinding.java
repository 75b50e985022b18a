/*
 * Wraps the trade-log screen's root LinearLayout and exposes its toolbar, filter text,
 * RecyclerView and overlay view as public fields for the screen to drive by hand. With no
 * variables, setVariable refuses every id and executeBindings only zeroes the dirty flags, so the
 * flag logic serves hasPendingBindings alone. The static inflate and bind methods build it, and
 * bind checks the root's layout tag first.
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
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Binds rich_transaction_history_activity, the trade log: the filter link in the title bar, the
 * list and the shade shown under the filter popup; it has no variables.
 */
public class RichTransactionHistoryActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.filter_ll, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        // Index 0 is the root and these four ids fill 1 to 4, which is why mapBindings is asked
        // for five slots.
        sViewsWithIds.put(R.id.trans, 4);
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView filterLl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final View toolbar;
    @NonNull
    public final View trans;

    public RichTransactionHistoryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.filterLl = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, after which the static bind would reject this same view.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[3];
        this.toolbar = (View) bindings[1];
        this.trans = (View) bindings[4];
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
        // Every id is rejected with false, so a layout variable set through this binding is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing the flags is the whole pass: hasPendingBindings turns false once a rebind has
        // run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a root and attachToRoot false, root only supplies layout params; with true, the
        // view is also added to it.
        return DataBindingUtil.<RichTransactionHistoryActivityBinding>inflate(inflater, R.layout.rich_transaction_history_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.rich_transaction_history_activity, null, false), bindingComponent);
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from rich_transaction_history_activity has this tag; other views
        // throw with their tag in the message.
        if (!"layout/rich_transaction_history_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RichTransactionHistoryActivityBinding(bindingComponent, view);
    }
}
