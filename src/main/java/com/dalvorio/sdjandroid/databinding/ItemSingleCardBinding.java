/*
 * Binds a SingleCardItem and an Integer level into a row that wraps an included layout_card
 * binding and a text line shown as HTML. The item raises bit 0x1 of mDirtyFlags and the level
 * raises bit 0x2, while invalidateAll sets bit 0x4. executeBindings uses mask 0x5 to push color,
 * face and the formatted quantity text, and mask 0x6 to push the level into the child binding. It
 * then runs the child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the child as well, so the two bindings stay in step.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem;

public class ItemSingleCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LayoutCardBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTransfer;
    // item
    @Nullable
    private SingleCardItem mItem;
    // level
    @Nullable
    private java.lang.Integer mLevel;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        // Declares that the view at binding index 0 includes layout_card, whose binding will sit
        // at index 2 of the 5-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        ItemSingleCardBinding.sIncludes.setIncludes(0, new String[]{"layout_card"},
                new int[]{2}, new int[]{com.dalvorio.sdjandroid.R.layout.layout_card});
        // tv_transfer and tv_sell are only looked up by id, at indices 3 and 4, and carry no bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        ItemSingleCardBinding.sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_transfer, 3);
        ItemSingleCardBinding.sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_sell, 4);
    }

    public ItemSingleCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, ItemSingleCardBinding.sIncludes, ItemSingleCardBinding.sViewsWithIds);
        // Slot 2 holds the child binding for the included layout; setContainedBinding registers it
        // with this binding.
        this.mboundView0 = (LayoutCardBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        // tvSell and tvTransfer are found by id, not by tag, so there is no tag to clear here.
        this.tvSell = (TextView) bindings[4];
        this.tvTransfer = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 meets both masks, 0x5 and 0x6, so one full pass refreshes every bound value.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are redrawn in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's flags
        // are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 goes to setItem and id 39 to setLevel; any other id returns false and changes
        // nothing.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.module.card.data.SingleCardItem) variable);
        } else if (39 == variableId) {
            setLevel((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public SingleCardItem getItem() {
        return mItem;
    }

    public void setItem(@Nullable SingleCardItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 only: the level is not pushed again, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Integer getLevel() {
        return mLevel;
    }

    public void setLevel(@Nullable java.lang.Integer level) {
        this.mLevel = level;
        synchronized (this) {
            // Example: with flags 0x2, 0x2 & 0x5 is 0, so color, face and text are skipped, while
            // 0x2 & 0x6 is nonzero, so only setLevel reaches the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included card follows the same lifecycle as this row.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueOfItemCardFace = null;
        com.dalvorio.sdjandroid.module.card.data.SingleCardItem item = mItem;
        java.lang.String itemCardQty = null;
        java.lang.String itemCardColor = null;
        String numBlackString = null;
        java.lang.Integer level = mLevel;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, color, face and quantity stay null; null color and face go to the
            // child, and the null quantity is still formatted into num_black.
            if (item != null) {
                // read item.cardFace
                valueOfItemCardFace = item.getCard_face();
                // read item.cardQty
                itemCardQty = item.getCard_qty();
                // read item.cardColor
                itemCardColor = item.getCard_color();
            }
            // read @string/num_black
            numBlackString = mboundView1.getResources().getString(R.string.num_black, itemCardQty, mboundView1.getResources().getString(R.string.piece));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setColor(itemCardColor);
            this.mboundView0.setFace(valueOfItemCardFace);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.mboundView1, numBlackString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Integer is passed as is, so a null level reaches the child unchanged.
            this.mboundView0.setLevel(level);
        }
        // Runs the child's pending bindings now, after the values above have been set on it, so
        // the card and this row update in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ItemSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_single_card, and the constructor then resolves the
        // included card binding inside it.
        return (ItemSingleCardBinding) DataBindingUtil.<ItemSingleCardBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_single_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked by bind.
        return ItemSingleCardBinding.bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_single_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSingleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root tag is exactly "layout/item_single_card_0".
        if (!"layout/item_single_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleCardBinding(bindingComponent, view);
    }
}
