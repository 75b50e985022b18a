/*
 * Binds a LogsItem to a row of three TextViews. Content and time go through the standard text
 * setter, while quantity goes through CustomAdapter.adaptLogsValue. setItem and invalidateAll set
 * a dirty bit and request a rebind, and executeBindings takes and clears the bits under the lock
 * before writing all three views. Instances come from inflate, or from bind on a view whose tag
 * matches this layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.module.card.data.LogsItem;

public class ItemLogsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; every slot in the bindings array is a view that receives a
        // bound value.
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LogsItem mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemLogsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot count 4 covers the root LinearLayout at index 0 and the three TextViews at indices
        // 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
     * Accepts only variable id 35 and casts it to LogsItem; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setItem((LogsItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The item is stored outside the lock and only the flag is set inside it. The new values reach
     * the views after the base class calls executeBindings.
     */
    public void setItem(@Nullable LogsItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public LogsItem getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemTime;
        String itemQuantity;
        String itemContent = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the same lock that setItem uses keeps a concurrent update
            // from being dropped.
            this.mDirtyFlags = 0;
        }
        LogsItem item = this.mItem;
        // The three strings stay null when there is no item, so all three views receive null. The
        // getters are called only when an item exists.
        if ((dirtyFlags & 3) == 0 || item == null) {
            itemTime = null;
            itemQuantity = null;
        } else {
            itemQuantity = item.getQuantity();
            itemTime = item.getTime();
            itemContent = item.getContent();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemContent);
            TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            // The quantity string is handed to the project's adapter instead of the plain text
            // setter, so that method decides how it is shown.
            CustomAdapter.adaptLogsValue(this.mboundView3, itemQuantity);
        }
    }

    @NonNull
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLogsBinding) DataBindingUtil.inflate(inflater, R.layout.item_logs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind, which rejects a root whose
        // tag does not match.
        return bind(inflater.inflate(R.layout.item_logs, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises a RuntimeException that names the tag.
        if ("layout/item_logs_0".equals(view.getTag())) {
            return new ItemLogsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
