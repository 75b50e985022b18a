/*
 * Shows one String title above the list of a fragment_transfer_hall tree and exposes the list as a
 * field. setTitle, also reached through setVariable with id 77, stores the value, sets a dirty
 * bit, notifies listeners and requests a rebind. executeBindings takes and clears the flags under
 * the lock and writes the title to the heading text when the title bit or the full-rebind bit is
 * set. The static inflate and bind overloads check the root's tag before building the binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
 * Binds fragment_transfer_hall: title heads the list. Bit 0x1 marks title and 0x2 a full rebind.
 */
public class FragmentTransferHallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
    }
    /**
     * All bits set at start, so pending bindings are reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Null until setTitle runs, so the first rebind writes null to the heading.
     */
    @Nullable
    private String mTitle;

    public FragmentTransferHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers root, heading and list; each cast must match the type the layout declares.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending ones and passes the 0x3 mask in
            // executeBindings.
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
        // Only id 77 is accepted; a value that is not a String fails at the cast, and other ids
        // return false.
        if (77 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // ORed in under the lock, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 77 are notified before the rebind is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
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
        // Read after the flags are taken, so a title set in between is shown now and its bit set
        // again triggers one more rebind.
        String title = mTitle;
        // Example: setTitle("Hall") leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // heading is written; with flags at 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static FragmentTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTransferHallBinding>inflate(inflater, R.layout.fragment_transfer_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTransferHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_transfer_hall, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTransferHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransferHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, null included, ends in a RuntimeException that
        // shows its tag.
        if (!"layout/fragment_transfer_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransferHallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
