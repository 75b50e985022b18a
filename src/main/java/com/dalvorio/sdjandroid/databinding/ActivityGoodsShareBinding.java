/*
 * Wraps the goods share screen so callers can reach its views as fields, and shows the bound
 * goods' title in a private text view. The constructor casts each slot from mapBindings and calls
 * invalidateAll to flag a full rebind. setGoods stores the goods, sets bit 0x1 and asks for a
 * rebind. executeBindings then copies and clears the flags and, if either bit is set, writes the
 * title, or null when no goods is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;

/**
 * Binds activity_goods_share: the shared goods' title (variable goods), the share text, the pictures to pick from
 * and the WeChat, Moments, more and copy buttons. Bit 0x1 marks goods and 0x2 a full rebind.
 */
public class ActivityGoodsShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.tv_wx, 5);
        sViewsWithIds.put(R.id.tv_circle, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View tvWx;
    @NonNull
    public final View tvCircle;
    @NonNull
    public final View tvMore;
    @NonNull
    public final View tvCopy;
    @Nullable
    private GoodsDetailResp.DataBean mGoods;

    public ActivityGoodsShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root at 0, the title view at 1 and the seven ids above at 2 to 8; each cast
        // must match the view type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings read, here on the root and just below on the title
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (View) bindings[2];
        this.tvContent = (TextView) bindings[3];
        this.list = (RecyclerView) bindings[4];
        this.tvWx = (View) bindings[5];
        this.tvCircle = (View) bindings[6];
        this.tvMore = (View) bindings[7];
        this.tvCopy = (View) bindings[8];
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
        // The lock matches the one executeBindings uses to copy and clear the flags, so this bit
        // cannot be lost between the two.
        synchronized (this) {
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
        // Read once, so the text comes from one goods for the whole pass.
        GoodsDetailResp.DataBean goods = mGoods;
        // Runs for a new goods (0x1) or a full rebind (0x2); with neither bit set the title is
        // left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null goods passes null as the text; otherwise goods.title is used as it is.
            TextViewBindingAdapter.setText(this.mboundView1, goods == null ? null : goods.title);
        }
    }

    @NonNull
    public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivityGoodsShareBinding>inflate(inflater, R.layout.activity_goods_share, root, attachToRoot);
    }

    @NonNull
    public static ActivityGoodsShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag throws before the constructor runs.
        if (!"layout/activity_goods_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsShareBinding(bindingComponent, view);
    }
}
