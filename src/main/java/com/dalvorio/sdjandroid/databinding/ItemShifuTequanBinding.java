/*
 * Binds a TudiResponseBean.DataBean.Right.Detail into a row made of an image and two text views.
 * The item arrives through setItem or setVariable with id 35, which raises bit 0x1 of mDirtyFlags
 * and requests a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes and clears
 * both bits under the lock, then loads item.icon into the image, item.body into one text view and
 * item.subject into suTxt.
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

public class ItemShifuTequanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView suTxt;
    // item
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.TudiResponseBean.DataBean.Right.Detail mItem;
    // runtime
    private long mDirtyFlags = -1;

    public ItemShifuTequanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has one slot per tagged view, 0 to 3; both static tables are null because
        // nothing is included and no view is kept only by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, ItemShifuTequanBinding.sIncludes, ItemShifuTequanBinding.sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.suTxt = (android.widget.TextView) bindings[2];
        this.suTxt.setTag((Object) null);
        this.setRootTag(root);
        // Forces a full first pass, so the views are filled even before any item is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, because mask 0x3 in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id leaves the binding unchanged and returns false.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.TudiResponseBean.DataBean.Right.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to super), so there is nothing to react
        // to.
        return false;
    }

    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.TudiResponseBean.DataBean.Right.Detail getItem() {
        return mItem;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.TudiResponseBean.DataBean.Right.Detail item) {
        // Stores the item before raising bit 0x1, so the pass that picks up the bit also reads the
        // new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 35 first; requestRebind then schedules the pass instead of
        // running it here.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and resets them inside one lock, so a setter racing with this pass
            // leaves its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueOfItemDescription = null;
        com.dalvorio.sdjandroid.model.responbean.TudiResponseBean.DataBean.Right.Detail item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String valueOfItemSubject = null;

        // When the item is null all three locals stay null, and null is then passed to the image
        // loader and to both setText calls.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.body
            valueOfItemDescription = item.body;
            // read item.subject
            itemSubject = item.subject;
            // read item.icon
            valueOfItemSubject = item.icon;
        }
        // Runs after setItem (flags 0x1) or invalidateAll (flags 0x2), because each of those bits
        // meets mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.mboundView1, valueOfItemSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueOfItemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suTxt, itemSubject);
        }
    }

    @NonNull
    public static ItemShifuTequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShifuTequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_shifu_tequan and builds the binding for it; the cast
        // depends on that layout mapping to this class.
        return (ItemShifuTequanBinding) DataBindingUtil.<ItemShifuTequanBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_shifu_tequan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShifuTequanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShifuTequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the new view has no view group until the
        // caller adds it.
        return ItemShifuTequanBinding.bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_shifu_tequan, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShifuTequanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShifuTequanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind only accepts a view whose tag is "layout/item_shifu_tequan_0"; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/item_shifu_tequan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShifuTequanBinding(bindingComponent, view);
    }
}
