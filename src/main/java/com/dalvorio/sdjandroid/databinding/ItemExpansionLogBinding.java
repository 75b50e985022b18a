/*
 * Binds one warehouse expansion record into four text views: title, quantity, amount and creation
 * time. The caller hands the record to setItem or to setVariable with id 35. This stores it, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and zeroes the flags under the
 * instance lock and copies the four fields when the bit was set and the record is not null. Only
 * the three-argument inflate and the one-argument bind exist, and both use the default binding
 * component.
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
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;

/**
 * Binds item_expansion_log, one warehouse expansion: what, how much volume, what it cost and when.
 */
public class ItemExpansionLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the four text views slots 1 to 4 of the five-slot array from mapBindings; slot 0
        // is the root and is not kept.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.quantity_txt, 2);
        sViewsWithIds.put(R.id.amount_txt, 3);
        sViewsWithIds.put(R.id.time_txt, 4);
    }
    /**
     * The constructor's invalidateAll overwrites the -1 with 0x1, so the first frame always binds
     * once an item is present.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView amountTxt;
    @NonNull
    private final TextView quantityTxt;
    @NonNull
    private final TextView timeTxt;
    @NonNull
    private final TextView titleTxt;
    @Nullable
    private ExpandWarehouseResBean.DataBean.Record.ListData mItem;

    public ItemExpansionLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleTxt = (TextView) bindings[1];
        this.quantityTxt = (TextView) bindings[2];
        this.amountTxt = (TextView) bindings[3];
        this.timeTxt = (TextView) bindings[4];
        // Removes the root's layout marker tag so that setRootTag can attach this binding to the
        // root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The item bit also serves as the full-rebind bit, because this binding has only the
            // one variable.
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
        // Returns false for any id except 35, so callers can tell when a variable does not belong
        // to this layout.
        if (35 == variableId) {
            setItem((ExpandWarehouseResBean.DataBean.Record.ListData) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ExpandWarehouseResBean.DataBean.Record.ListData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public ExpandWarehouseResBean.DataBean.Record.ListData getItem() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandWarehouseResBean.DataBean.Record.ListData v = mItem;
        // Returns early when nothing is dirty or the record is null; in the null case the flags
        // are already zero and the old texts remain on screen.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        this.titleTxt.setText(v.title);
        this.quantityTxt.setText(v.quantity);
        this.amountTxt.setText(v.amount);
        this.timeTxt.setText(v.create_time);
    }

    @NonNull
    public static ItemExpansionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemExpansionLogBinding>inflate(inflater, R.layout.item_expansion_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpansionLogBinding bind(@NonNull View view) {
        // The tag is present only on a root inflated from this data binding layout; otherwise this
        // throws before the constructor runs.
        if (!"layout/item_expansion_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpansionLogBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
