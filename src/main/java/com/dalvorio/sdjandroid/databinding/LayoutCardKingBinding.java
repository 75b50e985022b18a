/*
 * Draws the king's card from avatar, color, face and level. Each setter stores its value, ORs its
 * own dirty bit, notifies and requests a rebind. executeBindings reads and clears the bits under
 * the lock, then runs only the adapter calls whose mask meets them. The colour, icon and badge
 * adapters get a null Boolean for enable, since this layout has no enable variable. Every static
 * inflate and bind overload ends in the constructor, which maps five views and invalidates.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Binds layout_card_king, the card king's card: the king's avatar, face text and suit icon in the
 * suit's colour, and the level badge. Bit 0x1 marks avatar, 0x2 color, 0x4 face, 0x8 level and
 * 0x10 a full invalidation.
 */
public class LayoutCardKingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private java.lang.String mAvatar;
    @Nullable
    private java.lang.String mColor;
    @Nullable
    private java.lang.String mFace;
    /**
     * A primitive that stays 0 until setLevel runs, so the badge is drawn for 0 on a card that
     * never gets a level.
     */
    private int mLevel;

    /**
     * mDirtyFlags is declared at the end of the class with every bit set. Its initializer runs
     * before this constructor body, so invalidateAll overwrites a value that is already set.
     */
    public LayoutCardKingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, all bound: the root, the avatar, the face text, the suit icon and the badge.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set. Each mask in executeBindings includes 0x10, so every branch
                // runs.
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setFace((java.lang.String) variable);
        }
        else if (39 == variableId) {
            // The Integer is unboxed into setLevel(int). A null value for id 39 throws
            // NullPointerException, and a non-Integer value throws ClassCastException.
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id that setVariable maps to it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getAvatar() {
        return mAvatar;
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFace() {
        return mFace;
    }
    /**
     * Takes a primitive, unlike LayoutCardBinding's Integer level, so executeBindings needs no
     * safeUnbox.
     */
    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public int getLevel() {
        return mLevel;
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
        java.lang.String avatar = mAvatar;
        java.lang.String color = mColor;
        java.lang.String face = mFace;
        // Example: setFace and setLevel before one pass give 0xc. That meets 0x14 and 0x18 but not
        // 0x11 or 0x12, so only the text and the badge are redrawn.
        int level = mLevel;

        // 0x11 is avatar or full invalidation. An empty avatar shows the empty king head.
        if ((dirtyFlags & 0x11L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt_circleAvatarDefault(this.mboundView1, avatar);
        }
        // 0x12 is color or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            // One color string drives both the face text's colour and the suit icon, so the two
            // stay in step.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardColor(this.mboundView2, color, (java.lang.Boolean) null);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView3, color, (java.lang.Boolean) null);
        }
        // 0x14 is face or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            // This TextView also gets its colour above, under a separate mask. A face change alone
            // leaves the colour unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, face);
        }
        // 0x18 is level or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            // The level value is passed straight to the adapter, with a null Boolean for enable.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardLevel(this.mboundView4, level, (java.lang.Boolean) null);
        }
    }

    @NonNull
    public static LayoutCardKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches to root when asked; its result is cast to this binding
        // type.
        return (LayoutCardKingBinding) DataBindingUtil.inflate(inflater, R.layout.layout_card_king, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCardKingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.layout_card_king, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCardKingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardKingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws a
        // RuntimeException before a binding exists.
        if (!"layout/layout_card_king_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCardKingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): color
        flag 2 (0x4L): face
        flag 3 (0x8L): level
        flag 4 (0x10L): null
    flag mapping end*/
}
