/*
 * Binds one income-record row: an assigned ListData fills an avatar image and texts for the
 * formatted creation time, nickname, wx_id line, note, amount and status name. There is one input,
 * item, tracked by bit 0x1 of mDirtyFlags, with bit 0x2 standing for a full refresh. setItem and
 * invalidateAll set bits and request a rebind. executeBindings clears the bits under the lock and
 * then rewrites all seven views together. Every view in the layout is reached through binding
 * tags, so no id table is needed.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemIncomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView img;
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean.DataBean.ListData mItem;
    /**
     * -1 sets every bit; invalidateAll in the constructor narrows it to the full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView7;
    @NonNull
    public final android.widget.TextView statusnameTxt;

    public ItemIncomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots, 0 to 7, each cast to the view type the layout places there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[2];
        // Each view captured from a binding tag has that tag cleared once it is held.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusnameTxt = (android.widget.TextView) bindings[6];
        this.statusnameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x2, which still matches the 0x3 mask, so every
                // view is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Either the item bit or the full-refresh bit makes this return true.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: id of the "item" variable
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean.DataBean.ListData) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean.DataBean.ListData Item) {
        // A null item is allowed; the next pass then writes null texts and formats a time of 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear about the change at once, but the views change only
        // on the next executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean.DataBean.ListData getItem() {
        return mItem;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting inside the lock means a setItem during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean.DataBean.ListData item = mItem;
        java.lang.String javaLangStringWxDesc = null;
        // create_time is a primitive long, so a null item leaves it at 0, and 0 is what gets
        // formatted.
        long itemCreateTime = 0;
        java.lang.String itemAmount = null;
        java.lang.String itemStatusName = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickname = null;
        java.lang.String javaLangStringGetDateToStringItemCreateTime = null;
        java.lang.String itemNote = null;
        java.lang.String itemWxId = null;

        // 0x3 matches the item bit or the full-refresh bit, so the constructor's 0x2 alone is
        // enough to run this block.
        if ((dirtyFlags & 0x3L) != 0) {


                // The seven fields are read only for a non-null item; otherwise the strings stay
                // null and the time stays 0.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.wx_id
                    itemWxId = item.wx_id;
                    // read item.status_name
                    itemStatusName = item.status_name;
                    // read item.note
                    itemNote = item.note;
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.create_time
                    itemCreateTime = item.create_time;
                    // read item.amount
                    itemAmount = item.amount;
                }


                // read ("微信号 : ") + (itemWxId)
                javaLangStringWxDesc = ("微信号 : ") + (itemWxId);


                // read com.dalvorio.sdjandroid.common.utils.CommonUtil.getDateToString(itemCreateTime)
                javaLangStringGetDateToStringItemCreateTime = com.dalvorio.sdjandroid.common.utils.CommonUtil.getDateToString(itemCreateTime);
        }
        // This is the same mask as the read step, so the views are written only in a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.img, itemAvatar);
            // The creation time reaches mboundView1 only after CommonUtil.getDateToString turns
            // the long into text; a null item passes 0 to it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringGetDateToStringItemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
            // The wx_id text gets a fixed label in front, and the concatenation runs even when
            // wx_id is null, so the label is then followed by the text null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringWxDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemAmount);
            // status_name goes to the public statusnameTxt view, the only text view here that
            // callers can reach directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusnameTxt, itemStatusName);
        }
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_income, optionally attaching it to root, and returns this
        // binding.
        return android.databinding.DataBindingUtil.<ItemIncomeBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_income, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_income, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; anything else throws with the tag it
        // found.
        if (!"layout/item_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
