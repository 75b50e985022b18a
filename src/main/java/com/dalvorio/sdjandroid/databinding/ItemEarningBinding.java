/*
 * Binds one earnings-list row: a nullable ListData item fills an avatar image and five text views.
 * setItem and invalidateAll set dirty bits under the object's lock and schedule a rebind.
 * executeBindings later takes and clears those bits, reads the item's fields once and writes them
 * to the views. The static inflate and bind methods create instances, and bind rejects any root
 * whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EarningRespnseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemEarningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.huangguan_img, 7);
        sViewsWithIds.put(R.id.content_re, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.bg_touxiang, 10);
    }
    // views
    @NonNull
    public final View bgTouxiang;
    @NonNull
    public final RelativeLayout contentRe;
    @NonNull
    public final ImageView huangguanImg;
    @NonNull
    public final RelativeLayout img;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    public final CustomTextView rankTxt;
    // variables
    @Nullable
    private EarningRespnseBean.DaraBean.ListData mItem;
    /**
     * Bit 0x1 comes from setItem and bit 0x2 from invalidateAll. Starting at -1L sets every bit,
     * so the binding reports pending work until the constructor's invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemEarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root and returns an 11-entry array indexed by slot. Each cast below relies on
        // its slot holding the view type declared for that field.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bgTouxiang = (View) bindings[10];
        this.contentRe = (RelativeLayout) bindings[8];
        this.huangguanImg = (ImageView) bindings[7];
        this.img = (RelativeLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, which leaves the tag free on
        // the live view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rankTxt = (CustomTextView) bindings[1];
        this.rankTxt.setTag(null);
        setRootTag(root);
        // The first rebind runs even if setItem is never called, so the row is filled from a null
        // item: the rank text reads "0" and the other texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is dropped. This is harmless because
                // 0x2 alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
            // Only variable id 35 is accepted, and any other id returns false. A non-ListData
            // value passed with id 35 makes the cast throw ClassCastException.
            if (35 == variableId) {
                setItem((EarningRespnseBean.DaraBean.ListData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1. requestRebind schedules executeBindings instead of
     * touching the views, so several quick calls collapse into one pass that uses the latest item.
     */
    public void setItem(@Nullable EarningRespnseBean.DaraBean.ListData item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public EarningRespnseBean.DaraBean.ListData getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the same lock the setters use. A setItem that arrives
        // while views are being written therefore sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wxIdText = null;
        String rankText = null;
        String avatarString = null;
        String nicknameString = null;
        String role_nameString = null;
        String amountString = null;
        EarningRespnseBean.DaraBean.ListData item = mItem;

        // The mask matches either bit. After only setItem, 0x1 & 0x3 = 1; after invalidateAll, 0x2
        // & 0x3 = 2. Both cases rebind all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            String wx_idString = null;
            int rank = 0;
            // With a null item every string stays null and rank stays 0.
            if (item != null) {
                // read item.role_name
                role_nameString = item.role_name;
                // read item.nickname
                nicknameString = item.nickname;
                // read item.wx_id
                wx_idString = item.wx_id;
                // read item.avatar
                avatarString = item.avatar;
                // read item.rank
                rank = item.rank;
                // read item.amount
                amountString = item.amount;
            }
            wxIdText = "\u5fae\u4fe1\u53f7 : " + wx_idString;
            // Concatenation turns the int into text, so rank 3 becomes "3".
            rankText = "" + rank;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string goes through the project's ImageUtils.loadImage rather than a text
            // setter. The texts follow in the same pass.
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.mboundView2, avatarString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nicknameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, role_nameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, wxIdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, amountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTxt, rankText);
        }
    }
    @NonNull
    public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default component. Inflation uses the parent only as asked by
        // attachToRoot, and DataBindingUtil returns the binding for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEarningBinding)DataBindingUtil.<ItemEarningBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_earning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then runs bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_earning, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws with the
        // actual tag in the message.
        if (!"layout/item_earning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEarningBinding(bindingComponent, view);
    }
}
