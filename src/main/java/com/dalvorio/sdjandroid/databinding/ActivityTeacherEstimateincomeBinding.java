/*
 * Holds references to the estimated-income screen's views and binds no variables, so every
 * data-binding hook here does nothing. The constructor maps six slots and keeps slots 1 to 5 as
 * public fields for the screen's own code to fill. It does not call invalidateAll, and no rebind
 * is ever scheduled. hasPendingBindings always returns false, and setVariable refuses every id.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Binds activity_teacher_estimateincome, the estimated income screen; it has no variables.
 */
public class ActivityTeacherEstimateincomeBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.hint0, 2);
        sViewsWithIds.put(R.id.income_txt, 3);
        sViewsWithIds.put(R.id.null_view, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView hint0;
    @NonNull
    public final TextView incomeTxt;
    @NonNull
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerview;

    public ActivityTeacherEstimateincomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passes null for included layouts. The six slots are the root at 0 and the five ids
        // above; the root is not kept in a field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.statusView = (View) bindings[1];
        this.hint0 = (TextView) bindings[2];
        this.incomeTxt = (TextView) bindings[3];
        this.nullView = (View) bindings[4];
        this.recyclerview = (RecyclerView) bindings[5];
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
    }

    /**
     * Has no flags to reset, so it does nothing and requests no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, so a caller using the generic variable path always gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing; the exposed views keep whatever the screen's code puts in them.
     */
    @Override
    protected void executeBindings() {
    }
}
