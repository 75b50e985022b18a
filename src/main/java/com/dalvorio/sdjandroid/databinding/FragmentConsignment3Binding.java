/*
 * Holds the views of an inflated fragment_consignment3 tree: a FrameLayout root with a
 * RecyclerView and a TextView for the empty state. Construction runs through the static inflate
 * and bind overloads, which end in the constructor after bind has checked the root's tag. The
 * constructor fills the fields from mapBindings, stores this binding on the root and requests a
 * rebind. There are no variables, so a rebind only resets the dirty flags.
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
import android.widget.FrameLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Binds fragment_consignment3, one side of the rich market: the list of orders and its empty
 * view; it has no variables.
 */
public class FragmentConsignment3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.null_view, 2);
    }
    /**
     * All bits set at start, so the binding reports pending work even before invalidateAll narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView nullView;
    @NonNull
    public final RecyclerView recyclerview;

    public FragmentConsignment3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array indexed by the slots in sViewsWithIds; the casts below depend on the
        // layout declaring a FrameLayout, a TextView and a RecyclerView there.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullView = (TextView) bindings[2];
        this.recyclerview = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings and hasPendingBindings use, then a
            // rebind is scheduled.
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
        // No variable id is accepted, so this always returns false.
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
            // The flags are copied and zeroed together under the lock; nothing else reads the
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentConsignment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Parent and attach flag are passed on to DataBindingUtil, which inflates the layout and
        // creates this binding.
        return DataBindingUtil.<FragmentConsignment3Binding>inflate(inflater, R.layout.fragment_consignment3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConsignment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left detached before bind checks it.
        return bind(inflater.inflate(R.layout.fragment_consignment3, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConsignment3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignment3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag passes; anything else, null included,
        // throws a RuntimeException.
        if (!"layout/fragment_consignment3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConsignment3Binding(bindingComponent, view);
    }
}
