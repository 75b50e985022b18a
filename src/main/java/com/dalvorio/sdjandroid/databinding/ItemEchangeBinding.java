/*
 * Binds one exchange-list row: the district, price and range strings of a nullable listBean go
 * into three text views under rootRe. setDatabean sets a dirty bit under the object's lock and
 * schedules a rebind. executeBindings later takes and clears the bits and writes the three texts.
 * The static inflate and bind methods build instances, and bind refuses a view whose tag does not
 * name this layout.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;

public class ItemEchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private ExchangeResponseBean.DataBean.listBean mDatabean;
    /**
     * Bit 0x1 comes from setDatabean and bit 0x2 from invalidateAll. The initial -1L counts as
     * pending until the constructor resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemEchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: slot 0 is rootRe and slots 1 to 3 are the district, price and
        // range text views, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootRe = (RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 18 is recognised. Other ids return false without storing anything.
            if (18 == variableId) {
                setDatabean((ExchangeResponseBean.DataBean.listBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDatabean(@Nullable ExchangeResponseBean.DataBean.listBean databean) {
        // The bean reference is stored before the bit is set. The views change only when the
        // scheduled executeBindings runs.
        this.mDatabean = databean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public ExchangeResponseBean.DataBean.listBean getDatabean() {
        return mDatabean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter call arriving mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeResponseBean.DataBean.listBean databean = mDatabean;
        java.lang.String districtString = null;
        java.lang.String priceString = null;
        java.lang.String rangeString = null;

        // Fields are read only when a bit is dirty and the bean is non-null. setDatabean(null)
        // leaves all three strings null and still writes them out below.
        if ((dirtyFlags & 0x3L) != 0 && databean != null) {
            // read databean.range
            rangeString = databean.range;
            // read databean.district
            districtString = databean.district;
            // read databean.price
            priceString = databean.price;
        }
        // After invalidateAll (0x2 & 0x3 = 2) or setDatabean (0x1 & 0x3 = 1), all three views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, districtString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rangeString);
        }
    }
    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEchangeBinding)DataBindingUtil.<ItemEchangeBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_echange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then passes the view through bind so the tag check
        // runs.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_echange, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag throws a RuntimeException that reports the tag found.
        if (!"layout/item_echange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEchangeBinding(bindingComponent, view);
    }
}
