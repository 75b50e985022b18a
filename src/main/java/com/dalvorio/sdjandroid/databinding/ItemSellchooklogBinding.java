/*
 * Binds a SellChickRecordResp.DataBean.ListData record into a row of three text views. Callers
 * build it through inflate or bind, pass a record with setItem or setVariable, and later
 * executeBindings copies the record's quantity, stock_amount and create_time into the views. One
 * mDirtyFlags word, guarded by synchronized(this), is shared by all of these methods: bit 0x1
 * means the item changed and bit 0x2 means everything must be redone. Setters raise bits and
 * request a rebind, and executeBindings takes the bits and clears them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemSellchooklogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomTextView dateTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final CustomTextView numberTxt;
    @NonNull
    public final TextView timeTxt;
    // item
    @Nullable
    private SellChickRecordResp.DataBean.ListData mItem;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemSellchooklogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns a 4-slot array indexed by the number
        // each view was tagged with; both static tables are null because this layout has no
        // includes and no id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, ItemSellchooklogBinding.sIncludes, ItemSellchooklogBinding.sViewsWithIds);
        this.dateTxt = (CustomTextView) bindings[1];
        // Clears the tag that mapBindings read, once the view is held in its field.
        this.dateTxt.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.numberTxt = (CustomTextView) bindings[3];
        this.numberTxt.setTag((Object) null);
        this.timeTxt = (TextView) bindings[2];
        this.timeTxt.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setItem is
        // never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because executeBindings tests mask 0x3, which includes
            // bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the id that setItem also notifies; any other id is not handled and is reported
        // with false.
        if (35 == variableId) {
            setItem((SellChickRecordResp.DataBean.ListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed local fields, so no field change can arrive
        // here.
        return false;
    }

    @Nullable
    public SellChickRecordResp.DataBean.ListData getItem() {
        return mItem;
    }

    public void setItem(@Nullable SellChickRecordResp.DataBean.ListData item) {
        // The field is written before the flag is raised, and executeBindings reads mItem only
        // after taking the flags, so that pass sees the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that id 35 changed; requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs while
            // views are being updated sets a fresh bit for the next pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringBufferItemQuantStr = null;
        int itemQuantity = 0;
        java.lang.String stringValueOfItemQuantity = null;
        com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp.DataBean.ListData item = mItem;
        java.lang.String stringBufferItemQuant = null;
        java.lang.String stringBufferItemQuantity = null;
        long itemCreateTime = 0;

        // Mask 0x3 covers both the item bit and the invalidate-all bit; for example, after setItem
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and all three texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the locals keep their defaults: stock_amount stays null, so the
            // concatenation below gives "+null", quantity gives "0", and a create_time of 0 is
            // what gets formatted.
            if (item != null) {
                // read item.stock_amount
                stringBufferItemQuantStr = item.stock_amount;
                // read item.quantity
                itemQuantity = item.quantity;
                // read item.create_time
                itemCreateTime = item.create_time;
            }
            // read ('+') + (item.stock_amount)
            stringBufferItemQuant = ("+") + (stringBufferItemQuantStr);
            // read ('') + (item.quantity)
            stringValueOfItemQuantity = ("") + (itemQuantity);
            // read CommonUtil.getDateToSecondString(item.create_time)
            stringBufferItemQuantity = CommonUtil.getDateToSecondString(itemCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // dateTxt gets the quantity as text, numberTxt gets the plus-prefixed stock_amount and
            // timeTxt gets the formatted create_time; for example, quantity 12 and stock_amount
            // "30" show "12" and "+30".
            TextViewBindingAdapter.setText(this.dateTxt, stringValueOfItemQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, stringBufferItemQuant);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, stringBufferItemQuantity);
        }
    }

    @NonNull
    public static ItemSellchooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellchooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_sellchooklog and builds the binding for it; the cast holds
        // only when that layout maps to this class.
        return (ItemSellchooklogBinding) DataBindingUtil.<ItemSellchooklogBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_sellchooklog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellchooklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellchooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row is not added to any view
        // group, and then checks the root tag through bind.
        return ItemSellchooklogBinding.bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_sellchooklog, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSellchooklogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellchooklogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/item_sellchooklog_0" exactly; a view with any other tag,
        // or with none, makes bind throw a RuntimeException.
        if (!"layout/item_sellchooklog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellchooklogBinding(bindingComponent, view);
    }
}
