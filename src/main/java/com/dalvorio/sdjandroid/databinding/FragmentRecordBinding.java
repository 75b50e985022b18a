/*
 * Binds the fragment_record layout: a root LinearLayout holding a SmartRefreshLayout and a
 * RecyclerView, both found by id and exposed as fields. There are no variables and no includes, so
 * the dirty-flag word only records whether a pass is due, and executeBindings just clears it. The
 * constructor maps the three slots and schedules a first pass through invalidateAll.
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

public class FragmentRecordBinding extends ViewDataBinding {
    /**
     * No includes. The slots are 0 for the root, 1 for refresh and 2 for list, matching the size 3
     * given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView list;
    /**
     * 1 after invalidateAll and 0 after a pass. It is only touched under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refresh;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    public FragmentRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A start value only; invalidateAll at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root, freeing the view's tag.
        this.mboundView0.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[1];
        // Attaches this binding to the root view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports any variable id as handled and stores nothing, since no field here holds a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view in this layout is driven by data.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_record and the result is cast to this type; the shorter
     * overloads fill in the default component.
     */
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_record, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_record is accepted; any other view, including one with a
        // null tag, raises a RuntimeException that names the tag found.
        if ("layout/fragment_record_0".equals(view.getTag())) {
            return new FragmentRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
