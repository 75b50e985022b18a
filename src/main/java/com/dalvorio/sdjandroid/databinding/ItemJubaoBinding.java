/*
 * Binds a JubaoBean and a click listener to the item_jubao layout: the bean's content field fills
 * descTxt and the listener goes on the root LinearLayout. Setters set a dirty bit (0x1 for the
 * bean, 0x2 for the listener, 0x4 for full invalidation) and request a rebind, and executeBindings
 * clears the bits under the lock and applies only what they select. img is exposed but never
 * written here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.JubaoBean;

public class ItemJubaoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img is found by its id and stored in slot 2 instead of through a binding tag, which is
        // why the constructor leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private JubaoBean mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    @NonNull
    public final android.widget.TextView descTxt;
    @NonNull
    public final android.widget.ImageView img;


    /**
     * Starts with every bit set so the first pass writes both the text and the listener.
     */
    private long mDirtyFlags = -1L;

    public ItemJubaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 root layout, 1 descTxt, 2 img.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.descTxt = (android.widget.TextView) bindings[1];
        this.descTxt.setTag(null);
        this.img = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, forcing text and listener to be
                // reapplied.
                mDirtyFlags = 0x4L;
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
        // There are no included layouts, so only this binding's own flags decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 35 selects the bean and 51 the listener; any other id returns false with no state
            // changed.
            if (35 == variableId) {
                setItem((JubaoBean) variable);
            }
            else if (51 == variableId) {
                setOnClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable JubaoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public JubaoBean getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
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
            // A setter called during this pass sets new bits and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        com.dalvorio.sdjandroid.model.JubaoBean item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves itemContent null, and that null is what descTxt is given.
                if (item != null) {
                    // read item.content
                    itemContent = item.content;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, itemContent);
        }
        // The listener is reapplied on 0x2 or 0x4, including a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static ItemJubaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJubaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemJubaoBinding)android.databinding.DataBindingUtil.<ItemJubaoBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_jubao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJubaoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJubaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind's tag check.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_jubao, null, false), bindingComponent);
    }
    @NonNull
    public static ItemJubaoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJubaoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag isn't this layout's variant 0 tag throws before a binding is built.
        if (!"layout/item_jubao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJubaoBinding(bindingComponent, view);
    }
}
