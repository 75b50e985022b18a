/*
 * Binds one group-trends list row: it holds the row's avatar image, time text and content text,
 * and copies the avatar and time_desc fields of an assigned ListData into the first two. Callers
 * get an instance from inflate or bind, then call setItem directly or through setVariable. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits under the object's lock before writing the views. contentTxt is exposed to callers
 * but is never written here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemGrouptrendsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // content_txt has no binding expression, so it is found by id and placed in slot 3, after
        // slots 0 to 2, which are filled from the layout's binding tags.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.content_txt, 3);
    }

    @NonNull
    public final android.widget.TextView contentTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView img;
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so a new instance counts as pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView timeTxt;

    public ItemGrouptrendsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count, so the returned array has slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentTxt = (android.widget.TextView) bindings[3];
        this.img = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        // Views captured through binding tags have the tag cleared once held; contentTxt, found by
        // id, keeps its tag.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTxt = (android.widget.TextView) bindings[2];
        this.timeTxt.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing any pending item bit. 0x2 still falls inside
                // the 0x3 mask that executeBindings tests, so both views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether item or full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: id of the "item" variable
        if (35 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData Item) {
        // A null item is accepted; the next pass then passes null avatar and time values to the
        // views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData getItem() {
        return mItem;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem arriving during this pass sets
            // its bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.GroupTrendsResp.DataBean.ListData item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemTimeDesc = null;

        // 0x3 covers both the item bit and the full-refresh bit. For example, after setItem on a
        // new instance the flags are 0x2 | 0x1 = 0x3, and both views update.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both strings stay null and are still pushed to the views below.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.time_desc
                    itemTimeDesc = item.time_desc;
                }
        }
        // This is the same mask as the read step, so views are written only in a pass that just
        // read the values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.img, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, itemTimeDesc);
        }
    }
    @NonNull
    public static ItemGrouptrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGrouptrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_grouptrends into the optional parent and builds this
        // binding for it.
        return android.databinding.DataBindingUtil.<ItemGrouptrendsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_grouptrends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGrouptrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGrouptrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is not attached, and then relies on bind for the tag
        // check.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_grouptrends, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGrouptrendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGrouptrendsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. A view from another layout, or one whose tag has
        // been cleared, makes this throw with the tag it found.
        if (!"layout/item_grouptrends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGrouptrendsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
