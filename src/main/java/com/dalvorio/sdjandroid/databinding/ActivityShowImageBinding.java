/*
 * Holds the views of the image viewer layout and writes the page text into the counter TextView at
 * slot 1. The only variable, a String, is set through setPage or setVariable, which raises bit 0x1
 * and requests a rebind. invalidateAll raises bit 0x2 instead. executeBindings resets the flags
 * and rewrites the counter when either bit is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

/**
 * Binds activity_show_image: the picture pager, its "n/m" counter (variable page) and the save button. Bit 0x1
 * marks page and 0x2 a full rebind.
 */
public class ActivityShowImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The counter at slot 1 has no id registered here; mapBindings finds it by its binding
        // tag, and only slots 2 and 3 are looked up by id.
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final View ivDownload;
    @Nullable
    private String mPage;

    public ActivityShowImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the counter's binding tag once it has been mapped.
        this.mboundView1.setTag(null);
        this.viewpager = (ViewPager) bindings[2];
        this.ivDownload = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1, so a full rebind is distinct from a change of page,
            // and executeBindings still accepts either one.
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
        // Only id 53 is accepted, and the value must be a String or null.
        if (53 == variableId) {
            setPage((String) variable);
            return true;
        }
        return false;
    }

    public void setPage(@Nullable String Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public String getPage() {
        return mPage;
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
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the counter is written even if setPage was never called (with null). After
        // setPage("2/5") the flags are 0x1 and the counter shows 2/5.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mPage);
        }
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes no component, so DataBindingUtil applies its own default one.
        return DataBindingUtil.<ActivityShowImageBinding>inflate(inflater, R.layout.activity_show_image, root, attachToRoot);
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's tag, before the constructor casts its slots.
        if (!"layout/activity_show_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowImageBinding(bindingComponent, view);
    }
}
