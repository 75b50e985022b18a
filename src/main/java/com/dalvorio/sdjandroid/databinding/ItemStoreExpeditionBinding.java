/*
 * Binds a TbShopExplorersResp.DataBean.ListBean and a click listener into a row that has a round
 * image, three text views and a clickable RelativeLayout. setItem raises bit 0x1 of mDirtyFlags,
 * setOnClick raises bit 0x2, and invalidateAll sets bit 0x4. Each setter also notifies its id and
 * requests a rebind. executeBindings takes and clears the bits under the lock, refreshes the image
 * and texts under mask 0x5, and sets the listener under mask 0x6, so changing one input does not
 * redo the other's work.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemStoreExpeditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RoundImageView headIm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    public final CustomTextView peopleTxt;
    @NonNull
    public final RelativeLayout rootRe;
    // item
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp.DataBean.ListBean mItem;
    // on click
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    // runtime
    private long mDirtyFlags = -1;

    public ItemStoreExpeditionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6-slot array holds the root at 0 and the other tagged views at 1 to 5; both static
        // tables are null because this layout has no includes and no id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, ItemStoreExpeditionBinding.sIncludes, ItemStoreExpeditionBinding.sViewsWithIds);
        this.headIm = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[2];
        this.headIm.setTag((Object) null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.peopleTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[4];
        this.peopleTxt.setTag((Object) null);
        // rootRe is the view that receives the click listener, and it is not the root at slot 0.
        this.rootRe = (android.widget.RelativeLayout) bindings[1];
        this.rootRe.setTag((Object) null);
        this.setRootTag(root);
        // The first pass then fills the image and texts and applies whatever listener is set at
        // that time, null if none.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 meets both masks, 0x5 and 0x6, so both groups of views are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction onward and after each setter, until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 goes to setItem and id 51 to setOnClick; any other id returns false.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp.DataBean.ListBean) variable);
        } else if (51 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 was passed to super.
        return false;
    }

    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp.DataBean.ListBean getItem() {
        return mItem;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp.DataBean.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 meets only mask 0x5, so a new item refreshes the image and texts and leaves
            // the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // Bit 0x2 meets only mask 0x6; for example, flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x6
            // = 2, so only setOnClickListener runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags under one lock keeps a bit raised by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupPeople = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String valueOfItemPictUrl = null;
        com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp.DataBean.ListBean item = mItem;
        java.lang.String itemShopTitle = null;
        java.lang.String itemGroupEggs = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves all four strings null, and those nulls are then passed to the
            // image loader and to the three text views.
            if (item != null) {
                // read item.groupPeople
                itemGroupPeople = item.group_people;
                // read item.pictUrl
                valueOfItemPictUrl = item.pict_url;
                // read item.shopTitle
                itemShopTitle = item.shop_title;
                // read item.groupEggs
                itemGroupEggs = item.group_eggs;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image view gets pict_url, mboundView3 gets shop_title, mboundView5 gets
            // group_eggs and peopleTxt gets group_people.
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.headIm, valueOfItemPictUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemShopTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGroupEggs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleTxt, itemGroupPeople);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installs the listener on rootRe, so the listener last set is the one in effect; a
            // null listener passes null to setOnClickListener.
            this.rootRe.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ItemStoreExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_store_expedition and builds the binding; the cast holds
        // only when the layout maps to this class.
        return (ItemStoreExpeditionBinding) DataBindingUtil.<ItemStoreExpeditionBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_store_expedition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStoreExpeditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, and then checked by bind.
        return ItemStoreExpeditionBinding.bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_store_expedition, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStoreExpeditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreExpeditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than "layout/item_store_expedition_0", including null, makes bind
        // throw a RuntimeException.
        if (!"layout/item_store_expedition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreExpeditionBinding(bindingComponent, view);
    }
}
