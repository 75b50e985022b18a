/*
 * Shows a ListEmptyData placeholder in a single TextView inside a LinearLayout root. After inflate
 * or bind, setItem or setVariable stores the data, sets a dirty bit and requests a rebind.
 * executeBindings then sets the text from the item's desc and passes both the TextView and the
 * whole item to CustomAdapter.adapt. All reads and writes of mDirtyFlags lock on the instance, and
 * the binding pass clears the flags before touching the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.data.ListEmptyData;

public class ItemListEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Neither view has an id, so both are private and reachable only through the binding pass.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // item
    private ListEmptyData mItem;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The initial -1 guarantees a first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemListEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 the TextView. There are no
        // includes or id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass. Without an item, the text is set to null and the adapter receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending item bit, but the 0x3 mask still triggers a full
            // pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 35 is the only one recognised; other ids return false.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.common.data.ListEmptyData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.common.data.ListEmptyData Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps any pending refresh bit. For example, flags 2 become 3, and one pass
            // covers both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public com.dalvorio.sdjandroid.common.data.ListEmptyData getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setItem during this pass leaves its bit
            // set for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dalvorio.sdjandroid.common.data.ListEmptyData item = mItem;
        java.lang.String itemDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemDesc null.
            if (item != null) {
                // read item.desc
                itemDesc = item.desc;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set before the adapter runs. The adapter receives the item itself, not
            // just desc, and gets null when no item is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adapt(this.mboundView1, item);
        }
    }

    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemListEmptyBinding) DataBindingUtil.<ItemListEmptyBinding>inflate(inflater, R.layout.item_list_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent view, the result goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_list_empty, null, false), bindingComponent);
    }

    @NonNull
    public static ItemListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A different or null tag throws a
        // RuntimeException naming what was found.
        if (!"layout/item_list_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListEmptyBinding(bindingComponent, view);
    }
}
