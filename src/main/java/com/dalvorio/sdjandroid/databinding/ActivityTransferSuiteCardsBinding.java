/*
 * Binds the suite-card transfer layout to one SuiteCardItem kept in mData. setData, or setVariable
 * with id 17, stores the item, sets dirty bit 0x1, notifies listeners and asks for a rebind.
 * executeBindings later reads pack_card_qty and writes it into mboundView1 with a fixed suffix.
 * Bit 0x2 comes from invalidateAll, which the constructor calls so the text is written once before
 * any data arrives. The static factories inflate the layout or wrap a root whose tag matches.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityTransferSuiteCardsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 2 because slots 0 and 1 hold the root layout and mboundView1, the two
     * views with bound expressions. That gives mapBindings 10 slots, 0 through 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_card, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.et_card_qty, 8);
        sViewsWithIds.put(R.id.tv_transfer, 9);
    }

    // views
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etCardQty;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvCard;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTransfer;
    // variables
    @Nullable
    private SuiteCardItem mData;

    public ActivityTransferSuiteCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type mapBindings placed in that slot, or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etAddress = (android.widget.EditText) bindings[6];
        this.etCardQty = (android.widget.EditText) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView = (View) bindings[2];
        this.toolbar = (CenteredTitleBar) bindings[3];
        this.tvCard = (android.widget.TextView) bindings[4];
        this.tvClear = (android.widget.TextView) bindings[5];
        this.tvDesc = (android.widget.TextView) bindings[7];
        this.tvTransfer = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Schedules the first pass through bit 0x2, so mboundView1 is filled even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 and so drops a pending 0x1. This is harmless: either bit alone
                // triggers the same text update in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id setData also reports through notifyPropertyChanged. Any other id stores
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (17 == variableId) {
            setData((SuiteCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and stored as-is. Bit 0x1 is ORed in so that a pending 0x2 bit survives.
     */
    public void setData(@Nullable SuiteCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that id 17 changed, before
        // scheduling the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public SuiteCardItem getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setData during this pass sets 0x1 again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuiteCardItem data = mData;
        java.lang.String dataPackCardQty = null;

        // Mask 0x3 covers both bit 0x1 (setData) and bit 0x2 (invalidateAll). Example: setData
        // with pack_card_qty "3" leaves flags at 0x1, 0x1 & 0x3 is nonzero, and the text becomes
        // "3" followed by the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
        
                    if (data != null) {
                        // read data.pack_card_qty
                        dataPackCardQty = data.getPack_card_qty();
                    }


                    // read (data.pack_card_qty) + (" 副")
                    dataPackCardQty = (dataPackCardQty) + (" 副");
        }
        // Uses the same mask as the computation above, so the view is written exactly when the
        // text was just built.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPackCardQty);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivityTransferSuiteCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferSuiteCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTransferSuiteCardsBinding>inflate(inflater, R.layout.activity_transfer_suite_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransferSuiteCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferSuiteCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_transfer_suite_cards, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTransferSuiteCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferSuiteCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be wrapped. Anything else throws
        // RuntimeException with the tag in the message.
        if (!"layout/activity_transfer_suite_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferSuiteCardsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so field changes never trigger a
        // rebind.
        return false;
    }
}
