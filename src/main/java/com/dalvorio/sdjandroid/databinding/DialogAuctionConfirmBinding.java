/*
 * Fills a dialog's three text views from one AuctionConfirmRsp: its title, its description and a
 * price line built from the bid amount and the card's title. setData stores the object and sets
 * one dirty bit. invalidateAll, which the constructor calls once, sets the other. executeBindings
 * writes all three views whenever either bit is set, and clears them when no data is set. ivClose
 * and tvConfirm are only exposed, so the dialog's own code can attach handlers to them.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp;

/**
 * Binds dialog_auction_confirm to the bid being confirmed: its title, description and price. Bit 0x1
 * marks data and 0x2 a full rebind.
 */
public class DialogAuctionConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvConfirm;
    @Nullable
    private AuctionConfirmRsp mData;

    public DialogAuctionConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the three bound text views, ivClose and tvConfirm.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags of the root and of each bound view once they are in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending data bit is replaced. executeBindings still
            // rewrites everything, because its mask 0x3 accepts either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the same id that setData passes to notifyPropertyChanged. Other ids return false;
        // a value that is not an AuctionConfirmRsp throws ClassCastException.
        if (17 == variableId) {
            setData((AuctionConfirmRsp) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable AuctionConfirmRsp Data) {
        // Written before the lock is taken; executeBindings reads mData only after taking and
        // clearing the bits.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public AuctionConfirmRsp getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together, so a setData that runs during the pass sets its
            // bit again and gets another pass.
            mDirtyFlags = 0;
        }
        AuctionConfirmRsp data = mData;
        String title = null;
        String desc = null;
        String price = null;
        // With data null, all three strings stay null and the views below are cleared. For
        // example, an auction price of 5 and a poker titled "A" give the price line "出价 5 张 A".
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            title = data.getTitle();
            desc = data.getDesc();
            price = "出价 " + data.getAuction_price() + " 张 " + data.getPoker().getTitle();
        }
        // If neither bit was set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            // desc is handed to ViewAdapter.setHtml, while title and price go through the plain
            // text adapter.
            ViewAdapter.setHtml(this.mboundView2, desc);
            TextViewBindingAdapter.setText(this.mboundView3, price);
        }
    }

    @NonNull
    public static DialogAuctionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogAuctionConfirmBinding>inflate(inflater, R.layout.dialog_auction_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAuctionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent; the caller must place the root in a window or
        // container.
        return bind(inflater.inflate(R.layout.dialog_auction_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAuctionConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Other views, or a root already bound (its tag
        // was cleared), fail with a RuntimeException.
        if (!"layout/dialog_auction_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAuctionConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
