/*
 * Binds an order-details layout to an item-info object and an activity that handles clicks. The
 * constructor maps the layout's 34 views into fields and then forces a full rebind. Setters record
 * which inputs changed as bits in mDirtyFlags and schedule a rebind. executeBindings snapshots and
 * clears those bits under the instance lock, then pushes only the affected item fields, formatted
 * texts and click listeners into the views. One OnClickListenerImpl instance is reused across
 * passes and forwards each click to the activity's onclick.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.ui.OrderDetailsActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ActivityOrderdetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the views that carry no binding expression,
     * which are slots 12 through 33.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private OrderDetailsActivity mHandlers;
    /**
     * Created lazily on the first rebind that has a non-null handler, then reused by pointing it
     * at whichever activity is current.
     */
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;
    private ItemDetailResp.DataBean.ItemInfo mItemInfo;
    private String mStorename;
    private UrlConstant mUrl;
    /**
     * Bitmask of pending work: 0x2 means item info changed, 0x8 means handlers changed and 0x10
     * means a full rebind. It starts with every bit set, so hasPendingBindings reports true before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public final TextView affirmTxt;
    public final TextView appyAfterTxt;
    public final TextView confirmTxt;
    public final ImageView dd;
    public final RelativeLayout detailsRe;
    public final LinearLayout disabledLin;
    public final RecyclerView disabledRecy;
    public final CustomTextView eggNumbetTxt;
    public final TextView geteggTxt;
    public final TextView getshandianTtx;
    public final CustomTextView goodsPriceTxt;
    public final TextView goodsnameTxt;
    public final RelativeLayout gototakeRe;
    public final RelativeLayout guRe;
    public final RoundImageView img;
    public final RelativeLayout libaoRe;
    public final View line15;
    public final View lineView;
    public final TextView lookLogisticsTxt;
    private final RelativeLayout rootLayout;
    private final TextView quantityTxt;
    public final ImageView next0Img;
    public final LinearLayout orderDetailsLin;
    public final RecyclerView recyclerview;
    public final TextView rmbTxt;
    public final CustomTextView shandianNumberTxt;
    public final ImageView shuiyinImg;
    public final View statusView;
    public final LinearLayout succeedLin;
    public final RelativeLayout takeDeliveryRe;
    public final RelativeLayout titelRe;
    public final RelativeLayout toRe;
    public final TextView tvLight;
    public final TextView validTitleTxt;

    static {
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.succeed_lin, 13);
        sViewsWithIds.put(R.id.gu_re, 14);
        sViewsWithIds.put(R.id.to_re, 15);
        sViewsWithIds.put(R.id.line_view, 16);
        sViewsWithIds.put(R.id.getshandian_ttx, 17);
        sViewsWithIds.put(R.id.getegg_txt, 18);
        sViewsWithIds.put(R.id.shuiyin_img, 19);
        sViewsWithIds.put(R.id.goodsname_txt, 20);
        sViewsWithIds.put(R.id.rmb_txt, 21);
        sViewsWithIds.put(R.id.gototake_re, 22);
        sViewsWithIds.put(R.id.affirm_txt, 23);
        sViewsWithIds.put(R.id.line_15, 24);
        sViewsWithIds.put(R.id.dd, 25);
        sViewsWithIds.put(R.id.next0_img, 26);
        sViewsWithIds.put(R.id.recyclerview, 27);
        sViewsWithIds.put(R.id.libao_re, 28);
        sViewsWithIds.put(R.id.look_logistics_txt, 29);
        sViewsWithIds.put(R.id.confirm_txt, 30);
        sViewsWithIds.put(R.id.disabled_lin, 31);
        sViewsWithIds.put(R.id.valid_title_txt, 32);
        sViewsWithIds.put(R.id.disabled_recy, 33);
    }

    public ActivityOrderdetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 34 slots, one per view in the layout. Slots 0 to 11 are views that have binding
        // expressions and are found by their binding tags. The rest are found through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.affirmTxt = (TextView) bindings[23];
        this.appyAfterTxt = (TextView) bindings[11];
        // Clears the tag that data binding used to locate this bound view, so the view holds no
        // leftover tag.
        this.appyAfterTxt.setTag(null);
        this.confirmTxt = (TextView) bindings[30];
        this.dd = (ImageView) bindings[25];
        this.detailsRe = (RelativeLayout) bindings[5];
        this.detailsRe.setTag(null);
        this.disabledLin = (LinearLayout) bindings[31];
        this.disabledRecy = (RecyclerView) bindings[33];
        this.eggNumbetTxt = (CustomTextView) bindings[4];
        this.eggNumbetTxt.setTag(null);
        this.geteggTxt = (TextView) bindings[18];
        this.getshandianTtx = (TextView) bindings[17];
        this.goodsPriceTxt = (CustomTextView) bindings[7];
        this.goodsPriceTxt.setTag(null);
        this.goodsnameTxt = (TextView) bindings[20];
        this.gototakeRe = (RelativeLayout) bindings[22];
        this.guRe = (RelativeLayout) bindings[14];
        this.img = (RoundImageView) bindings[6];
        this.img.setTag(null);
        this.libaoRe = (RelativeLayout) bindings[28];
        this.line15 = (View) bindings[24];
        this.lineView = (View) bindings[16];
        this.lookLogisticsTxt = (TextView) bindings[29];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityTxt = (TextView) bindings[8];
        this.quantityTxt.setTag(null);
        this.next0Img = (ImageView) bindings[26];
        this.orderDetailsLin = (LinearLayout) bindings[10];
        this.orderDetailsLin.setTag(null);
        this.recyclerview = (RecyclerView) bindings[27];
        this.rmbTxt = (TextView) bindings[21];
        this.shandianNumberTxt = (CustomTextView) bindings[3];
        this.shandianNumberTxt.setTag(null);
        this.shuiyinImg = (ImageView) bindings[19];
        this.statusView = (View) bindings[12];
        this.succeedLin = (LinearLayout) bindings[13];
        this.takeDeliveryRe = (RelativeLayout) bindings[9];
        this.takeDeliveryRe.setTag(null);
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.toRe = (RelativeLayout) bindings[15];
        this.tvLight = (TextView) bindings[2];
        this.tvLight.setTag(null);
        this.validTitleTxt = (TextView) bindings[32];
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so every view gets its first values even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, but 0x10 is part of every mask executeBindings tests,
                // so a full rebind still covers item info, handlers and the link router.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter. It returns false for any id not
        // listed, so the caller knows the variable does not belong to this layout.
        switch (variableId) {
            case 71:
                setStorename((String) variable);
                return true;
            case 36:
                setItemInfo((ItemDetailResp.DataBean.ItemInfo) variable);
                return true;
            case 83:
                setUrl((UrlConstant) variable);
                return true;
            case 30:
                setHandlers((OrderDetailsActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    public void setStorename(String storename) {
        this.mStorename = storename;
    }
    public String getStorename() {
        return mStorename;
    }
    public void setItemInfo(ItemDetailResp.DataBean.ItemInfo ItemInfo) {
        // The field is written before the dirty bit is set, so the pass that clears the bit always
        // sees the new object.
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public ItemDetailResp.DataBean.ItemInfo getItemInfo() {
        return mItemInfo;
    }
    /**
     * Like setStorename, this only stores the value, and executeBindings does not read mUrl.
     */
    public void setUrl(UrlConstant url) {
        this.mUrl = url;
    }
    public UrlConstant getUrl() {
        return mUrl;
    }
    public void setHandlers(OrderDetailsActivity handlers) {
        // Sets bit 0x8 so the next pass rebuilds the click listeners for detailsRe,
        // orderDetailsLin and takeDeliveryRe.
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public OrderDetailsActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock. A setter that runs during this pass sets
        // fresh bits, and those are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDetailResp.DataBean.ItemInfo itemInfo = mItemInfo;
        OrderDetailsActivity handlers = mHandlers;
        String itemInfoQuantity = null;
        String itemInfoGoodsPrice = null;
        String itemInfoLight = null;
        String itemInfoValueTxt = null;
        String itemInfoGoodsImage = null;
        String itemInfoEgg = null;
        boolean valueTxtIsNull = false;
        boolean lightIsNull = false;
        boolean quantityIsNull = false;

        // item info changed or full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            if (itemInfo != null) {
                itemInfoGoodsImage = itemInfo.goods_image;
                itemInfoValueTxt = itemInfo.value_txt;
                itemInfoGoodsPrice = itemInfo.goods_price;
                itemInfoEgg = itemInfo.egg;
                itemInfoLight = itemInfo.light;
                itemInfoQuantity = itemInfo.quantity;
            }
            valueTxtIsNull = itemInfoValueTxt == null;
            lightIsNull = itemInfoLight == null;
            quantityIsNull = itemInfoQuantity == null;

            // These bits are added only to the local copy and record which null branch was taken
            // for each field. mDirtyFlags is not changed.
            if ((dirtyFlags & 0x12L) != 0) {
                if (valueTxtIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (lightIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (quantityIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // handlers changed or full rebind
        OnClickListenerImpl handlersOnclickListener = null;
        // Mask 0x18 matches a change to handlers (0x8) or a full rebind. With a null handler the
        // listener stays null.
        if ((dirtyFlags & 0x18L) != 0 && handlers != null) {
            if (mHandlersOnclickAndroidViewViewOnClickListener == null) {
                mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same cached instance, now pointing at the current activity.
            handlersOnclickListener = mHandlersOnclickAndroidViewViewOnClickListener.setValue(handlers);
        }

        String quantityText = null;
        String lightText = null;
        if ((dirtyFlags & 0x12L) != 0) {
            // For example, if light is "5", value_txt is null and quantity is null, the format
            // gets "5" and "", and quantityText becomes "×--".
            String valueTxt = valueTxtIsNull ? "" : itemInfoValueTxt;
            String light = lightIsNull ? "" : itemInfoLight;
            String quantity = quantityIsNull ? "--" : itemInfoQuantity;
            lightText = tvLight.getResources().getString(R.string.order_light, light, valueTxt);
            // Prefixes the quantity with the multiplication sign, so "3" is shown as "×3".
            quantityText = "\u00d7" + quantity;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, because no setter raises bit 0x10.
            ViewAdapter.adatperLinkRouter(appyAfterTxt, UrlConstant.backend);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passing a null listener removes any earlier listener, so clearing the handler turns
            // off clicks on all three views.
            detailsRe.setOnClickListener(handlersOnclickListener);
            orderDetailsLin.setOnClickListener(handlersOnclickListener);
            takeDeliveryRe.setOnClickListener(handlersOnclickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The egg count, price and shandianNumberTxt get the raw field values, which may be
            // null. Only tvLight and quantityTxt get the formatted, null-substituted text.
            TextViewBindingAdapter.setText(eggNumbetTxt, itemInfoEgg);
            TextViewBindingAdapter.setText(goodsPriceTxt, itemInfoGoodsPrice);
            ImageUtils.loadImage(img, itemInfoGoodsImage);
            TextViewBindingAdapter.setText(quantityTxt, quantityText);
            TextViewBindingAdapter.setText(shandianNumberTxt, itemInfoLight);
            ViewAdapter.setHtml(tvLight, lightText);
        }
    }

    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, with optional attachment
        // to root.
        return (ActivityOrderdetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_orderdetails, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_orderdetails, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding tags the root of this inflated layout with this exact string. Any other
        // view makes this method throw instead of casting the wrong views.
        if (!"layout/activity_orderdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderdetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    /**
     * A click listener whose target can be swapped without creating a new listener object.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderDetailsActivity value;

        public OnClickListenerImpl setValue(OrderDetailsActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller hands setOnClickListener a null
            // listener instead of one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Assumes value is non-null. Only instances returned by a non-null setValue are
            // installed as listeners.
            value.onclick(view);
        }
    }

}
