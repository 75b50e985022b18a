/*
 * Binds layout activity_expansionwarehose to one nullable ExpandWarehouseResBean.DataBean. The
 * constructor maps the inflated views into fields. setData stores the bean and marks it dirty, and
 * executeBindings later copies strings from its buy and shop parts into five text views. The bit
 * mask mDirtyFlags, guarded by synchronizing on this, records what changed: 0x1 for the data and
 * 0x2 for the binding that depends on no variable. The static inflate and bind methods lead to the
 * constructor, which schedules the first rebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;

public class ActivityExpansionwarehoseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.srcollview, 9);
        sViewsWithIds.put(R.id.buy_lin, 10);
        sViewsWithIds.put(R.id.recharge_re, 11);
        sViewsWithIds.put(R.id.less_txt, 12);
        sViewsWithIds.put(R.id.number_txt, 13);
        sViewsWithIds.put(R.id.add_txt, 14);
        sViewsWithIds.put(R.id.confirm_buy_txt, 15);
        sViewsWithIds.put(R.id.buy_desc_txt, 16);
        sViewsWithIds.put(R.id.null_txt, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout addTxt;
    @NonNull
    public final android.widget.TextView balanceTxt;
    @NonNull
    public final android.widget.TextView buyDescTxt;
    @NonNull
    public final android.widget.LinearLayout buyLin;
    @NonNull
    public final android.widget.TextView buyTxt;
    @NonNull
    public final android.widget.TextView confirmBuyTxt;
    @NonNull
    public final android.widget.RelativeLayout lessTxt;
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.TextView titleTxt;
    @NonNull
    public final android.widget.TextView nullTxt;
    @NonNull
    public final android.widget.EditText numberTxt;
    @NonNull
    public final android.widget.TextView quchongzhiTxt;
    @NonNull
    public final android.widget.TextView qutaobaoTxt;
    @NonNull
    public final android.widget.RelativeLayout rechargeRe;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView shopDescTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView srcollview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    // variables
    @Nullable
    private ExpandWarehouseResBean.DataBean mData;
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2, and
     * only executeBindings clears it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpansionwarehoseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings places each view in the 19-slot array by its tag or its sViewsWithIds entry.
        // Each cast below relies on its slot holding the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addTxt = (android.widget.RelativeLayout) bindings[14];
        this.balanceTxt = (android.widget.TextView) bindings[6];
        // Tags are cleared only on the root and on slots 1 to 6, the views that executeBindings
        // writes to.
        this.balanceTxt.setTag(null);
        this.buyDescTxt = (android.widget.TextView) bindings[16];
        this.buyLin = (android.widget.LinearLayout) bindings[10];
        this.buyTxt = (android.widget.TextView) bindings[2];
        this.buyTxt.setTag(null);
        this.confirmBuyTxt = (android.widget.TextView) bindings[15];
        this.lessTxt = (android.widget.RelativeLayout) bindings[12];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleTxt = (android.widget.TextView) bindings[4];
        this.titleTxt.setTag(null);
        this.nullTxt = (android.widget.TextView) bindings[17];
        this.numberTxt = (android.widget.EditText) bindings[13];
        this.quchongzhiTxt = (android.widget.TextView) bindings[5];
        this.quchongzhiTxt.setTag(null);
        this.qutaobaoTxt = (android.widget.TextView) bindings[1];
        this.qutaobaoTxt.setTag(null);
        this.rechargeRe = (android.widget.RelativeLayout) bindings[11];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[18];
        this.shopDescTxt = (android.widget.TextView) bindings[3];
        this.shopDescTxt.setTag(null);
        this.srcollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[9];
        this.statusView = (android.view.View) bindings[7];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[8];
        // All fields must be assigned before invalidateAll, because the pass it schedules reads
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. executeBindings tests for data changes with
                // the mask 0x3, so this bit alone refreshes every text view as well as rerunning
                // the router call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id accepted, the same id that setData reports through
        // notifyPropertyChanged. For any other id nothing is stored and false tells the caller it
        // was not handled.
        if (17 == variableId) {
            setData((ExpandWarehouseResBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the next pass then sends null to all five text views. The bit is set under
     * the lock, so a concurrent executeBindings either sees it or runs again after it.
     * requestRebind schedules the view update instead of doing it here.
     */
    public void setData(@Nullable ExpandWarehouseResBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public ExpandWarehouseResBean.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a setData that arrives during this
        // pass from being lost: it sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBuyBalance = null;
        java.lang.String dataBuyTitle = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Shop dataShop = null;
        java.lang.String dataShopTips = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Buy dataBuy = null;
        java.lang.String dataBuyBalanceText = null;
        java.lang.String dataShopBtn_name = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean data = mData;
        java.lang.String dataShopTitle = null;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the strings are
        // recomputed, while 0x1 & 0x2 is 0, so the router call below is skipped. After
        // invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is checked for null, so a null data, buy or shop leaves its strings
                // null instead of throwing.
                if (data != null) {
                    // read data.buy
                    dataBuy = data.buy;
                    // read data.shop
                    dataShop = data.shop;
                }


                if (dataBuy != null) {
                    // read data.buy.balance
                    dataBuyBalance = dataBuy.balance;
                    // read data.buy.title
                    dataBuyTitle = dataBuy.title;
                }
                if (dataShop != null) {
                    // read data.shop.tips
                    dataShopTips = dataShop.tips;
                    // read data.shop.btn_name
                    dataShopBtn_name = dataShop.btn_name;
                    // read data.shop.title
                    dataShopTitle = dataShop.title;
                }


                // read ("当前余额"+data.buy.balance+"元")
                dataBuyBalanceText = ("\u5f53\u524d\u4f59\u989d"+dataBuyBalance) + "\u5143";
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Uses no variable, so it runs only when the 0x2 bit is set, once per invalidateAll,
            // and not on a plain setData.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.quchongzhiTxt, "/app/RechargeActivity");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The five strings from above are passed as they are, null included.
            TextViewBindingAdapter.setText(this.balanceTxt, dataBuyBalanceText);
            TextViewBindingAdapter.setText(this.buyTxt, dataShopBtn_name);
            TextViewBindingAdapter.setText(this.titleTxt, dataBuyTitle);
            TextViewBindingAdapter.setText(this.qutaobaoTxt, dataShopTitle);
            TextViewBindingAdapter.setText(this.shopDescTxt, dataShopTips);
        }
    }

    @NonNull
    public static ActivityExpansionwarehoseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpansionwarehoseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityExpansionwarehoseBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_expansionwarehose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExpansionwarehoseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpansionwarehoseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind's tag check, while the overload above
        // lets DataBindingUtil handle root and attachToRoot.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_expansionwarehose, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExpansionwarehoseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpansionwarehoseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this exact tag. A view from another layout fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_expansionwarehose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpansionwarehoseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        
        flag mapping end*/
}
