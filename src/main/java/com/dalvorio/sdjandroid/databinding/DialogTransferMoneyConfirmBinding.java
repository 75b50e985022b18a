/*
 * Binds a confirmation dialog to a nullable Boolean flag and a TransCardResp. The values drive an
 * included LayoutCardBinding, an image and an HTML-style text line. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads only the inputs behind set bits and
 * updates only the views that depend on them. The flag sets the card's visibility and the image's
 * gone state. The card data gives color, face and level, and the card number together with the
 * flag builds the formatted message.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.TransCardResp;

public class DialogTransferMoneyConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @Nullable
    private Boolean mIsSuite;
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.TransCardResp mData;

    static {
        // Seven binding slots are used. Slots 0–3 hold tagged views, slot 4 the included card
        // nested in slot 1, and slots 5–6 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // layout_card is included inside the LinearLayout at slot 1, and its binding is stored at
        // slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_card"}, new int[]{4}, new int[]{R.layout.layout_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public DialogTransferMoneyConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the 7-slot array. The casts below rely on the slot order set in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dalvorio.sdjandroid.databinding.LayoutCardBinding) bindings[4];
        // Registers the included card so that executeBindingsOn at the end of executeBindings runs
        // it in the same pass.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks everything pending, so the first pass writes defaults: a null flag counts as false
        // and null data leaves level at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all here. Masks 0x5, 0x6 and 0x7 all contain it, so this one
                // bit forces every block.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included card also count, because this binding runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and store nothing.
        if (34 == variableId) {
            setIsSuite((Boolean) variable);
        }
        else if (17 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setData((TransCardResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSuite(@Nullable Boolean isSuite) {
        this.mIsSuite = isSuite;
        synchronized(this) {
            // Bit 0x1 marks the flag. It is covered by masks 0x5 and 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSuite() {
        return mIsSuite;
    }
    public void setData(@Nullable TransCardResp data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x2 marks data. It is covered by 0x6 and 0x7, but not by 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public TransCardResp getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included card as well.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so setters called during binding schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isSuiteViewGONEViewVISIBLE = 0;
        java.lang.String dataCardFace = null;
        com.dalvorio.sdjandroid.module.card.data.TransCardResp data = mData;
        boolean isSuiteBoolean = false;
        boolean notIsSuite = false;
        java.lang.String isSuiteUnit = null;
        java.lang.String dataCardNum = null;
        java.lang.Boolean isSuite = mIsSuite;
        java.lang.String dataCardColor = null;
        java.lang.String transferOutText = null;
        int dataCardLevel = 0;

        // Mask 0x7 includes the data bit, so the flag is unboxed even when only data changed. The
        // message text needs both the flag and the card number.
        if ((dirtyFlags & 0x7L) != 0) {



                // read isSuite
                isSuiteBoolean = android.databinding.ViewDataBinding.safeUnbox(isSuite);
            // These branch bits (0x8–0x40) are set only on the local copy and are not saved back
            // to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(isSuiteBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSuiteBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only a flag change or invalidate-all reaches this block. A data-only change gives 0x2 &
        // 0x5 = 0 and leaves the visibility values as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isSuite
                notIsSuite = !isSuiteBoolean;
                // read isSuite ? View.GONE : View.VISIBLE
                isSuiteViewGONEViewVISIBLE = ((isSuiteBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, color and face stay null and level stays 0. Those defaults still
                // go to the card and to adaptCardSuiteTab.
                if (data != null) {
                        // read data.cardColor
                        dataCardColor = data.getCard_color();
                        // read data.cardLevel
                        dataCardLevel = data.getCard_level();
                        // read data.cardFace
                        dataCardFace = data.getCard_face();
                }
        }
        // Runs on 0x7, so a change to either input rebuilds the text. A null data or card number
        // passes null into the format arguments.
        if ((dirtyFlags & 0x7L) != 0) {

        if(data != null) {
            // read data.cardNum
            dataCardNum = data.getCard_num();
        }

        // measure word: "pair" for a suite, "sheet" for a single card
        isSuiteUnit = ((isSuiteBoolean) ? ("\u526f") : ("\u5f20"));

        // "transferred out successfully" text with the card count and measure word
        transferOutText = mboundView3.getResources().getString(R.string.num_big_orange, "\u6210\u529f\u8f6c\u51fa", dataCardNum, isSuiteUnit);

        }
        // The card root is hidden with GONE when the flag is true. notIsSuite, its inverse, goes
        // to adaptIsGone for the image.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.getRoot().setVisibility(isSuiteViewGONEViewVISIBLE);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView2, notIsSuite);
        }
        // mboundView2 is written by two adapters. On a full pass adaptIsGone runs first, then
        // adaptCardSuiteTab with the level. For example, after invalidateAll (0x4) both the 0x5
        // and 0x6 blocks run in that order.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setColor(dataCardColor);
            this.mboundView11.setFace(dataCardFace);
            this.mboundView11.setLevel(dataCardLevel);
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardSuiteTab(this.mboundView2, dataCardLevel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The formatted string is passed to ViewAdapter.setHtml, not plain setText.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.mboundView3, transferOutText);
        }
        // Flushes the included card's bindings in this pass, so color, face, level and visibility
        // appear together.
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogTransferMoneyConfirmBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_transfer_money_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds. bind rejects a root without this layout's tag.
        return bind(inflater.inflate(R.layout.dialog_transfer_money_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws before any slot casts are tried.
        if (!"layout/dialog_transfer_money_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTransferMoneyConfirmBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuite
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isSuite false
        flag 4 (0x10L): isSuite true
        flag 5 (0x20L): isSuite false
        flag 6 (0x40L): isSuite true
    flag mapping end*/
}
