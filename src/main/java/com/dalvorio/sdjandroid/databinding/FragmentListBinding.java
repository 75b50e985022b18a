/*
 * Gives typed access to the empty view and the recycler of a fragment_list tree; nothing in it is
 * bound to data. The constructor looks both views up by id and records this binding on the root,
 * and every binding method is a no-op or reports no pending work.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;

/**
 * Binds fragment_list, one type of income rows; it has no variables.
 */
public class FragmentListBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The empty view takes slot 1 and the recycler slot 2; slot 0 holds the root, which this
        // class does not keep.
        sViewsWithIds.put(R.id.null_view, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    @NonNull
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerview;

    public FragmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No dirty flags exist here, so the constructor neither calls invalidateAll nor schedules
        // a rebind.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.nullView = (View) bindings[1];
        this.recyclerview = (RecyclerView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as this binding has nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
