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
 * Binds layout_card_rota, the card that turns on the card page (face text and suit icon in the
 * suit's colour); as a banner page it also shows a title, price, info and an icon. Bit 0x1 marks
 * color, 0x2 face, 0x4 title, 0x8 price, 0x10 info, 0x20 icon and 0x40 a full invalidation.
 * isVideo has no BR id: it is only stored, and setVariable does not take it.
 */
public class LayoutCardRotaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // variables
    @Nullable
    private java.lang.String mColor;
    @Nullable
    private java.lang.String mFace;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.String mPrice;
    @Nullable
    private java.lang.String mInfo;
    @Nullable
    private java.lang.String mIcon;
    @Nullable
    private java.lang.Boolean mIsVideo;

    public LayoutCardRotaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (10 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setFace((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPrice() {
        return mPrice;
    }
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getInfo() {
        return mInfo;
    }
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getIcon() {
        return mIcon;
    }
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        this.mIsVideo = IsVideo;
    }
    @Nullable
    public java.lang.Boolean getIsVideo() {
        return mIsVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        java.lang.String face = mFace;
        java.lang.String title = mTitle;
        java.lang.String price = mPrice;
        java.lang.String info = mInfo;
        java.lang.String icon = mIcon;

        // 0x41 is color or full invalidation.
        if ((dirtyFlags & 0x41L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardColor(this.mboundView1, color, (java.lang.Boolean) null);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView2, color, (java.lang.Boolean) null);
        }
        // 0x42 is face or full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, face);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, price);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info);
        }
        // 0x60 is icon or full invalidation. The icon loads only once one is set.
        if ((dirtyFlags & 0x60L) != 0 && icon != null) {

            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt(this.mboundView6, icon);
        }
    }

    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutCardRotaBinding) DataBindingUtil.inflate(inflater, R.layout.layout_card_rota, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardRotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_card_rota, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCardRotaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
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
        flag 2 (0x4L): title
        flag 3 (0x8L): price
        flag 4 (0x10L): info
        flag 5 (0x20L): icon
        flag 6 (0x40L): null
    flag mapping end*/
}
