/*
 * Binds one hot-coupon list row: an assigned ListBean supplies the picture, description, volume,
 * coupon info, price and after-price texts, and an assigned click listener is attached to the
 * row's root layout. item and onClick each have their own dirty bit in mDirtyFlags, and a third
 * bit marks a full refresh. This lets executeBindings update only the group of views whose input
 * changed. The line, rootLin, titelTxt, quanhouTxt and rmb views are exposed to callers but never
 * written here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemHotcouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These five views have no binding expression and are found by id, taking slots 7 to 11
        // after slots 0 to 6, which are filled from binding tags.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.line, 7);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.root_lin, 8);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.titel_txt, 9);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.quanhou_txt, 10);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.rmb, 11);
    }

    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView afterPriceTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomRoundAngleImageView img;
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean.DataBean.ListBean mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    /**
     * The bits are 0x1 for item, 0x2 for onClick and 0x4 for a full refresh. The initial -1 sets
     * every bit until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView priceTxt;
    @NonNull
    public final android.widget.TextView quanhouTxt;
    @NonNull
    public final android.widget.TextView rmb;
    @NonNull
    public final android.widget.LinearLayout rootLin;
    @NonNull
    public final android.widget.TextView titelTxt;

    public ItemHotcouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: 0 to 6 come from binding tags and 7 to 11 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.afterPriceTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.afterPriceTxt.setTag(null);
        this.img = (com.gallavik.btmandroid.core.widget.CustomRoundAngleImageView) bindings[1];
        this.img.setTag(null);
        // line and the other views found by id keep their tags; only views captured through tags
        // have them cleared.
        this.line = (android.view.View) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceTxt = (android.widget.TextView) bindings[4];
        this.priceTxt.setTag(null);
        this.quanhouTxt = (android.widget.TextView) bindings[10];
        this.rmb = (android.widget.TextView) bindings[11];
        this.rootLin = (android.widget.LinearLayout) bindings[8];
        this.titelTxt = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so a full refresh redraws the item
                // views and reattaches the listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: id of the "item" variable, 51: id of the "onClick" variable
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean.DataBean.ListBean) variable);
        }
        else if (51 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass skips the listener step unless another
            // bit is pending: 0x1 matches 0x5 but not 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean.DataBean.ListBean getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // A new listener, or null, sets only the 0x2 bit, so the texts and image are not
            // rewritten unless the item or full-refresh bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter called during this pass
            // marks work for a following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean.DataBean.ListBean item = mItem;
        java.lang.String itemPrice = null;
        java.lang.String itemAfterPrice = null;
        java.lang.String item1PriceItem1AfterPrice = null;
        java.lang.String itemVolume = null;
        java.lang.String item1Desc = null;
        java.lang.String item1CouponInfo = null;
        java.lang.String item1ItemPic = null;

        // 0x5 means item or full refresh. For example, a row that only had setOnClick called has
        // flags 0x2 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves every field value null.
                if (item != null) {
                    // read item.price
                    itemPrice = item.price;
                    // read item.after_price
                    itemAfterPrice = item.after_price;
                    // read item.volume
                    itemVolume = item.volume;
                    // read item.desc
                    item1Desc = item.desc;
                    // read item.coupon_info
                    item1CouponInfo = item.coupon_info;
                    // read item.item_pic
                    item1ItemPic = item.item_pic;
                }


                // read ("￥"){item.price}
                item1PriceItem1AfterPrice = ("￥") + (itemPrice);
        }
        // 0x6 means onClick or full refresh. The listener goes on the root view mboundView0, so a
        // tap anywhere on the row reaches it, and a null listener is passed through as well.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // after_price goes to afterPriceTxt unchanged, while the plain price reaches priceTxt
            // only with the currency sign in front.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterPriceTxt, itemAfterPrice);
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.img, item1ItemPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item1Desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, item1CouponInfo);
            // The currency sign is concatenated even when price is null, so a null item or price
            // shows the sign followed by the text null. For a price of 19.9 the text is the sign
            // followed by 19.9.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, item1PriceItem1AfterPrice);
        }
    }
    @NonNull
    public static ItemHotcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_hotcoupon, optionally attaching it to root, and returns
        // this binding.
        return android.databinding.DataBindingUtil.<ItemHotcouponBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_hotcoupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotcouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is detached, and then validates and binds it.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_hotcoupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHotcouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotcouponBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including one whose tag has been
        // cleared, and the message shows the tag found.
        if (!"layout/item_hotcoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotcouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
