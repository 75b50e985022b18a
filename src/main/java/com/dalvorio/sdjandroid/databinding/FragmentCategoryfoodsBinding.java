/*
 * Gives typed access to the views of the fragment_categoryfoods layout: a TabLayout, a
 * RecyclerView and a view annotated as possibly null. The constructor looks up all five slots once
 * through mapBindings. executeBindings applies no values to views, so invalidateAll and
 * executeBindings only set and clear a dirty flag. The static factories inflate the layout or
 * check the tag on an existing root view before constructing the binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;

public class FragmentCategoryfoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so every slot holds a plain view.
        sIncludes = null;
        // Slots 0 and 1 are not in this map because those two views are found through their
        // binding tags. Only slots 2 to 4 are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.null_view, 2);
        // The tabs id comes from the R class of the com.gallavik.topspeed package, not from this
        // app's own R.
        sViewsWithIds.put(com.gallavik.topspeed.R.id.tabs, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings resets the
     * flags to zero.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabs;

    public FragmentCategoryfoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count, indexes 0 through 4, matching the two tagged views plus the three
        // ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout and the inner RelativeLayout are found by binding tag. Their tags
        // are cleared once found so the views' tags are free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nullView = (View) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.tabs = (TabLayout) bindings[3];
        setRootTag(root);
        // Setting the root tag first lets the root view be traced back to this binding.
        // invalidateAll then schedules a pass that only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks a pass as pending, because executeBindings tests no bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares its lock with invalidateAll and executeBindings, so it sees either
            // the pending bit or the cleared value, never a partial update.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. No view update follows, so after this
        // pass hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCategoryfoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryfoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCategoryfoodsBinding)DataBindingUtil.<FragmentCategoryfoodsBinding>inflate(inflater, R.layout.fragment_categoryfoods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryfoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryfoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and left unattached, then bind checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.fragment_categoryfoods, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCategoryfoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryfoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_categoryfoods carries this tag. Any other view,
        // including one with a null tag, makes bind throw RuntimeException.
        if (!"layout/fragment_categoryfoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryfoodsBinding(bindingComponent, view);
    }
}
