/*
 * Binds a conversion-form layout to two nullable inputs, a StoreInfo and a quantity string, and
 * shows two derived texts. mboundView1 gets the lighting price followed by its unit, and
 * mboundView2 gets the quantity, a space and the piece string resource. setData and setQty each
 * set their own dirty bit (0x1 and 0x2) and request a rebind. executeBindings takes and clears the
 * bits under the lock and recomputes only the text whose bit, or the full-refresh bit 0x4, is
 * pending. Instances come from the static inflate and bind methods, and bind checks the root's
 * layout tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.StoreInfo;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityConvertCardsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 9 to these ids; slot 0 is the root and slots 1 and 2 are the two bound text
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_card, 5);
        sViewsWithIds.put(R.id.tv_qty, 6);
        sViewsWithIds.put(R.id.et_card_qty, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_convert, 9);
    }

    /**
     * Each public view field is assigned once in the constructor from its slot.
     */
    @NonNull
    public final EditText etCardQty;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvConvert;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvQty;
    // variables
    @Nullable
    private StoreInfo mData;
    /**
     * Quantity as text. It is concatenated as given and never parsed, so any string is accepted.
     */
    @Nullable
    private String mQty;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows price and unit, and mboundView2 shows quantity and pieces; they have no
     * public field, so only executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // data binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConvertCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots cover indices 0 to 9; 9 is tv_convert.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etCardQty = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusView = (View) bindings[3];
        this.toolbar = (CenteredTitleBar) bindings[4];
        this.tvCard = (TextView) bindings[5];
        this.tvConvert = (TextView) bindings[9];
        this.tvDesc = (TextView) bindings[8];
        this.tvQty = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, so both texts are computed on the first
        // pass.
        invalidateAll();
    }

    /**
     * 0x4 is contained in both masks, 0x5 and 0x6, so one bit refreshes both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Routes id 17 to setData and id 58 to setQty; any other id returns false. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((StoreInfo) variable);
        }
        else if (58 == variableId) {
            setQty((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the pass that follows reads it, then notifies
     * listeners with id 17.
     */
    public void setData(@Nullable StoreInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public StoreInfo getData() {
        return mData;
    }

    /**
     * Same steps as setData, with bit 0x2 and id 58.
     */
    public void setQty(@Nullable String Qty) {
        this.mQty = Qty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public String getQty() {
        return mQty;
    }

    /**
     * Copies and clears the pending bits inside the lock, so a setter called during this pass
     * marks a bit for the next one instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringWxMobileDataTicketPriceWxMobileDataTicketPriceUnit = null;
        com.dalvorio.sdjandroid.module.card.data.StoreInfo data = mData;
        java.lang.String dataTicketPriceDataTicketPriceUnit = null;
        java.lang.String dataTicketPrice = null;
        String qty = mQty;
        java.lang.String dataTicketPriceDataTicketPriceUnitAndroidStringSevenLineMonthPiece = null;
        java.lang.String qtyPiece = null;

        // If data is null, both getters are skipped and both parts stay null. Otherwise price 10
        // with unit X gives 10X.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.poker_lighting_price
                    dataTicketPrice = data.getPoker_lighting_price();
                    // read data.lighting_unit
                    dataTicketPriceDataTicketPriceUnit = data.getLighting_unit();
                }


                // data.poker_lighting_price + data.lighting_unit
                androidStringWxMobileDataTicketPriceWxMobileDataTicketPriceUnit = dataTicketPrice + dataTicketPriceDataTicketPriceUnit;
        }
        // The piece string is read from mboundView2's resources on every pass. For example, qty 3
        // gives "3 " followed by that string.
        if ((dirtyFlags & 0x6L) != 0) {



                // qty + " "
                qtyPiece = qty + " ";
                // qty + " " + @string/piece
                dataTicketPriceDataTicketPriceUnitAndroidStringSevenLineMonthPiece = qtyPiece + mboundView2.getResources().getString(R.string.piece);
        }
        // Each view is written only under the same mask that recomputed its text, so a quantity
        // change leaves the price text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidStringWxMobileDataTicketPriceWxMobileDataTicketPriceUnit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTicketPriceDataTicketPriceUnitAndroidStringSevenLineMonthPiece);
        }
    }
    @NonNull
    public static ActivityConvertCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConvertCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_convert_cards and creates the binding, attaching to
        // root only when attachToRoot is true.
        return (ActivityConvertCardsBinding)DataBindingUtil.<ActivityConvertCardsBinding>inflate(inflater, R.layout.activity_convert_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConvertCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConvertCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_convert_cards, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConvertCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConvertCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, throws RuntimeException naming the tag found.
        if (!"layout/activity_convert_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConvertCardsBinding(bindingComponent, view);
    }

    /**
     * The super constructor received 0 observable fields, so there is never a field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): qty
        flag 2 (0x4L): null
    flag mapping end*/
}
