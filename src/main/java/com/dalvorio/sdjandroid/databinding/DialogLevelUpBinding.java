/*
 * Binds a CurLevelInfo item to the views of the dialog_level_up layout. The constructor maps the
 * inflated tree into fixed view slots. setItem stores the item and marks it dirty. executeBindings
 * later copies the item's tips, rule link and next-card face and color into those views. A single
 * long of dirty bits, guarded by the object's lock, tells executeBindings which work to redo: bit
 * 0x1 for a new item, bit 0x2 for a full refresh. The static inflate and bind methods are the
 * entry points, and bind rejects any root whose tag is not the one this layout carries.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class DialogLevelUpBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id, not by a binding expression, are placed through this table: the
     * close icon in slot 8 and the confirm button in slot 9 of the array mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView txtReward;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.CurLevelInfo mItem;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 as the count of observed fields to the superclass, which is why onFieldChange has
     * nothing to handle. The array size 10 must cover every slot index used below and in
     * sViewsWithIds, 9 being the highest.
     */
    public DialogLevelUpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Only the views with bindings have their tags cleared below; the two id-mapped views,
        // btnConfirm and ivClose, keep the tag the layout gave them.
        this.btnConfirm = (android.widget.TextView) bindings[9];
        this.ivClose = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[6];
        this.tvAmount.setTag(null);
        this.txtReward = (android.widget.TextView) bindings[5];
        this.txtReward.setTag(null);
        // invalidateAll must come last so the first rebind sees every field assigned. It replaces
        // the all-ones starting flags with 0x2, which still passes both the 0x3 and the 0x2 checks
        // in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 already falls inside the 0x3 mask, so a pending 0x1 bit is
        // covered anyway, and the 0x2 bit also reapplies the underline.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set; executeBindings zeroes the flags, so this turns
        // false once a bind pass has taken them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value that is not a CurLevelInfo throws ClassCastException at the cast.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.module.card.data.CurLevelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x1 under the lock, so a pass that sees the bit also
     * sees the new item. A null item is allowed: every read below stays null and the Joker flag
     * stays false.
     */
    public void setItem(@Nullable com.dalvorio.sdjandroid.module.card.data.CurLevelInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 35 first; the view updates themselves are deferred to
        // executeBindings through requestRebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.CurLevelInfo getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits in one locked step, so a setItem that lands during
        // this pass sets its bit again and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUpTips = null;
        java.lang.String reward = null;
        com.dalvorio.sdjandroid.module.card.data.CurLevelInfo item = mItem;
        java.lang.String itemRuleLink = null;
        java.lang.String itemNextCardColor = null;
        boolean txtRewardItemCardFaceEqualsJoker = false;
        java.lang.String itemNextCardFace = null;
        java.lang.String itemNextCardPoker = null;

        // Mask 0x3 is true for a new item (0x1) or a full refresh (0x2); with a null item every
        // local keeps its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.up_tips
                    itemUpTips = item.getUp_tips();
                    // read item.rule_link
                    itemRuleLink = item.getRule_link();
                    // read item.next_card_poker
                    itemNextCardPoker = item.getNext_card_poker();
                    // read item.next_card_color
                    itemNextCardColor = item.getNext_card_color();
                    // read item.next_card_face
                    itemNextCardFace = item.getNext_card_face();
                }

                    // reward text: "升级为" followed by the next card
                    reward = txtReward.getResources().getString(R.string.num_orange, "升级为", itemNextCardPoker, "");

                // read "Joker".equalsIgnoreCase(item.next_card_face)
                txtRewardItemCardFaceEqualsJoker = "Joker".equalsIgnoreCase(itemNextCardFace);
        }
        // The view updates share the 0x3 mask with the reads above, so they never run with unset
        // locals. For example, after setItem alone the flags are 0x1: both blocks run and the
        // underline block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // The single Joker comparison feeds adaptIsGone on mboundView1 and adaptIsVisible on
            // mboundView4, so one flag controls both views.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView1, txtRewardItemCardFaceEqualsJoker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNextCardFace);
            // mboundView2 gets both the face text and the card color; the color string also goes
            // to the icons in mboundView3 and mboundView4, each with a null Boolean as third
            // argument.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardColor(this.mboundView2, itemNextCardColor, (java.lang.Boolean)null);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView3, itemNextCardColor, (java.lang.Boolean)null);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView4, txtRewardItemCardFaceEqualsJoker);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardIcon(this.mboundView4, itemNextCardColor, (java.lang.Boolean)null);
            // mboundView7 receives the rule link on every item change, while its underline is
            // applied only in the 0x2 block below.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView7, itemRuleLink);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemUpTips);
            // txtReward is the one view set through setHtml, using the string formatted from
            // R.string.num_orange above.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.txtReward, reward);
        }
        // Runs only on a full refresh such as the constructor's invalidateAll, because the
        // underline does not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adapt_underLine(this.mboundView7, true);
        }
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below accepts it even when null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding and the result is cast here, so the inflated layout
        // must be dialog_level_up.
        return (DialogLevelUpBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_level_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind, so the
        // root-tag check applies to this path.
        return bind(inflater.inflate(R.layout.dialog_level_up, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLevelUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout fails the equals, as does a null tag, and either throws
        // RuntimeException naming the tag found.
        if (!"layout/dialog_level_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLevelUpBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
