/*
 * Wraps the activity_card_list layout. It finds the status view, title bar, tab indicator and
 * pager once and exposes them as final fields. All static inflate and bind methods end in the
 * constructor, which maps the views by id, clears the root's binding tag and calls invalidateAll.
 * The binding holds one dirty bit, and no view is bound from it. executeBindings only resets that
 * bit under the instance lock, so hasPendingBindings reports true from construction until the
 * first rebind runs.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCardListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // the highest slot, 4, gives the size 5 passed in the constructor. The tabs id comes from
        // a different package's R class.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.gallavik.topspeed.R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    @NonNull
    public final View statusView;
    @NonNull
    public final MagicIndicator tabs;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding counts as pending even before invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is dropped once the view is captured. setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.statusView = (View) bindings[1];
        this.tabs = (MagicIndicator) bindings[3];
        this.toolbar = (CenteredTitleBar) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and every id is reported as set.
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
        // The flags are read and zeroed under the same lock that invalidateAll uses. After this
        // runs, hasPendingBindings returns false until the next invalidation.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCardListBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_card_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is still checked.
        return bind(inflater.inflate(R.layout.activity_card_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_card_list_0". Any other tag, including
        // null, throws before a binding is built.
        if (!"layout/activity_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
