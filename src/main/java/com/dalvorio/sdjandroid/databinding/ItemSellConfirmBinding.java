/*
 * Shows a nullable String in a single TextView, which is the layout's root. setItem stores the
 * string, sets its dirty bit and schedules a rebind. executeBindings later reads and clears the
 * dirty bits under the lock, then writes the string into the view. Every static inflate and bind
 * overload ends in the constructor. The constructor maps the root, clears its tag and invalidates,
 * so the first pass always binds.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Binds item_sell_confirm to one line of text. Bit 0x1 marks item and 0x2 a full rebind.
 */
public class ItemSellConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. Every read and write of this field happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private String mItem;

    public ItemSellConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root TextView is the sole bound view, and the empty id map names no
        // other views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending item bit is dropped. The 0x3 test in
            // executeBindings covers both bits, so the text is still rebound.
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
        // Any other id returns false. A value for id 35 that is not a String throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setItem((String) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is already set when the rebind is requested, so the scheduled pass will
        // see it.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the clear happen in one locked step. A setItem that arrives during the
            // pass sets its bit on the cleared field and schedules another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        // Runs on a full rebind or an item change. A null item is handed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }

    @NonNull
    public static ItemSellConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSellConfirmBinding>inflate(inflater, R.layout.item_sell_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_sell_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSellConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException before a binding is built.
        if (!"layout/item_sell_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
