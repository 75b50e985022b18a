/*
 * Fills a dialog's two text views from one AuctionJokerRsp: a title and a message. setItem stores
 * the object and sets one dirty bit. invalidateAll, which the constructor calls once, sets the
 * other. executeBindings rewrites both views whenever either bit is set, and clears them while no
 * item is set. btnConfirm is only exposed, so the dialog's code can handle the tap.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp;

/**
 * Binds dialog_auction_result to the reply of a bid that went through: its title and message. Bit
 * 0x1 marks item and 0x2 a full rebind.
 */
public class DialogAuctionResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private AuctionJokerRsp mItem;

    public DialogAuctionResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the two bound text views and btnConfirm.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnConfirm = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags of the root and of both bound views once they are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit alone. Any pending item bit is dropped, but the mask 0x3
            // in executeBindings still redraws both views.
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
        // 35 matches the id that setItem passes to notifyPropertyChanged. Other ids return false;
        // a value that is not an AuctionJokerRsp throws ClassCastException.
        if (35 == variableId) {
            setItem((AuctionJokerRsp) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AuctionJokerRsp Item) {
        // Written before the lock; executeBindings reads mItem only after it has taken and cleared
        // the bits.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Several calls before the next frame lead to one pass, which uses the last item set.
        super.requestRebind();
    }

    @Nullable
    public AuctionJokerRsp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a setItem made during the
            // pass from being lost.
            mDirtyFlags = 0;
        }
        AuctionJokerRsp item = mItem;
        String title = null;
        String msg = null;
        // With item null, title and msg stay null and both views are cleared. The first pass after
        // construction does exactly that.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            title = item.getTitle();
            msg = item.getMsg();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            // msg is handed to ViewAdapter.setHtml, while the title goes through the plain text
            // adapter.
            ViewAdapter.setHtml(this.mboundView2, msg);
        }
    }

    @NonNull
    public static DialogAuctionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogAuctionResultBinding>inflate(inflater, R.layout.dialog_auction_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAuctionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent; the caller must add the root to a container.
        return bind(inflater.inflate(R.layout.dialog_auction_result, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAuctionResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuctionResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Other views, and roots already bound, fail
        // with a RuntimeException.
        if (!"layout/dialog_auction_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAuctionResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
