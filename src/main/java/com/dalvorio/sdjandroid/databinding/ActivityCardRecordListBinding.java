/*
 * Binds the activity_card_record_list layout, which holds a status view, a title bar, a tab
 * indicator and a pager. The views are located once in the constructor and kept as final fields.
 * No variables are declared, so the binding's only state is a single dirty bit. invalidateAll sets
 * that bit and requests a rebind, and executeBindings clears it without touching any view. The
 * inflate overloads either use DataBindingUtil directly or inflate without a parent and pass
 * through bind, which rejects a root with the wrong tag.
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

public class ActivityCardRecordListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array returned by mapBindings. Slot 0 belongs to the root, and
        // the highest slot, 4, sets the size of 5. The tabs id is taken from a different package's
        // R class.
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
     * The all-ones start value marks the binding pending from the moment it exists. invalidateAll
     * replaces it with 0x1, the only flag in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardRecordListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the view is captured, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        this.statusView = (View) bindings[1];
        this.tabs = (MagicIndicator) bindings[3];
        this.toolbar = (CenteredTitleBar) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings stays true.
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
        // No variables exist for this layout, so nothing is stored and the result is true for
        // every id.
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
        // Swapping the flags to zero under the instance lock keeps this step consistent with
        // invalidateAll, which runs on other call paths.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCardRecordListBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_card_record_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and no attach, then routes through bind so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_card_record_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCardRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardRecordListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from "layout/activity_card_record_list_0", or is null, causes a
        // RuntimeException, and no binding is created.
        if (!"layout/activity_card_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardRecordListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
