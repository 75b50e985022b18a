/*
 * Holds the views of the contact-way layout and binds no variables: the constructor captures nine
 * views by slot, and executeBindings only clears the pending flags. It is created through the
 * static inflate and bind methods, and bind checks the root's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityContactwayBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 8 to these ids; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.weixin_edt, 3);
        sViewsWithIds.put(R.id.choose_qrcode_re, 4);
        sViewsWithIds.put(R.id.weixin_txt, 5);
        sViewsWithIds.put(R.id.uploading_txt, 6);
        sViewsWithIds.put(R.id.qrcode_img, 7);
        sViewsWithIds.put(R.id.save_txt, 8);
    }

    /**
     * Each public view field is assigned once in the constructor from its slot.
     */
    @NonNull
    public final RelativeLayout chooseQrcodeRe;
    @NonNull
    public final ImageView qrcodeImg;
    @NonNull
    public final TextView saveTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView uploadingTxt;
    @NonNull
    public final EditText weixinEdt;
    @NonNull
    public final TextView weixinTxt;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // data binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 9 slots, 0 to 8. Only the root's tag is cleared, because no other view
     * receives a bound value. The root is then tagged with this binding and a first pass is
     * requested.
     */
    public ActivityContactwayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.chooseQrcodeRe = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcodeImg = (ImageView) bindings[7];
        this.saveTxt = (TextView) bindings[8];
        this.statusView = (View) bindings[1];
        this.toolbar = (CenteredTitleBar) bindings[2];
        this.uploadingTxt = (TextView) bindings[6];
        this.weixinEdt = (EditText) bindings[3];
        this.weixinTxt = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1. Since executeBindings writes no views, this only makes
     * hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while 0x1 or the all-ones starting value is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and clears the pending bits under the lock; there is no view to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityContactwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_contactway and creates the binding, attaching to root
        // only when attachToRoot is true.
        return (ActivityContactwayBinding)DataBindingUtil.<ActivityContactwayBinding>inflate(inflater, R.layout.activity_contactway, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_contactway, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactwayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws RuntimeException with the tag found.
        if (!"layout/activity_contactway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactwayBinding(bindingComponent, view);
    }

    /**
     * No observable fields were registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
