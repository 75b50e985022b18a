/*
 * Binds one LevelItem to a layout with a FrameLayout root and a single ImageView tab. A caller
 * gets the binding from inflate or bind, then supplies the item through setItem or setVariable.
 * Each of these sets a bit in mDirtyFlags and requests a rebind. The later binding pass reads the
 * item's level and hands it to CustomAdapter.adaptCardTab. mDirtyFlags is the only state shared
 * between the setters and that pass, and every access to it locks on the instance.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvorio.sdjandroid.module.card.data.LevelItem;

public class ItemLevelTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView tvTab;
    // item
    private LevelItem mItem;

    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full refresh. Starting at -1 sets every bit, so
     * the first pass runs whatever happens before it.
     */
    private long mDirtyFlags = -1L;

    public ItemLevelTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: index 0 is the root FrameLayout and index 1 the ImageView. There
        // are no included layouts and no id-only views, so both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Mapping tags are cleared once each bound view has been captured.
        this.mboundView0.setTag(null);
        this.tvTab = (ImageView) bindings[1];
        this.tvTab.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the tab is bound even if setItem is never called; the level
        // then falls back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending item bit is replaced by the refresh bit.
            // The 0x3 mask in executeBindings still treats that as dirty.
            mDirtyFlags = 2L;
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
        // Only variable id 35 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.module.card.data.LevelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.module.card.data.LevelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after a finished pass the flags are 0. setItem makes them 1, so
            // hasPendingBindings reports true until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.LevelItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field listener calls this with work
        // to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A setItem that runs during this pass then
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dalvorio.sdjandroid.module.card.data.LevelItem item = mItem;
        int levelValue = 0;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves levelValue at 0, and the adapter call below still receives that
            // 0.
            if (item != null) {
                // read item.level
                        levelValue = item.getLevel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardTab(this.tvTab, levelValue);
        }
    }
    @NonNull
    public static ItemLevelTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLevelTabBinding)DataBindingUtil.<ItemLevelTabBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_level_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the layout tag check applies here
        // too.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_level_tab, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLevelTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different fails here. A null tag gives a message ending
        // in null.
        if (!"layout/item_level_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelTabBinding(bindingComponent, view);
    }
}
