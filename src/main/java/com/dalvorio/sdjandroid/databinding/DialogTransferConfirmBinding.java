/*
 * Binds a dialog layout to three nullable variables: a Boolean flag, a QueryStoreResp and a
 * TransferInfo. Their values go into an image, a text and an included LayoutCardSmallBinding. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the inputs whose bits are set, and
 * writes only the views that depend on them. The flag shows or hides the included card's root, the
 * store response fills the image and text, and the transfer info sets the card's color and face.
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
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp;
import com.dalvorio.sdjandroid.module.card.data.TransferInfo;

public class DialogTransferConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding mboundView31;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDesc;
    @Nullable
    private Boolean mIsSuite;
    @Nullable
    private QueryStoreResp mData;
    @Nullable
    private TransferInfo mInfo;

    static {
        // Eight binding slots are used. Slots 0–3 hold tagged views, slot 4 holds the included
        // card binding nested in slot 3, and slots 5–7 hold the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layout_card_small sits inside the LinearLayout at slot 3, and its binding
        // lands in slot 4.
        sIncludes.setIncludes(3, new String[]{"layout_card_small"}, new int[]{4}, new int[]{R.layout.layout_card_small});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take the slots after the tagged ones, so ivClose, tvDesc and
        // tvConfirm read bindings 5, 6 and 7.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public DialogTransferConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills the 8-slot array. Every cast below depends on
        // the slot order fixed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag used to locate each tagged view is cleared once the view is captured. The
        // id-mapped views are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding) bindings[4];
        // Registering the included binding ties it to this one. executeBindings finishes by
        // running it with executeBindingsOn.
        setContainedBinding(this.mboundView31);
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvDesc = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Starts with everything pending, so the first pass writes the initial values, which are
        // null until the setters are called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask tested in executeBindings (0x9, 0xa,
                // 0xc) contains it, so this single bit forces every branch.
                mDirtyFlags = 0x8L;
        }
        // The included card keeps its own dirty state, so it must be invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any bit remains here or, as checked next, in the included
            // card.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (34 == variableId) {
            // A non-Boolean value fails this cast with ClassCastException. The other branches cast
            // the same way.
            setIsSuite((Boolean) variable);
        }
        else if (17 == variableId) {
            setData((QueryStoreResp) variable);
        }
        else if (32 == variableId) {
            setInfo((TransferInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSuite(@Nullable Boolean isSuite) {
        // The value is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new value.
        this.mIsSuite = isSuite;
        synchronized(this) {
            // Bit 0x1 marks the flag. executeBindings tests it through mask 0x9, which is 0x1 |
            // 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSuite() {
        return mIsSuite;
    }
    public void setData(@Nullable QueryStoreResp data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x2 marks data and is tested through 0xa (0x2 | 0x8).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public QueryStoreResp getData() {
        return mData;
    }
    public void setInfo(@Nullable TransferInfo info) {
        this.mInfo = info;
        synchronized(this) {
            // Bit 0x4 marks info and is tested through 0xc (0x4 | 0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public TransferInfo getInfo() {
        return mInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included card follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter running during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        boolean isSuiteBoolean = false;
        java.lang.String dataStoreName = null;
        com.dalvorio.sdjandroid.module.card.data.QueryStoreResp data = mData;
        int isSuiteViewGONEViewVISIBLE = 0;
        java.lang.Boolean isSuite = mIsSuite;
        java.lang.String infoCardColor = null;
        com.dalvorio.sdjandroid.module.card.data.TransferInfo info = mInfo;
        java.lang.String infoCardFace = null;

        // After setIsSuite alone the flags are 0x1, and 0x1 & 0x9 is non-zero, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // read isSuite
                isSuiteBoolean = android.databinding.ViewDataBinding.safeUnbox(isSuite);
            // Marks the branch taken only in the local copy: 0x20 for true, 0x10 for false.
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x9L) != 0) {
                if(isSuiteBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSuite ? View.GONE : View.VISIBLE
                isSuiteViewGONEViewVISIBLE = ((isSuiteBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data, avatar and store name stay null and are still written below,
                // which clears the image and text.
                if (data != null) {
                        // read data.avatar
                        dataAvatar = data.getAvatar();
                        // read data.storeName
                        dataStoreName = data.getStore_name();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null info leaves color and face null, and those nulls still reach the card.
                if (info != null) {
                        // read info.cardColor
                        infoCardColor = info.getCard_color();
                        // read info.cardFace
                        infoCardFace = info.getCard_face();
                }
        }
        // Views are written only after all inputs are read. Each block repeats its mask, so
        // setInfo alone (0x4 & 0xa = 0) leaves the image and text untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt(this.mboundView1, dataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStoreName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility is set on the included card's root view, not through the card's own
            // binding.
            this.mboundView31.getRoot().setVisibility(isSuiteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView31.setColor(infoCardColor);
            this.mboundView31.setFace(infoCardFace);
        }
        // Runs the included card's pending bindings now, so the new color and face appear in this
        // same pass.
        executeBindingsOn(mboundView31);
    }

    @NonNull
    public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogTransferConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_transfer_confirm, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.dialog_transfer_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static DialogTransferConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or null, throws instead of casting
        // views from the wrong slots.
        if (!"layout/dialog_transfer_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTransferConfirmBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no field change
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuite
        flag 1 (0x2L): data
        flag 2 (0x4L): info
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isSuite ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isSuite ? View.GONE : View.VISIBLE
    flag mapping end*/
}
