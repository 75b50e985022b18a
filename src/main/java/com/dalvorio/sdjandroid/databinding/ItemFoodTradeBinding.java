/*
 * Shows one order of a trade list: the unit price with a currency sign, the remaining quantity,
 * and the traded quantity with a fixed prefix. The LinearLayout root is found by its binding tag,
 * and the three texts are found by id. setItem, or setVariable with id 35, sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the instance lock and writes the texts
 * only when that bit was set and the order is not null. The inflate and bind overloads end in
 * DataBindingUtil.inflate or in the tag-checking bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;

/**
 * Binds one order of the rich market: unit price, quantity left and quantity traded of the item.
 */
public class ItemFoodTradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the layout order, price then remaining then traded, which is why the
        // constructor reads slots 2 and 3 before slot 1.
        sViewsWithIds.put(R.id.unit_price_txt, 1);
        sViewsWithIds.put(R.id.remaining_qty_txt, 2);
        sViewsWithIds.put(R.id.trans_qty_txt, 3);
    }
    /**
     * The constructor's invalidateAll sets this to 0x1, so the -1 start value is never seen by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView remainingQtyTxt;
    @NonNull
    private final TextView transQtyTxt;
    @NonNull
    private final TextView unitPriceTxt;
    @Nullable
    private BuyOrSellResponseBean2.ListData mItem;

    public ItemFoodTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after capture; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.remainingQtyTxt = (TextView) bindings[2];
        this.transQtyTxt = (TextView) bindings[3];
        this.unitPriceTxt = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 35 is routed to setItem, and all other ids are refused with false.
        if (35 == variableId) {
            setItem((BuyOrSellResponseBean2.ListData) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable BuyOrSellResponseBean2.ListData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public BuyOrSellResponseBean2.ListData getItem() {
        return mItem;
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
        // Tests the dirty bit before reading mItem, so a rebind with nothing dirty returns without
        // touching the views.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        BuyOrSellResponseBean2.ListData item = mItem;
        if (item != null) {
            // String concatenation builds the text: a unit_price of 12.5 shows as the currency
            // sign followed by 12.5; a null reference would show as the word null after the sign.
            this.unitPriceTxt.setText("￥" + item.unit_price);
            this.remainingQtyTxt.setText(item.remaining_qty);
            // The traded quantity gets a fixed text prefix, while the remaining quantity is set
            // without one.
            this.transQtyTxt.setText("已成交" + item.trans_qty);
        }
    }

    @NonNull
    public static ItemFoodTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFoodTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFoodTradeBinding>inflate(inflater, R.layout.item_food_trade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFoodTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFoodTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout unattached, then runs it through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_food_trade, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFoodTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFoodTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag does not mark this layout.
        if (!"layout/item_food_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFoodTradeBinding(bindingComponent, view);
    }
}
