/*
 * Shows a fixed prefix followed by the time string in dialog_reduce_time_result, with public close
 * and watch views. setTime stores the string, raises bit 0x1 and requests a rebind, and
 * invalidateAll raises bit 0x2. executeBindings zeroes both under the lock and rewrites the text
 * when either is set. The inflate overloads without a parent inflate the layout themselves and go
 * through bind's tag check, while those with a parent leave construction to DataBindingUtil.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Binds dialog_reduce_time_result: time is the refill time the video took off. Bit 0x1 marks time
 * and 0x2 a full rebind.
 */
public class DialogReduceTimeResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 2);
        // Slots 2 and 3 are id-mapped, slot 1 is the tagged text view and slot 0 the root, so
        // mapBindings gets 4.
        sViewsWithIds.put(R.id.btn_watch, 3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnWatch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String mTime;

    public DialogReduceTimeResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnWatch = (TextView) bindings[3];
        this.ivClose = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tags of the root and text view; for the root, this turns a second bind
        // on the same view into a RuntimeException.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Id 74 must equal the one setTime announces; any other id returns false, and a non-String
        // value fails the cast.
        if (74 == variableId) {
            setTime((String) variable);
            return true;
        }
        return false;
    }

    public void setTime(@Nullable String Time) {
        // Written before the flag, so the rebind reads the new string.
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // requestRebind schedules executeBindings instead of running it, so several setTime calls
        // before it runs cost one text update with the last value.
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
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
        String time = mTime;
        // Mask 0x3 covers both bits: after setTime the flags are 0x1 and after invalidateAll they
        // are 0x2, and either way 0x3 & flags is non-zero, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, "翻牌时间已缩短" + time);
        }
    }

    @NonNull
    public static DialogReduceTimeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReduceTimeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogReduceTimeResultBinding>inflate(inflater, R.layout.dialog_reduce_time_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogReduceTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReduceTimeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_reduce_time_result, null, false), bindingComponent);
    }

    @NonNull
    public static DialogReduceTimeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReduceTimeResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_reduce_time_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReduceTimeResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
