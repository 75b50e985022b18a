/*
 * Wraps dialog_price_rule and exposes its confirm text as the one public view, with no data
 * variables. The root comes from slot 0 and the confirm view from the id map. The dirty flag is
 * set by invalidateAll and cleared by executeBindings, which binds nothing. The inflate overloads
 * without a parent build the view tree first and then pass it to bind, while the ones with a
 * parent let DataBindingUtil construct the binding.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Binds dialog_price_rule, whose rule text is fixed; only the confirm button is handed out.
 */
public class DialogPriceRuleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One id-mapped slot plus the root's slot 0 give the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_confirm, 1);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvConfirm;

    public DialogPriceRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag stops this view from being bound a second time through
        // bind.
        this.mboundView0.setTag(null);
        this.tvConfirm = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, this bit only marks that the first scheduled rebind has not run
            // yet.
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
        // No variable exists, so each id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing here is the whole rebind; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPriceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPriceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPriceRuleBinding>inflate(inflater, R.layout.dialog_price_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPriceRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPriceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_price_rule, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPriceRuleBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument overload takes any component, including
        // null, as its annotation allows.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPriceRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this string, which the layout processor puts on the root;
        // anything else throws.
        if (!"layout/dialog_price_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPriceRuleBinding(bindingComponent, view);
    }
}
