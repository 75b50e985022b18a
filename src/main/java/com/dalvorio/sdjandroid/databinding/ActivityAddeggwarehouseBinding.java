/*
 * Holds the views of the egg-warehouse purchase layout and writes four texts from a response's
 * data: unit price and balance from buy, and title and button label from shop. setData marks bit
 * 0x1 dirty and requests a rebind; executeBindings later takes and clears the flags under the lock
 * and writes the text. The other views are only looked up and exposed as fields; nothing here
 * writes to them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.AddEggWarehouseResp;

/**
 * Binds activity_addeggwarehouse, buying egg-warehouse volume: the unit price and balance, the
 * quantity with its buttons, the cost line and the confirm button, the shop offer and the
 * expansions so far.
 */
public class ActivityAddeggwarehouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its index in the array that mapBindings fills, and these indexes must
        // match the casts in the constructor; index 0 is not used by this class.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.price_txt, 2);
        sViewsWithIds.put(R.id.balance_txt, 3);
        sViewsWithIds.put(R.id.less_txt, 4);
        sViewsWithIds.put(R.id.number_txt, 5);
        sViewsWithIds.put(R.id.add_txt, 6);
        sViewsWithIds.put(R.id.buy_desc_txt, 7);
        sViewsWithIds.put(R.id.recharge_re, 8);
        sViewsWithIds.put(R.id.confirm_buy_txt, 9);
        sViewsWithIds.put(R.id.buy_lin, 10);
        sViewsWithIds.put(R.id.shop_title_txt, 11);
        sViewsWithIds.put(R.id.buy_txt, 12);
        sViewsWithIds.put(R.id.srcollview, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
        sViewsWithIds.put(R.id.null_txt, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView addTxt;
    @NonNull
    private final TextView balanceTxt;
    @NonNull
    public final TextView buyDescTxt;
    @NonNull
    public final LinearLayout buyLin;
    @NonNull
    public final TextView buyTxt;
    @NonNull
    public final TextView confirmBuyTxt;
    @NonNull
    public final TextView lessTxt;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final EditText numberTxt;
    @NonNull
    private final TextView priceTxt;
    @NonNull
    public final RelativeLayout rechargeRe;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    private final TextView shopTitleTxt;
    @NonNull
    public final NestedScrollView srcollview;
    @NonNull
    private final View statusView;
    @Nullable
    private AddEggWarehouseResp.DataBean mData;

    public ActivityAddeggwarehouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: one more than the highest index in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.statusView = (View) bindings[1];
        this.priceTxt = (TextView) bindings[2];
        this.balanceTxt = (TextView) bindings[3];
        this.lessTxt = (TextView) bindings[4];
        this.numberTxt = (EditText) bindings[5];
        this.addTxt = (TextView) bindings[6];
        this.buyDescTxt = (TextView) bindings[7];
        this.rechargeRe = (RelativeLayout) bindings[8];
        this.confirmBuyTxt = (TextView) bindings[9];
        this.buyLin = (LinearLayout) bindings[10];
        this.shopTitleTxt = (TextView) bindings[11];
        this.buyTxt = (TextView) bindings[12];
        this.srcollview = (NestedScrollView) bindings[13];
        this.recyclerview = (RecyclerView) bindings[14];
        this.nullTxt = (TextView) bindings[15];
        // Clears the layout tag once the views are found, so a later bind on this same root fails
        // the tag check.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit serves both the data variable and a full rebind, so both paths run the same
            // code in executeBindings.
            mDirtyFlags = 0x1L;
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
        // 17 is this binding's id for data. Other ids return false, and a non-DataBean value for
        // 17 throws at the cast.
        if (17 == variableId) {
            setData((AddEggWarehouseResp.DataBean) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable AddEggWarehouseResp.DataBean data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 17 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public AddEggWarehouseResp.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed together under the lock, so a setData that arrives
            // mid-bind marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEggWarehouseResp.DataBean v = mData;
        // Null data writes nothing, so setting data back to null leaves the last price, balance
        // and shop text on screen.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        // buy and shop are checked separately: if only shop is present, the price and balance
        // views keep their old text.
        if (v.buy != null) {
            this.priceTxt.setText(v.buy.unit_price);
            this.balanceTxt.setText(v.buy.balance);
        }
        if (v.shop != null) {
            this.shopTitleTxt.setText(v.shop.title);
            this.buyTxt.setText(v.shop.btn_name);
        }
    }

    @NonNull
    public static ActivityAddeggwarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityAddeggwarehouseBinding>inflate(inflater, R.layout.activity_addeggwarehouse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddeggwarehouseBinding bind(@NonNull View view) {
        // A view not inflated from this layout throws here instead of being cast into the wrong
        // fields.
        if (!"layout/activity_addeggwarehouse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddeggwarehouseBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
