/*
 * Wraps the transfer-hall layout's root view and writes its one bound text. The static factories
 * inflate the layout or take an existing root, check its tag and build the binding. The
 * constructor maps the tagged views into fields and calls invalidateAll, so the first pass always
 * runs even though no variable exists. mDirtyFlags is shared, under the object's lock, by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityTransferHallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is only looked up by id a slot in the array mapBindings returns. Slots
     * 0 and 1 are kept for the two views with bound expressions, so the array needs 11 entries (0
     * through 10).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_rule, 4);
        sViewsWithIds.put(R.id.lyt_container, 5);
        sViewsWithIds.put(R.id.lyt_title, 6);
        sViewsWithIds.put(R.id.tv_transfer, 7);
        sViewsWithIds.put(R.id.tv_buy, 8);
        sViewsWithIds.put(R.id.tv_opare, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout lytContainer;
    @NonNull
    public final android.widget.LinearLayout lytTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvOpare;
    @NonNull
    public final android.widget.TextView tvRule;
    @NonNull
    public final android.widget.TextView tvTransfer;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    public ActivityTransferHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the 11 slots from the bound views' tags and the id table above. Each
        // cast below must match the view type found in that slot, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.lytContainer = (android.support.design.widget.CoordinatorLayout) bindings[5];
        this.lytTitle = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView = (View) bindings[2];
        this.toolbar = (CenteredTitleBar) bindings[3];
        this.tvBuy = (android.widget.TextView) bindings[8];
        this.tvOpare = (android.widget.TextView) bindings[9];
        this.tvRule = (android.widget.TextView) bindings[4];
        this.tvTransfer = (android.widget.TextView) bindings[7];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[10];
        setRootTag(root);
        // Sets the only dirty bit and schedules a pass, so mboundView1 gets its text right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x1 is the only bit this binding uses. It also replaces
        // the all-ones starting value of mDirtyFlags.
        synchronized (this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll that arrives during this
        // pass sets the bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set. It formats R.string.small_rmb with a fixed argument
            // and hands the result to ViewAdapter.setHtml.
            ViewAdapter.setHtml(this.mboundView1, this.mboundView1.getResources().getString(R.string.small_rmb, "0.02/张"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivityTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTransferHallBinding>inflate(inflater, R.layout.activity_transfer_hall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransferHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check below also applies to
        // this path.
        return bind(inflater.inflate(R.layout.activity_transfer_hall, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTransferHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be wrapped. Any other tag, or none, throws
        // RuntimeException with the tag in the message.
        if (!"layout/activity_transfer_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferHallBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever triggers a
        // rebind here.
        return false;
    }
}
