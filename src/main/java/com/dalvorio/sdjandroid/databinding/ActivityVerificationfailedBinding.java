/*
 * Binds the verification-failed layout to three variables: an item info, a data bean and a handler
 * activity. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under a lock, and only refreshes the views
 * whose inputs changed. Item info feeds the goods image, price and quantity views, and the data
 * bean's verify object feeds the title, description, tips and link views. The handler becomes the
 * click listener of three containers. The static inflate and bind methods build the binding only
 * after checking the root view's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ActivityVerificationfailedBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView affirmTxt;
    @NonNull
    public final RelativeLayout detailsRe;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final RelativeLayout gototakeRe;
    @NonNull
    public final RelativeLayout guRe;
    @NonNull
    public final RelativeLayout howbuyRe;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final View line15;
    /**
     * Cached listener, created on the first bind that has handlers and reused afterwards by
     * pointing it at the current handlers.
     */
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;
    @Nullable
    private ItemDetailResp.DataBean.ItemInfo mItemInfo;
    @Nullable
    private ItemDetailResp.DataBean mData;
    @Nullable
    private OrderDetailFaildActicvity mHandlers;
    /**
     * Bit 0x1 marks itemInfo changed, 0x2 data, 0x4 handlers and 0x8 a full invalidation; 0x10 and
     * 0x20 are only set on the local copy in executeBindings. The initial -1 is replaced by 8 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout orderDetailsLin;
    @NonNull
    public final TextView rmbTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final LinearLayout succeedLin;
    @NonNull
    public final RelativeLayout takeDeliveryRe;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final TextView trueTxt;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Returns false because none of the bound variables are observed for field changes, so only
     * the setters trigger rebinds.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.status_view, 14);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.succeed_lin, 15);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.gu_re, 16);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.goodsname_txt, 17);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.rmb_txt, 18);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.gototake_re, 19);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.affirm_txt, 20);
        ActivityVerificationfailedBinding.sViewsWithIds.put(R.id.line_15, 21);
    }

    public ActivityVerificationfailedBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fills a 22-slot array: slots 0 to 13 come from views tagged as bound in the layout, and
        // slots 14 to 21 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, ActivityVerificationfailedBinding.sIncludes, ActivityVerificationfailedBinding.sViewsWithIds);
        this.affirmTxt = (TextView)bindings[20];
        (this.detailsRe = (RelativeLayout)bindings[4]).setTag((Object)null);
        this.goodsnameTxt = (TextView)bindings[17];
        this.gototakeRe = (RelativeLayout)bindings[19];
        this.guRe = (RelativeLayout)bindings[16];
        (this.howbuyRe = (RelativeLayout)bindings[12]).setTag((Object)null);
        (this.img = (RoundImageView)bindings[5]).setTag((Object)null);
        // Views taken from bound slots have their tags cleared with setTag(null), while id-only
        // views such as this one keep theirs.
        this.line15 = (View)bindings[21];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        (this.mboundView10 = (TextView)bindings[10]).setTag((Object)null);
        (this.mboundView11 = (TextView)bindings[11]).setTag((Object)null);
        (this.mboundView2 = (TextView)bindings[2]).setTag((Object)null);
        (this.mboundView3 = (TextView)bindings[3]).setTag((Object)null);
        (this.mboundView6 = (TextView)bindings[6]).setTag((Object)null);
        (this.mboundView7 = (TextView)bindings[7]).setTag((Object)null);
        (this.orderDetailsLin = (LinearLayout)bindings[9]).setTag((Object)null);
        this.rmbTxt = (TextView)bindings[18];
        this.statusView = (View)bindings[14];
        this.succeedLin = (LinearLayout)bindings[15];
        (this.takeDeliveryRe = (RelativeLayout)bindings[8]).setTag((Object)null);
        (this.titelRe = (RelativeLayout)bindings[1]).setTag((Object)null);
        (this.trueTxt = (TextView)bindings[13]).setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidation bit and schedules the
        // first bind.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing drops any pending bits, which loses nothing because 8
            // is part of every mask tested in executeBindings (0x9, 0xA, 0xC).
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Dispatches on the variable id: 36 for item info, 17 for data and 30 for handlers; any other
     * id returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            this.setItemInfo((ItemDetailResp.DataBean.ItemInfo)variable);
        }
        else if (17 == variableId) {
            this.setData((ItemDetailResp.DataBean)variable);
        }
        else if (30 == variableId) {
            this.setHandlers((OrderDetailFaildActicvity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The field is written outside the lock and only the dirty bit inside it; null is accepted and
     * clears the price, quantity and image inputs on the next bind.
     */
    public void setItemInfo(@Nullable final ItemDetailResp.DataBean.ItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Nullable
    public ItemDetailResp.DataBean.ItemInfo getItemInfo() {
        return this.mItemInfo;
    }
    
    /**
     * Null data, or data whose verify is null, clears all six verify-driven views on the next
     * bind.
     */
    public void setData(@Nullable final ItemDetailResp.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Nullable
    public ItemDetailResp.DataBean getData() {
        return this.mData;
    }
    
    /**
     * Sets bit 0x4, which makes the next bind reassign the click listener of all three clickable
     * containers.
     */
    public void setHandlers(@Nullable final OrderDetailFaildActicvity Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }
    
    @Nullable
    public OrderDetailFaildActicvity getHandlers() {
        return this.mHandlers;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside one lock means a setter running during this
            // bind sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemDetailResp.DataBean.ItemInfo itemInfo = this.mItemInfo;
        final ItemDetailResp.DataBean data = this.mData;
        final OrderDetailFaildActicvity handlers = this.mHandlers;
        boolean quantityIsNull = false;
        String goods_image = null;
        String goods_price = null;
        String quantity = null;
        // Mask 0x9 is the itemInfo bit or a full invalidation; with null itemInfo all three
        // strings stay null.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            if (itemInfo != null) {
                goods_image = itemInfo.goods_image;
                goods_price = itemInfo.goods_price;
                quantity = itemInfo.quantity;
            }
            // Quantity is null either when itemInfo is null or when its quantity field is.
            quantityIsNull = quantity == null;
            if ((dirtyFlags & 0x9L) != 0x0L) {
                if (quantityIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        String correct_url = null;
        String verify_title = null;
        String tips_title = null;
        String verify_desc = null;
        String tips_content = null;
        String correct_txt = null;
        // Mask 0xA is the data bit or a full invalidation; the null checks let a missing data bean
        // or verify object fall through to null strings.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            ItemDetailResp.DataBean.Verify verify;
            if (data != null) {
                verify = data.verify;
            }
            else {
                verify = null;
            }
            if (verify != null) {
                correct_txt = verify.correct_txt;
                verify_desc = verify.verify_desc;
                tips_content = verify.tips_content;
                correct_url = verify.correct_url;
                verify_title = verify.verify_title;
                tips_title = verify.tips_title;
            }
        }
        OnClickListenerImpl value = null;
        // Mask 0xC is the handlers bit or a full invalidation. With null handlers, value stays
        // null, and the three containers get a null listener on this pass.
        if ((dirtyFlags & 0xCL) != 0x0L && handlers != null) {
            OnClickListenerImpl listener = this.mHandlersOnclickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mHandlersOnclickAndroidViewViewOnClickListener = listener;
            }
            value = listener.setValue(handlers);
        }
        String quantityText = null;
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // Prefixes a multiplication sign: quantity "3" gives "×3", and a null quantity gives
            // "×--".
            quantityText = "\u00d7" + (quantityIsNull ? "--" : quantity);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.detailsRe.setOnClickListener(value);
            this.orderDetailsLin.setOnClickListener(value);
            this.takeDeliveryRe.setOnClickListener(value);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            ViewAdapter.adatperLinkRouter(this.howbuyRe, correct_url);
            TextViewBindingAdapter.setText(this.mboundView10, tips_title);
            TextViewBindingAdapter.setText(this.mboundView11, tips_content);
            TextViewBindingAdapter.setText(this.mboundView2, verify_title);
            TextViewBindingAdapter.setText(this.mboundView3, verify_desc);
            TextViewBindingAdapter.setText(this.trueTxt, correct_txt);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // The image URL may be null here when itemInfo or its goods_image is null.
            ImageUtils.loadImage(this.img, goods_image);
            TextViewBindingAdapter.setText(this.mboundView6, goods_price);
            TextViewBindingAdapter.setText(this.mboundView7, quantityText);
        }
    }
    
    /**
     * Uses the process-wide default binding component.
     */
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on activity_verificationfailed being the layout this class binds.
        return (ActivityVerificationfailedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_verificationfailed, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and no attachment, then binds the resulting root.
     */
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_verificationfailed, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityVerificationfailedBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityVerificationfailedBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/activity_verificationfailed_0" is accepted; any
        // other tag, including null, throws RuntimeException quoting that tag.
        if ("layout/activity_verificationfailed_0".equals(view.getTag())) {
            return new ActivityVerificationfailedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    /**
     * Forwards each click to the handlers activity's onclick with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private OrderDetailFaildActicvity value;
        
        /**
         * Returns null for a null handler so executeBindings attaches no listener, and returns
         * this otherwise.
         */
        public OnClickListenerImpl setValue(final OrderDetailFaildActicvity value) {
            this.value = value;
            OnClickListenerImpl next = this;
            if (value == null) {
                next = null;
            }
            return next;
        }
        
        public void onClick(final View view) {
            this.value.onclick(view);
        }
    }
}
