/*
 * Fills a two-text row from a Link: the title goes into the first text view and the value into
 * tvRise, while tvUnit is exposed but never written. setItem, or setVariable with id 35, stores
 * the Link, sets flag 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings
 * acts when either bit is set, and it reads and clears the flags under the instance lock. The
 * inflate and bind overloads all end in DataBindingUtil.inflate or the tag-checking bind; the
 * shorter overloads supply the default component.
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
import com.dalvorio.sdjandroid.common.data.Link;

/**
 * Binds item_card_info to a Link of the card introduction: its title, and its value on tvRise. Bit
 * 0x1 marks item and 0x2 a full rebind.
 */
public class ItemCardInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tv_unit is found by id, at slot 3; slots 0 to 2 are found through the tags the
        // layout gives its bound views, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.tv_unit, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvRise;
    @NonNull
    public final TextView tvUnit;
    @Nullable
    private Link mItem;

    public ItemCardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRise = (TextView) bindings[2];
        this.tvRise.setTag(null);
        // tvUnit keeps its tag because no expression writes to it.
        this.tvUnit = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item flag is replaced by the full-rebind flag;
            // the 0x3 mask in executeBindings handles both alike.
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
        if (35 == variableId) {
            setItem((Link) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Link Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Link getItem() {
        return mItem;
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
            mDirtyFlags = 0;
        }
        Link item = mItem;
        String title = null;
        String value = null;
        // Example: right after construction the flags are 0x2 and mItem is null, so title and
        // value stay null and both text views are cleared below; after setItem with a Link, bit
        // 0x1 is set and the Link's getters fill them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            title = item.getTitle();
            value = item.getValue();
        }
        // A null Link still reaches the views and blanks them, so a recycled row never keeps an
        // earlier Link's text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.tvRise, value);
        }
    }

    @NonNull
    public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCardInfoBinding>inflate(inflater, R.layout.item_card_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then sends the detached root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_card_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, before a binding is built.
        if (!"layout/item_card_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
