/*
 * Binds a LevelUpResp item to the dialog_level_up_result layout, showing the current card twice
 * plus a level image and a tips line. The constructor maps twelve view slots and triggers a first
 * bind. setItem stores a new item and sets dirty bit 0x1. executeBindings snapshots the bits and,
 * when bit 0x1 or the full-refresh bit 0x2 is set, copies the item's current card face, color,
 * level and tips into the views. The static inflate overloads end either in DataBindingUtil or in
 * bind, which accepts only a root tagged for this layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class DialogLevelUpResultBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the confirm button is mapped by id, into slot 11, the last of the 12 slots the
        // constructor requests from mapBindings.
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.TextView tvAmount;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.LevelUpResp mItem;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLevelUpResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields to the superclass, so onFieldChange never has work. Slots 0 to
        // 10 hold bound views and slot 11 holds the id-mapped button.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // btnConfirm is the one view whose tag is not cleared, as it carries no binding
        // expression.
        this.btnConfirm = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[10];
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. The 0x2 flag it sets falls inside the 0x3 mask, so
        // the first pass fills every view even while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, since both bits lead to the same work here
                // and a pending 0x1 needs no keeping; no block in this class tests 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until executeBindings takes and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is the only variable this layout takes. Other ids return false, and an object that
        // is not a LevelUpResp throws ClassCastException at the cast.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.module.card.data.LevelUpResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.module.card.data.LevelUpResp Item) {
        // The item is stored before the bit is set, so a pass that reads bit 0x1 also sees the new
        // item. Null is allowed: it clears the card texts, sets the level to 0 and the Joker flag
        // to false.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.LevelUpResp getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a setItem arriving mid-pass sets bit
        // 0x1 again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.card.data.LevelUpResp item = mItem;
        boolean itemCurCardFaceEqualsJoker = false;
        java.lang.String itemTips = null;
        // Stays 0 when the item is null, and 0 is then what adaptCardImg receives for mboundView9.
        int itemCurLevel = 0;
        java.lang.String itemCurCardColor = null;
        java.lang.String itemCurCardFace = null;

        // With a null item every string stays null, and "Joker".equalsIgnoreCase(null) is false,
        // so a missing item counts as a non-Joker card.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.cur_card_face
                    itemCurCardFace = item.getCur_card_face();
                    // read item.cur_card_color
                    itemCurCardColor = item.getCur_card_color();
                    // read item.tips
                    itemTips = item.getTips();
                    // read item.cur_level
                    itemCurLevel = item.getCur_level();
                }

                // read "Joker".equalsIgnoreCase(item.cur_card_face)
                itemCurCardFaceEqualsJoker = "Joker".equalsIgnoreCase(itemCurCardFace);
        }
        // Same 0x3 mask as the reads above, so the views always get the locals computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Two parallel groups show the same card: mboundView1 to mboundView4 and mboundView5
            // to mboundView8 receive identical face, color and Joker inputs. In each group, one
            // LinearLayout gets adaptIsGone and one icon gets adaptIsVisible with the same flag.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView1, itemCurCardFaceEqualsJoker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCurCardFace);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardColor(this.mboundView2, itemCurCardColor, (java.lang.Boolean)null);
            // Every icon call passes the card color with a null Boolean as third argument, here
            // for mboundView3 and mboundView4 and below for mboundView7 and mboundView8.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView3, itemCurCardColor, (java.lang.Boolean)null);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView4, itemCurCardFaceEqualsJoker);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView4, itemCurCardColor, (java.lang.Boolean)null);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView5, itemCurCardFaceEqualsJoker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCurCardFace);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardColor(this.mboundView6, itemCurCardColor, (java.lang.Boolean)null);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView7, itemCurCardColor, (java.lang.Boolean)null);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView8, itemCurCardFaceEqualsJoker);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView8, itemCurCardColor, (java.lang.Boolean)null);
            // mboundView9 is the only view driven by the numeric level rather than by the card
            // strings.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardImg(this.mboundView9, itemCurLevel);
            // tvAmount receives the tips string through plain setText, with no formatting step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemTips);
        }
    }

    @NonNull
    public static DialogLevelUpResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil creates the binding and the cast
        // assumes the layout is dialog_level_up_result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogLevelUpResultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_level_up_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLevelUpResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the root-tag check in
        // bind applies.
        return bind(inflater.inflate(R.layout.dialog_level_up_result, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLevelUpResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails the equals and throws
        // RuntimeException naming the tag it found.
        if (!"layout/dialog_level_up_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLevelUpResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
