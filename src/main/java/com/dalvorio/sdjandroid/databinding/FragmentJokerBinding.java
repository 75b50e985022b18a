/*
 * Exposes the list of an inflated fragment_joker tree and drives the visibility of its untagged
 * text line from one Boolean variable. setEmpty, or setVariable with id 22, stores the value, sets
 * a dirty bit, notifies listeners and requests a rebind. executeBindings then clears the flags
 * under the lock and, when either the variable bit or the full-rebind bit was set, passes the
 * current value to ViewAdapter.adaptIsVisible for that text view. The static inflate and bind
 * overloads build the binding after checking the root's tag.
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
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

/**
 * Binds fragment_joker: a list of card kings; empty shows the none-yet line. Bit 0x1 marks empty and
 * 0x2 a full rebind.
 */
public class FragmentJokerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Null until setEmpty is called, so the first rebind after construction passes null to
     * adaptIsVisible.
     */
    @Nullable
    private Boolean mEmpty;

    public FragmentJokerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tags of bound views keeps them from being matched again when the tree is
        // scanned.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here; executeBindings accepts it through its 0x3
            // mask just as it accepts a change to empty.
            mDirtyFlags = 0x2L;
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
        // Id 22 is the one this binding answers to; a value that is not a Boolean throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setEmpty((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
        // The bit is ORed in, so a pending full rebind is kept when empty changes before
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 22 changed, before the rebind is
        // requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean empty = mEmpty;
        // Example: after setEmpty(true), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text
        // view is updated; with flags at 0 nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.adaptIsVisible(this.mboundView1, empty);
        }
    }

    @NonNull
    public static FragmentJokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentJokerBinding>inflate(inflater, R.layout.fragment_joker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJokerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_joker, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJokerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJokerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout are refused with a RuntimeException that shows their tag.
        if (!"layout/fragment_joker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJokerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
