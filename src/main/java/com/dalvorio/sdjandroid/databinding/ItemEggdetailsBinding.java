/*
 * Binds one egg-detail row: a nullable ListBean fills four text views, and the sign of its
 * quantity picks the quantity text colour. setItem sets dirty bit 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the bits, derives the colour and a non-null description,
 * then writes every view in one pass. The static inflate and bind methods build instances, and
 * bind checks the root tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EggsDetailResp;

public class ItemEggdetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView chargeTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView4;
    @NonNull
    public final TextView typenameTxt;
    // variables
    @Nullable
    private EggsDetailResp.DataBean.ListBean mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bit 0x1 comes from setItem and bit 0x4 from invalidateAll. The mask 0x5 in executeBindings
     * tests exactly these two bits.
     */
    private long mDirtyFlags = -1L;

    public ItemEggdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: slot 0 is the root, slots 1 and 2 are chargeTxt and typenameTxt,
        // and slots 3 and 4 hold the time and quantity views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chargeTxt = (TextView) bindings[1];
        this.chargeTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.typenameTxt = (TextView) bindings[2];
        this.typenameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which alone is enough to pass the
                // 0x5 mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 35 routes to setItem and id 51 to setOnClick. Every other id returns false, and a
            // wrongly typed value throws on the cast.
            if (35 == variableId) {
                setItem((EggsDetailResp.DataBean.ListBean) variable);
            }
            else if (51 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable EggsDetailResp.DataBean.ListBean item) {
        // The field is stored first, then bit 0x1 is raised under the lock and a rebind is
        // requested, so the views update on the next pass.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public EggsDetailResp.DataBean.ListBean getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside an item already set are not picked
        // up automatically.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are captured and cleared atomically with respect to the setters, so a
            // concurrent setItem leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        boolean quantityStartsWithStringMinus4 = false;
        boolean typeDescIsNull = false;
        com.dalvorio.sdjandroid.model.responbean.EggsDetailResp.DataBean.ListBean item = mItem;
        java.lang.String createTimeString = null;
        java.lang.String typeNameString = null;
        int mboundView4AndroidColorColor = 0;
        java.lang.String quantityString = null;
        java.lang.String typeDescString = null;

        // After setItem the flags are 0x1, and 0x1 & 0x5 = 1. After invalidateAll they are 0x4,
        // and 0x4 & 0x5 = 4. Either way the whole row is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item all four strings stay null, so the colour check below sees no minus
            // sign.
            if (item != null) {
                // read item.type_name
                typeNameString = item.type_name;
                // read item.quantity
                quantityString = item.quantity;
                // read item.type_desc
                typeDescString = item.type_desc;
                // read item.create_time
                createTimeString = item.create_time;
            }

            // The flag stays false for a null quantity. "-5" counts as negative, while "12" or "0"
            // do not, and this flag alone decides the colour.
            if (quantityString != null) {
                quantityStartsWithStringMinus4 = quantityString.startsWith("-");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(quantityStartsWithStringMinus4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read item.type_desc == null
            typeDescIsNull = typeDescString == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(typeDescIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // negative quantities use the dark color, others the highlight color
            mboundView4AndroidColorColor = ((quantityStartsWithStringMinus4) ? (getColorFromResource(mboundView4, R.color.color222222)) : (getColorFromResource(mboundView4, R.color.cfc6519)));
        }
        // A null type_desc becomes "" so typenameTxt is cleared. The other three texts receive
        // null unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.type_desc == null ? "" : item.type_desc
            typeDescString = ((typeDescIsNull) ? ("") : (typeDescString));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // chargeTxt shows type_name, while typenameTxt (below) shows type_desc.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargeTxt, typeNameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quantityString);
            // The colour is applied right after the quantity text in the same pass, so the text
            // and its colour always come from the same item.
            this.mboundView4.setTextColor(mboundView4AndroidColorColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typenameTxt, typeDescString);
        }
    }
    @NonNull
    public static ItemEggdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEggdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEggdetailsBinding)DataBindingUtil.<ItemEggdetailsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_eggdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEggdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEggdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so a layout without the expected tag is
        // rejected.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_eggdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEggdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEggdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged with this layout's name. Any other value, including null, raises
        // a RuntimeException that shows the tag found.
        if (!"layout/item_eggdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEggdetailsBinding(bindingComponent, view);
    }
}
