/*
 * Holds the views of one item layout: a LinearLayout root plus hint0Txt and questionLin found by
 * id. It stores an Ask bean given through setBean or setVariable. No view is updated from the
 * bean: executeBindings only reads and clears the dirty flags, and setBean stores the value
 * without asking for a rebind. bind rejects any root not tagged for this layout.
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
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;

public class ItemWalletaskBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint0_txt, 1);
        // Both children are reached by id only, at indices 1 and 2, so their tags stay as inflated
        // while the root's tag is cleared.
        sViewsWithIds.put(R.id.question_lin, 2);
    }

    @NonNull
    public final TextView hint0Txt;
    @NonNull
    public final LinearLayout questionLin;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WalletResponBean.DataBean.Ask mBean;
    /**
     * Bit 0x2 is the full-invalidation mark set by invalidateAll; -1 means every bit is set until
     * the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    public ItemWalletaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hint0Txt = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionLin = (LinearLayout) bindings[2];
        setRootTag(root);
        // This requests a first pass, which here only clears the flags.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; any other id returns false.
        if (4 == variableId) {
            setBean((WalletResponBean.DataBean.Ask) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable WalletResponBean.DataBean.Ask Bean) {
        // Only the field changes, with no dirty bit, notification or rebind, so getBean returns
        // the new value while the views stay as they are.
        this.mBean = Bean;
    }

    @Nullable
    public WalletResponBean.DataBean.Ask getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings returns
            // false afterwards until something sets a bit again.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ItemWalletaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWalletaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_walletask, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemWalletaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_walletask, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWalletaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, fails here with a RuntimeException
        // naming its tag.
        if (!"layout/item_walletask_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletaskBinding(bindingComponent, view);
    }
}
