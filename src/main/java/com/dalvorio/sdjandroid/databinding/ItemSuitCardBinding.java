/*
 * Fills a suite card row from a SuiteCardItem. The image is chosen by level through CustomAdapter,
 * and four texts are built by joining fixed prefixes or suffixes to the item's getters. setItem
 * sets the item bit and schedules a rebind. executeBindings clears the bits under the lock,
 * computes all five values and then writes them together. Three more views, tvCompose, tvSell and
 * tvTransfer, are found by id but never bound; they are public fields for callers. Every static
 * inflate and bind overload leads into the constructor.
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
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;

/**
 * Binds item_suit_card to a SuiteCardItem: the suite picture of its level, its name, the suites held
 * and the day's bonus and price. Bit 0x1 marks item and 0x2 a full rebind.
 */
public class ItemSuitCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with these ids are placed in slots 6 to 8 of the bindings array.
        sViewsWithIds.put(R.id.tv_compose, 6);
        sViewsWithIds.put(R.id.tv_sell, 7);
        sViewsWithIds.put(R.id.tv_transfer, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivSuiteCard;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvCompose;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTransfer;
    @Nullable
    private SuiteCardItem mItem;

    public ItemSuitCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root, five bound views and the three id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivSuiteCard = (ImageView) bindings[1];
        this.ivSuiteCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 6 to 8 keep their tags; the constructor clears tags only on bound slots 0 to 5.
        this.tvCompose = (TextView) bindings[6];
        this.tvSell = (TextView) bindings[7];
        this.tvTransfer = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending item bit is dropped. The 0x3 test in
            // executeBindings still passes, so every view is rebound.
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
        // Any other id returns false. A value for id 35 that is not a SuiteCardItem throws
        // ClassCastException.
        if (35 == variableId) {
            setItem((SuiteCardItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SuiteCardItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public SuiteCardItem getItem() {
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
        SuiteCardItem item = mItem;
        // These defaults stand when the item is null. The image then gets level 0 and every text
        // gets null, so an emptied row is reset instead of keeping its old content.
        int level = 0;
        String name = null;
        String qty = null;
        String bonus = null;
        String price = null;
        // Example: with pack_card_qty 3, qty becomes the fixed prefix, then its trailing space,
        // "3", a space and the fixed suffix. level_name gets a suffix with no space. today_bonus
        // and cur_price each follow their own prefix and its space.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            level = item.getCard_level();
            name = item.getLevel_name() + "扑克";
            qty = "持有 " + item.getPack_card_qty() + " 副";
            bonus = "今日分红 " + item.getToday_bonus();
            price = "当前价格 " + item.getCur_price();
        }
        // This test is kept apart from the one above so the null-item defaults are still written.
        // Both tests use the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomAdapter.adaptCardSuiteTab(this.ivSuiteCard, level);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, qty);
            TextViewBindingAdapter.setText(this.mboundView4, bonus);
            TextViewBindingAdapter.setText(this.mboundView5, price);
        }
    }

    @NonNull
    public static ItemSuitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSuitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSuitCardBinding>inflate(inflater, R.layout.item_suit_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSuitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSuitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_suit_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSuitCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSuitCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws a
        // RuntimeException before a binding exists.
        if (!"layout/item_suit_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSuitCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
