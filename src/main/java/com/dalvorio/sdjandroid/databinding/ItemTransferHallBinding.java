/*
 * Binds one transfer-hall row. A TransferRsp item supplies an icon and an enable flag that sets
 * the styling of several texts, the progress bar and an included card layout, and its state
 * decides what happens to the cancel text. Setters set a bit in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits under the lock and pushes the affected values
 * to the views. The included card binding is kept in step through invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindingsOn.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.TextAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.TransferRsp;

public class ItemTransferHallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve binding slots: indices 0 to 10 hold views of this layout, and index 11
        // holds the included card, which setIncludes places inside the view at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5,
                new String[]{"layout_card"},
                new int[]{11},
                new int[]{R.layout.layout_card});
        // No view is mapped by id alone, so every entry in bindings comes from a tag or from the
        // include.
        sViewsWithIds = null;
    }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @Nullable
    private final LayoutCardBinding mboundView51;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private TransferRsp mItem;
    /**
     * Every bit starts set; bit 0x1 marks item as changed and 0x2 marks the constant bindings, per
     * the mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ItemTransferHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (LayoutCardBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // This sets the dirty bits and schedules the first executeBindings, so the views get
        // values even if setItem is never called.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts, because its views are refreshed from this
        // binding's executeBindings.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, yet both checks in executeBindings use masks (0x3 and 0x2) that
            // include it, so item-derived values and constants are all reapplied.
            mDirtyFlags = 2;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is the only variable accepted here; any other id returns false and changes
        // nothing.
        if (35 == variableId) {
            setItem((TransferRsp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TransferRsp Item) {
        this.mItem = Item;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TransferRsp getItem() {
        return mItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so both bindings follow one lifecycle.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step; a setter that runs after this point sets
        // fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferRsp item = mItem;
        int model_state = 0;
        Drawable mItemIconTransferState = null;
        boolean mItemEnableTransferState = false;
        boolean viewVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: state 0, enable false and no icon.
                if (item != null) {
                    // read item.state
                    model_state = item.getState();
                    // read item.enable
                    mItemEnableTransferState = item.getEnable();
                    // read item.icon
                    mItemIconTransferState = item.getIcon();
                }


                // read item.state != 1
                viewVisibility = model_state != 1;
        }
        // For example, state 1 passes false to adaptIsGone for tvCancel, while state 0 or 2 passes
        // true; the enable flag drives every TextAdapter call and the card's setEnable.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mItemIconTransferState);
            TextAdapter.adaptTitleEnable(this.mboundView2, mItemEnableTransferState);
            TextAdapter.adaptTextEnable(this.mboundView3, mItemEnableTransferState);
            this.mboundView51.setEnable(mItemEnableTransferState);
            TextAdapter.adaptTitleEnable(this.mboundView6, mItemEnableTransferState);
            TextAdapter.adaptTitleEnable(this.mboundView7, mItemEnableTransferState);
            TextAdapter.adaptTitleEnable(this.mboundView8, mItemEnableTransferState);
            TextAdapter.adaptTitleEnable(this.mboundView9, mItemEnableTransferState);
            TextAdapter.adaptProgressEnable(this.progressBar, mItemEnableTransferState);

            ViewAdapter.adaptIsGone(this.tvCancel, viewVisibility);
        }

        // No setter sets bit 0x2, so this block runs after invalidateAll. It writes fixed color,
        // face and level values into the card, and a formatted small_rmb string as HTML into
        // mboundView8.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView51.setColor("1");
            this.mboundView51.setFace("3");
            this.mboundView51.setLevel(1);
            ViewAdapter.setHtml(this.mboundView8, mboundView8.getResources().getString(R.string.small_rmb, "2.53"));
        }
        // The included card's pending bindings are flushed in the same pass, after the values
        // above have been set on it.
        executeBindingsOn(mboundView51);
    }

    @NonNull
    public static ItemTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTransferHallBinding) DataBindingUtil.inflate(inflater, R.layout.item_transfer_hall, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTransferHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferHallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind, so the root must carry
        // this layout's tag.
        return bind(inflater.inflate(R.layout.item_transfer_hall, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTransferHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransferHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one without a tag, fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/item_transfer_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTransferHallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): @null
    flag mapping end*/
}
