/*
 * Binds a card layout that has a face text and a suit icon but no enable state. Setting color or
 * face stores the value, raises its dirty bit and asks for a rebind. executeBindings takes all
 * pending bits under the object's lock and touches only the affected views. The colour adapters
 * always receive a null enable. The constructor's full invalidation ensures that the first pass
 * draws everything.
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

/**
 * Binds layout_card_rota, the card that turns on the card page: face text and suit icon in the
 * suit's colour. Bit 0x1 marks color, 0x2 face and 0x4 a full invalidation.
 */
public class LayoutCardRotaBinding extends ViewDataBinding {
    /**
     * No includes and no id lookups, so the views are found only through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root, face text and suit icon, in mapBindings slot order.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private java.lang.String mColor;
    @Nullable
    private java.lang.String mFace;

    public LayoutCardRotaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 TextView, 2 ImageView. Each tag is cleared once the view is
        // captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full bit, so the first pass runs both branches even with color and face still
        // null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which alone passes both masks, so any earlier bits do not
     * matter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only ids 10 (color) and 24 (face) are accepted. Any other id, including the enable id used
     * by the mid card, returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setFace((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then raises 0x1, so a pass that sees the bit reads the new colour.
     */
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getColor() {
        return mColor;
    }
    /**
     * Raises 0x2, which only the text branch tests.
     */
    public void setFace(@Nullable java.lang.String Face) {
        this.mFace = Face;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFace() {
        return mFace;
    }

    /**
     * Nothing observable is registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a bit raised during binding
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix the values used in this pass.
        java.lang.String color = mColor;
        java.lang.String face = mFace;

        // 0x5 is color or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            // This layout has no enable variable, so a typed null Boolean is passed and the
            // adapter's overload resolves as for the mid card.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardColor(this.mboundView1, color, (java.lang.Boolean) null);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView2, color, (java.lang.Boolean) null);
        }
        // 0x6 is face or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, face);
        }
    }

    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generated mapping in DataBindingUtil returns this class for layout_card_rota, so the
        // cast holds.
        return (LayoutCardRotaBinding) DataBindingUtil.inflate(inflater, R.layout.layout_card_rota, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the tag check.
        return bind(inflater.inflate(R.layout.layout_card_rota, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCardRotaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged "layout/layout_card_rota_0" is accepted. Anything else throws a
     * RuntimeException.
     */
    @NonNull
    public static LayoutCardRotaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_card_rota_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCardRotaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): face
        flag 2 (0x4L): null
    flag mapping end*/
}
