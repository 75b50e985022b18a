/*
 * Shows the shop's figures from one MoneyShopRsp in a fragment_money_shop tree and exposes the
 * refresh layout, list, countdown and action texts as fields. setData, or setVariable with id 17,
 * stores the response, sets bit 0x1, notifies listeners and requests a rebind. executeBindings
 * takes and clears the flags under the lock and, when either bit is set and the data is not null,
 * writes cash, balance, the countdown and the tips from it. The static inflate and bind overloads
 * build the binding after checking the root's tag.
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
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_money_shop to the shop's figures: cash, balance, the countdown to the next draw and
 * the tips. Bit 0x1 marks data and 0x2 a full rebind.
 */
public class FragmentMoneyShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.lyt_time, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.tv_get_money, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves just 0x2 pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CountdownView cvTime;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View lytTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvGetMoney;
    @NonNull
    public final TextView tvShare;
    /**
     * Stays null until setData runs; while it is null a rebind changes no view.
     */
    @Nullable
    private MoneyShopRsp mData;

    public FragmentMoneyShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the type the layout is expected to declare there; a mismatch throws
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cvTime = (CountdownView) bindings[3];
        this.cvTime.setTag(null);
        this.list = (RecyclerView) bindings[8];
        this.lytTime = (View) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[6];
        this.statusView = (View) bindings[5];
        this.tvCash = (TextView) bindings[1];
        // Only the four views written by executeBindings and the root are cleared of their tags;
        // the id-found views keep theirs.
        this.tvCash.setTag(null);
        this.tvGetMoney = (TextView) bindings[9];
        this.tvShare = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which the 0x3 mask in
            // executeBindings covers.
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
        // Only id 17 is accepted; any other value than a MoneyShopRsp fails at the cast.
        if (17 == variableId) {
            setData((MoneyShopRsp) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable MoneyShopRsp Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public MoneyShopRsp getData() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyShopRsp data = mData;
        // Example: setData(rsp) leaves dirtyFlags at 0x1, 0x1 & 0x3 is nonzero and rsp is not
        // null, so all four views are written; setData(null) sets the same bit but skips them,
        // leaving the last values shown.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            TextViewBindingAdapter.setText(this.tvCash, data.getAssets().getCash_amount());
            // The balance is shown after a fixed text prefix joined by string concatenation.
            TextViewBindingAdapter.setText(this.mboundView2, "爪币 " + data.getAssets().getBalance());
            // Passes the draw countdown in milliseconds and the has-time value from the assets to
            // CustomAdapter.adaptTime, together with the constant 1.
            CustomAdapter.adaptTime(this.cvTime, data.getAssets().getDraw_cd_millis(), data.getAssets().getHasTime(), 1);
            TextViewBindingAdapter.setText(this.mboundView4, data.getTips());
        }
    }

    @NonNull
    public static FragmentMoneyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoneyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMoneyShopBinding>inflate(inflater, R.layout.fragment_money_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMoneyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoneyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_money_shop, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMoneyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoneyShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, stops here with a RuntimeException
        // that shows its tag.
        if (!"layout/fragment_money_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoneyShopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
