/*
 * Copies an IntroInfo into the six views of dialog_introduce. setData stores the value and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run after requestRebind, swaps the
 * flags to zero under the lock and writes every view from the bean when either bit is set. No view
 * carries an id, so all seven come from the layout's binding tags. The static inflate and bind
 * overloads differ only in whether the caller supplies the DataBindingComponent.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.IntroInfo;

/**
 * Binds dialog_introduce to the money shop's introduction. Bit 0x1 marks data and 0x2 a full rebind.
 */
public class DialogIntroduceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvConfirm;
    @Nullable
    private IntroInfo mData;

    public DialogIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 6 hold the root and the six tagged views in the layout's own numbering, hence
        // the count of 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is bound; for the root, this also makes a second bind
        // on the same view fail its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvConfirm = (TextView) bindings[6];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (17 == variableId) {
            setData((IntroInfo) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable IntroInfo Data) {
        // Writes the field before setting the flag, so the rebind the flag triggers reads the new
        // value.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public IntroInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroInfo data = mData;
        // Mask 0x3 joins the data bit and the full-rebind bit: after setData the flags are 0x1,
        // and 0x1 & 0x3 is 1, so the views update. A null bean skips all six writes and the views
        // keep their last text.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            TextViewBindingAdapter.setText(this.mboundView1, data.getTitle());
            TextViewBindingAdapter.setText(this.mboundView2, data.getSub_title());
            // Desc and the middle content go through ViewAdapter.setHtml instead of the plain text
            // setter used for the other four views.
            ViewAdapter.setHtml(this.mboundView3, data.getDesc());
            ViewAdapter.setHtml(this.mboundView4, data.getMid_content());
            TextViewBindingAdapter.setText(this.mboundView5, data.getTips());
            TextViewBindingAdapter.setText(this.tvConfirm, data.getBtn());
        }
    }

    @NonNull
    public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the process-wide default component; the four-argument overload lets a caller
        // pass another.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogIntroduceBinding>inflate(inflater, R.layout.dialog_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_introduce, null, false), bindingComponent);
    }

    @NonNull
    public static DialogIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, with a RuntimeException naming the
        // tag found.
        if (!"layout/dialog_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogIntroduceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
