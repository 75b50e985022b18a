/*
 * Wraps the goods detail screen so callers can reach its views as fields, and shows a label built
 * from the bound goods on the share button. The constructor casts each slot from mapBindings and
 * calls invalidateAll to flag a full rebind. setGoods stores the goods, sets bit 0x1 and asks for
 * a rebind. executeBindings then copies and clears the flags and, if either bit is set, rewrites
 * the share text from the goods held at that moment.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;

/**
 * Binds activity_goods_detail: the list of the goods' header and pictures, the toolbar, and the copy, share and buy
 * buttons; the share button tells the lightning the goods earns (variable goods). Bit 0x1 marks goods and 0x2 a full
 * rebind.
 */
public class ActivityGoodsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bottom_lin, 4);
        sViewsWithIds.put(R.id.tv_copy, 5);
        sViewsWithIds.put(R.id.view_get_coupon, 6);
    }
    /**
     * All bits stay set until invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View bottomLin;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView viewShare;
    @NonNull
    public final TextView viewGetCoupon;
    @Nullable
    private GoodsDetailResp.DataBean mGoods;

    public ActivityGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0, viewShare at 1 and the five ids above at 2 to 6; each cast must
        // match the view type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags mapBindings read, here on the root and just below on viewShare.
        this.mboundView0.setTag(null);
        this.viewShare = (TextView) bindings[1];
        this.viewShare.setTag(null);
        this.list = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.bottomLin = (View) bindings[4];
        this.tvCopy = (TextView) bindings[5];
        this.viewGetCoupon = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 26 is the id routed to setGoods. The cast throws if the object is not a
        // GoodsDetailResp.DataBean, and any other id returns false.
        if (26 == variableId) {
            setGoods((GoodsDetailResp.DataBean) variable);
            return true;
        }
        return false;
    }

    public void setGoods(@Nullable GoodsDetailResp.DataBean Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            // Set under the same lock executeBindings uses to copy and clear it, so a change made
            // during a rebind waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 26 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailResp.DataBean getGoods() {
        return mGoods;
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
        // Read once, so the text below uses one goods even if setGoods runs again meanwhile.
        GoodsDetailResp.DataBean goods = mGoods;
        // Mask 0x3 covers both a new goods and a full rebind; with neither bit set the text is
        // left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no goods the button shows only the fixed share label. Otherwise
            // goods.lightningNum is spliced between two literal parts, so a lightningNum of 5 puts
            // 5 in the middle of the text.
            TextViewBindingAdapter.setText(this.viewShare,
                    goods == null ? "分享" : "分享 返" + goods.lightningNum + "闪电");
        }
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivityGoodsDetailBinding>inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly this tag throws before the constructor runs.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsDetailBinding(bindingComponent, view);
    }
}
