/*
 * Binds a layout that exposes only its root and holds no variables. The constructor maps one slot,
 * clears the root's tag and invalidates. A rebind then just resets the flag to 0. Inflation and
 * bind both go through the tag check before the binding is built.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;

/**
 * Binding for layout number_title, the title that the buy tab includes. It has no variables or
 * expressions, only its root.
 */
public class NumberTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * After construction this is either 1 (pending) or 0 (clean).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public NumberTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks the binding pending from the start, before invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        // Maps one slot, the root, through its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only bit and requests a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist here. Every id is reported as accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to draw, so the pass only marks the binding clean.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NumberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Relies on DataBindingUtil mapping number_title to this class for the cast.
     */
    @NonNull
    public static NumberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NumberTitleBinding) DataBindingUtil.inflate(inflater, R.layout.number_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NumberTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NumberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.number_title, null, false), bindingComponent);
    }

    @NonNull
    public static NumberTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged "layout/number_title_0" produces a binding. Any other view throws a
     * RuntimeException.
     */
    @NonNull
    public static NumberTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/number_title_0".equals(view.getTag())) {
            return new NumberTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
