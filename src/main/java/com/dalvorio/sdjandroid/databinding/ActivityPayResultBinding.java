/*
 * Binds a payment-result layout that has no bound variables. It only maps six views into fields:
 * the root, a title container, a status view, a centered title bar and two text views. The
 * constructor fills the fields and requests one binding pass, and that pass just clears the dirty
 * flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityPayResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. invalidateAll then reduces it to 0x1, which is the only bit this
     * class uses.
     */
    private long mDirtyFlags = -1L;

    public final TextView lookOrderTxt;
    private final LinearLayout rootLayout;
    public final TextView returnTxt;
    public final View statusView;
    public final RelativeLayout titleRe;
    public final CenteredTitleBar toolbar;

    static {
        // Slots 1 to 5 are found by view id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.title_re, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.look_order_txt, 4);
        sViewsWithIds.put(R.id.return_txt, 5);
    }

    public ActivityPayResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lookOrderTxt = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root.
        this.rootLayout.setTag(null);
        this.returnTxt = (TextView) bindings[5];
        this.statusView = (View) bindings[2];
        this.titleRe = (RelativeLayout) bindings[1];
        this.toolbar = (CenteredTitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks a full rebind. Because the layout has no expressions, this only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything, so callers are never told
        // that a variable does not belong to this layout.
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending flag under the lock. No view values are set, because the layout
        // binds nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout by data binding, before the
        // constructor casts its children.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

}
