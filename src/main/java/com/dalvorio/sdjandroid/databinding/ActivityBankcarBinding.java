/*
 * Gives typed access to the bank card form's three text inputs and its submit view. With no
 * declared variables, a binding pass writes nothing and only clears the dirty bits. Each static
 * factory reaches the constructor, which reads the view array produced by mapBindings, assigns the
 * fields, tags the root with this binding and requests that one pass.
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

/**
 * Binds activity_bankcar, the bank card form; it has no variables.
 */
public class ActivityBankcarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the indices the constructor reads back; slot 0 is taken by the root
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realname_edt, 1);
        sViewsWithIds.put(R.id.carno_edt, 2);
        sViewsWithIds.put(R.id.bank_name_edt, 3);
        sViewsWithIds.put(R.id.submit_txt, 4);
    }
    /**
     * All bits set means dirty until the first pass; after that only bit 0x1 is ever set, by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText bankNameEdt;
    @NonNull
    public final EditText carnoEdt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText realnameEdt;
    @NonNull
    public final TextView submitTxt;

    public ActivityBankcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four IDs above at indices 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bankNameEdt = (EditText) bindings[3];
        this.carnoEdt = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag means bind rejects this view if called on it a second
        // time.
        this.mboundView0.setTag(null);
        this.realnameEdt = (EditText) bindings[1];
        this.submitTxt = (TextView) bindings[4];
        setRootTag(root);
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
        // No variables exist here, so every id returns false to tell the caller this layout does
        // not hold it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the super call registered 0), so a field change never
        // triggers a rebind.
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
    public static ActivityBankcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityBankcarBinding>inflate(inflater, R.layout.activity_bankcar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Built with no parent and then checked by bind; adding the view to a container is left to
        // the caller.
        return bind(inflater.inflate(R.layout.activity_bankcar, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact marker string passes; a null tag or any other value throws before the
        // constructor runs.
        if (!"layout/activity_bankcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankcarBinding(bindingComponent, view);
    }
}
