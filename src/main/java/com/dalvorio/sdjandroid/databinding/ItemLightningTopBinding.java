/*
 * Binds one ranking entry, a LightTopResp.DataBean.ListDate, to a row showing an avatar, rank,
 * nickname and stock number. inflate or bind creates the binding, and setItem or setVariable
 * stores the entry, sets a dirty bit and requests a rebind. executeBindings converts the rank and
 * stock number to strings and writes them, together with the nickname and avatar, to four views.
 * Two more views are captured by id only and are never written here. The dirty flags are read and
 * written only while locking on the instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemLightningTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The crown image and the portrait container get slots 5 and 6, after the bound views 0 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.huangguan_img, 5);
        sViewsWithIds.put(R.id.portrait_lin, 6);
    }

    @NonNull
    public final ImageView huangguanImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final CustomTextView numberTxt;
    @NonNull
    public final RoundImageView portraitImg;
    @NonNull
    public final RelativeLayout portraitLin;
    @NonNull
    public final CustomTextView rankingTxt;
    // item
    private LightTopResp.DataBean.ListDate mItem;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. Starting at -1 forces the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemLightningTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root LinearLayout, 1 the avatar, 2 the rank, 3 the nickname, 4 the
        // stock number, and 5 and 6 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.huangguanImg = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nickname view has no id, so it is kept only as a private field.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.numberTxt = (CustomTextView) bindings[4];
        this.numberTxt.setTag(null);
        this.portraitImg = (RoundImageView) bindings[1];
        this.portraitImg.setTag(null);
        this.portraitLin = (RelativeLayout) bindings[6];
        this.rankingTxt = (CustomTextView) bindings[2];
        this.rankingTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. The refresh bit alone is enough to pass the 0x3
            // test.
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
        // Only variable id 35 is handled; any other id returns false.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.LightTopResp.DataBean.ListDate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.LightTopResp.DataBean.ListDate Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: flags 0 become 1 here, and hasPendingBindings returns true until the next
            // pass resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.LightTopResp.DataBean.ListDate getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass observes zero fields, so this never has a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps a concurrent setItem from being cleared
            // without ever being bound.
            mDirtyFlags = 0;
        }
        final com.dalvorio.sdjandroid.model.responbean.LightTopResp.DataBean.ListDate item = mItem;
        String itemNickname = null;
        String itemAvatar = null;
        String itemStockNumberJavaLangString = null;
        String stringValueOfItemStockNumber = null;
        String stringValueOfItemRank = null;
        int itemRank = 0;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the strings null and the rank at 0.
            if (item != null) {
                // read item.nickname
                itemNickname = item.nickname;
                // read item.avatar
                itemAvatar = item.avatar;
                // read item.stock_number
                itemStockNumberJavaLangString = item.stock_number;
                // read item.rank
                itemRank = item.rank;
            }


            // read String.valueOf(item.stock_number)
            stringValueOfItemStockNumber = String.valueOf((Object) itemStockNumberJavaLangString);
            // read String.valueOf(item.rank)
            stringValueOfItemRank = String.valueOf(itemRank);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, stringValueOfItemStockNumber);
            // The avatar URL goes to ImageUtils.loadImage as read, including null.
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.portraitImg, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingTxt, stringValueOfItemRank);
        }
    }

    @NonNull
    public static ItemLightningTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLightningTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLightningTopBinding) DataBindingUtil.<ItemLightningTopBinding>inflate(inflater, R.layout.item_lightning_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLightningTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLightningTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and routing through bind keeps the layout tag check on this
        // path.
        return bind(inflater.inflate(R.layout.item_lightning_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLightningTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLightningTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout name is accepted. Anything else, including a null
        // tag, throws with the tag in the message.
        if (!"layout/item_lightning_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLightningTopBinding(bindingComponent, view);
    }
}
