/*
 * Fills the head of a goods detail page from three inputs: the goods record and two page strings
 * for the banner counter. Each setter stores its value, raises one bit and requests a rebind.
 * executeBindings takes the bits under the lock and runs one of two branches, the counter or the
 * goods fields. A full invalidation runs both branches. The banner is only exposed as a field for
 * callers to drive, and no binding writes to it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;

import ezy.ui.view.BannerView;

/**
 * Binds layout_goods_detail_head: the picture banner with its page counter (currentPage/totalPage), the goods' title
 * and price, the coupon button (gone when the goods has no coupon) and the shop with its score trend (variable goods).
 * Bits: 0x1 goods, 0x2 totalPage, 0x4 currentPage, 0x8 a full rebind.
 */
public class LayoutGoodsDetailHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.banner to slot 7, so mapBindings finds the banner by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 7);
    }
    /**
     * Starts at all bits set, and the constructor then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Public and found by id, and its tag is never cleared because no expression binds it.
     */
    @NonNull
    public final BannerView banner;
    @NonNull
    public final TextView btnCoupon;
    @NonNull
    public final TextView tvShop;
    @Nullable
    private GoodsDetailResp.DataBean mGoods;
    @Nullable
    private String mTotalPage;
    @Nullable
    private String mCurrentPage;

    public LayoutGoodsDetailHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 6 come from binding tags and slot 7 from the id table. The indices fix
        // which view each field gets.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnCoupon = (TextView) bindings[4];
        this.btnCoupon.setTag(null);
        this.tvShop = (TextView) bindings[5];
        this.tvShop.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.banner = (BannerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the 0xE and the 0x9 masks, so both branches run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ids 26, 78 and 14 map to goods, totalPage and currentPage. An unknown id returns false and
     * stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (26 == variableId) {
            setGoods((GoodsDetailResp.DataBean) variable);
        } else if (78 == variableId) {
            setTotalPage((String) variable);
        } else if (14 == variableId) {
            setCurrentPage((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Raises 0x1, which only the goods branch tests.
     */
    public void setGoods(@Nullable GoodsDetailResp.DataBean Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailResp.DataBean getGoods() {
        return mGoods;
    }

    /**
     * Raises 0x2, which only the counter branch tests.
     */
    public void setTotalPage(@Nullable String TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public String getTotalPage() {
        return mTotalPage;
    }

    /**
     * Raises 0x4 for the counter. The counter text reads both page fields, so either setter
     * redraws it.
     */
    public void setCurrentPage(@Nullable String CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear happen as one locked step, so bits raised during binding wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailResp.DataBean goods = mGoods;
        // 0xE is totalPage, currentPage or a full rebind. For example, currentPage "2" and
        // totalPage "5" give "2/5", and a null currentPage gives an empty string.
        if ((dirtyFlags & 0xEL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1,
                    mCurrentPage == null ? "" : mCurrentPage + "/" + mTotalPage);
        }
        // 0x9 is goods or a full rebind. When goods is null, every goods view keeps its previous
        // content.
        if ((dirtyFlags & 0x9L) != 0 && goods != null) {
            TextViewBindingAdapter.setText(this.mboundView2, goods.title);
            // The price text is the yuan sign followed by afterPrice, so an afterPrice of 19.9
            // shows as "￥19.9".
            TextViewBindingAdapter.setText(this.mboundView3, "￥" + goods.afterPrice);
            TextViewBindingAdapter.setText(this.btnCoupon, goods.couponAmount + "元券 立即领取");
            // The button is hidden with GONE rather than INVISIBLE, so it takes no space when
            // notHasCoupon is true.
            this.btnCoupon.setVisibility(goods.notHasCoupon() ? View.GONE : View.VISIBLE);
            // Without shopInfo, the shop name and score icon are not touched and keep what they
            // showed before.
            if (goods.shopInfo != null) {
                TextViewBindingAdapter.setText(this.tvShop, goods.shopInfo.shopTitle);
                this.mboundView6.setImageDrawable(goods.scoreDrawable(goods.shopInfo.itemLevel));
            }
        }
    }

    @NonNull
    public static LayoutGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return DataBindingUtil.<LayoutGoodsDetailHeadBinding>inflate(inflater, R.layout.layout_goods_detail_head, root, attachToRoot);
    }

    @NonNull
    public static LayoutGoodsDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/layout_goods_detail_head_0". Any other view throws a
     * RuntimeException.
     */
    @NonNull
    public static LayoutGoodsDetailHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_goods_detail_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGoodsDetailHeadBinding(bindingComponent, view);
    }
}
