/*
 * Fills one list row from a LightningResponseBean.DataBean.ListBean: a product image, title,
 * price, sold count and stock value. The binding comes from inflate or bind, and the bean arrives
 * through setBean or setVariable. Either path sets a dirty bit and requests a rebind.
 * executeBindings then reads five bean fields, builds the price and sold-count strings, and writes
 * the results to five views. Five other views are only captured by id and are never written by the
 * binding pass.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LightningResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemLightningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions. Their indices 6 to 10 follow the bound views 0
        // to 5 in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_img, 6);
        sViewsWithIds.put(R.id.time_txt, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.stock_hint_txt, 9);
        sViewsWithIds.put(R.id.gobuy_txt, 10);
    }

    @NonNull
    public final TextView buynowTxt;
    @NonNull
    public final TextView gobuyTxt;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView priceTxt;
    @NonNull
    public final TextView stockHintTxt;
    @NonNull
    public final CustomTextView stockTxt;
    @NonNull
    public final ImageView timeImg;
    @NonNull
    public final TextView timeTxt;
    // bean
    private LightningResponseBean.DataBean.ListBean mBean;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. The initial -1 makes the first pass run
     * unconditionally.
     */
    private long mDirtyFlags = -1L;

    public ItemLightningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root LinearLayout, 1 to 5 are the bound image and texts, and 6 to
        // 10 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buynowTxt = (TextView) bindings[4];
        this.buynowTxt.setTag(null);
        // The id-only views are not cleared with setTag(null), because no expression in the
        // binding pass touches them.
        this.gobuyTxt = (TextView) bindings[10];
        this.goodsImg = (ImageView) bindings[1];
        this.goodsImg.setTag(null);
        this.goodsnameTxt = (TextView) bindings[2];
        this.goodsnameTxt.setTag(null);
        this.line = (View) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTxt = (TextView) bindings[3];
        this.priceTxt.setTag(null);
        this.stockHintTxt = (TextView) bindings[9];
        this.stockTxt = (CustomTextView) bindings[5];
        this.stockTxt.setTag(null);
        this.timeImg = (ImageView) bindings[6];
        this.timeTxt = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than ORing drops a pending bean bit, but the 0x3 mask still
            // counts the refresh bit as dirty.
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
        // Only variable id 4 is accepted; other ids return false and change nothing.
        if (4 == variableId) {
            setBean((com.dalvorio.sdjandroid.model.responbean.LightningResponseBean.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.dalvorio.sdjandroid.model.responbean.LightningResponseBean.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing keeps a pending refresh bit. Example: flags 2 become 3, and one pass then
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.LightningResponseBean.DataBean.ListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the superclass, so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setBean that arrives
            // mid-pass marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dalvorio.sdjandroid.model.responbean.LightningResponseBean.DataBean.ListBean bean = mBean;
        String beanItemPicJavaLangString = null;
        String beanItemPrice = null;
        String proPrice = null;
        String beanItemTitle = null;
        String beanStockQty = null;
        String soldText = null;
        int beanSaleQty = 0;
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every local keeps its default: null strings and a sale count of 0.
            if (bean != null) {
                // read bean.item_pic
                beanItemPicJavaLangString = bean.item_pic;
                // read bean.item_price
                beanItemPrice = bean.item_price;
                // read bean.sale_qty
                beanSaleQty = bean.sale_qty;
                // read bean.item_title
                beanItemTitle = bean.item_title;
                // read bean.stock_qty
                beanStockQty = bean.stock_qty;
            }


            // read ("￥") + (bean.item_price)
            proPrice = ("￥") + (beanItemPrice);
            // sold count label followed by bean.sale_qty
            soldText = ("\u5df2\u552e") + (beanSaleQty);
        }
        // All five views are written together on the same 0x3 condition, so one changed field
        // refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buynowTxt, soldText);
            // The image URL is passed to ImageUtils.loadImage unchanged, even when it is null.
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.goodsImg, beanItemPicJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsnameTxt, beanItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, proPrice);
            // stock_qty is already a String and goes to the CustomTextView without any formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockTxt, beanStockQty);
        }
    }

    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLightningBinding) DataBindingUtil.<ItemLightningBinding>inflate(inflater, R.layout.item_lightning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind means the tag check below guards this
        // path as well.
        return bind(inflater.inflate(R.layout.item_lightning, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLightningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLightningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, raises a
        // RuntimeException that names the tag found.
        if (!"layout/item_lightning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLightningBinding(bindingComponent, view);
    }
}
