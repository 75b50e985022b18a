/*
 * Exposes the title bar, the mobile number and code inputs, the get-code view and the submit view
 * of the mobile binding screen as typed fields. No variables are declared, so executeBindings only
 * resets the flags that invalidateAll sets. Callers get an instance from inflate or bind, both of
 * which end in the constructor, where the six-slot view array is mapped and the first pass is
 * requested.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

/**
 * Binds activity_bindingmobile, the mobile number and SMS code form; it has no variables.
 */
public class ActivityBindingmobileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar takes slot 1 and the other four views slots 2 to 5, matching the casts in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.moble_edt, 2);
        sViewsWithIds.put(R.id.code_edt, 3);
        sViewsWithIds.put(R.id.getcode_txt, 4);
        sViewsWithIds.put(R.id.submit_txt, 5);
    }
    /**
     * Every bit is set from construction until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText codeEdt;
    @NonNull
    public final TextView getcodeTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText mobleEdt;
    @NonNull
    public final TextView submitTxt;
    @NonNull
    public final CenteredTitleBar toolbar;

    public ActivityBindingmobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0 and the five ID views; an ID given index 6 would need this
        // count raised to 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeEdt = (EditText) bindings[3];
        this.getcodeTxt = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its marker tag makes a second bind on it fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.mobleEdt = (EditText) bindings[2];
        this.submitTxt = (TextView) bindings[5];
        this.toolbar = (CenteredTitleBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is refused because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBindingmobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingmobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindingmobileBinding>inflate(inflater, R.layout.activity_bindingmobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindingmobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingmobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML root's layout params are dropped; attaching the view
        // is left to the caller.
        return bind(inflater.inflate(R.layout.activity_bindingmobile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindingmobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingmobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root marker; views from other layouts, or a root
        // already bound, throw here.
        if (!"layout/activity_bindingmobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingmobileBinding(bindingComponent, view);
    }
}
