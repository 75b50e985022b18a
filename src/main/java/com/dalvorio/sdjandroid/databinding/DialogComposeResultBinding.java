/*
 * Inflates or binds the compose-result dialog layout and keeps one nullable Integer level in step
 * with an image view. Callers get an instance from inflate or bind, which checks the root tag and
 * hands the view to the constructor. The constructor fills a five-slot view array and marks a full
 * refresh. setLevel or setVariable stores the level, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and passes the
 * unboxed level to CustomAdapter.adaptCardSuiteTab.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;

public class DialogComposeResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_look, 4);
    }
    /**
     * Bit 0x1 marks a new level and bit 0x2 a full refresh. Starting at -1 sets every bit until
     * invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLook;
    @Nullable
    private Integer mLevel;

    public DialogComposeResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array so indices 0 to 4 fit, and each cast below relies on the
        // view type found at its index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared only on the root and on the image that executeBindings writes; the
        // views reached by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvLook = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings pushes a level even if setLevel is
        // never called, using 0 for the null level.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall
            // inside the 0x3 mask, so the level is still applied.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only id this binding accepts. Any other id returns false so the caller can
        // tell nothing was set, and a non-Integer value for 39 fails at the cast.
        if (39 == variableId) {
            setLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevel(@Nullable Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 39 that setVariable accepts, then asks for a rebind so
        // executeBindings sees the 0x1 bit.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public Integer getLevel() {
        return mLevel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setLevel that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer level = mLevel;
        int levelJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null level into 0, so setting null passes 0 to the adapter.
            levelJavaLangObjectNull = ViewDataBinding.safeUnbox(level);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CustomAdapter.adaptCardSuiteTab(this.mboundView1, levelJavaLangObjectNull);
        }
    }

    @NonNull
    public static DialogComposeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogComposeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogComposeResultBinding)DataBindingUtil.<DialogComposeResultBinding>inflate(inflater, R.layout.dialog_compose_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogComposeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogComposeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.dialog_compose_result, null, false), bindingComponent);
    }
    @NonNull
    public static DialogComposeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogComposeResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout, variant 0. A view from any other layout
        // fails here, and its actual tag goes into the message.
        if (!"layout/dialog_compose_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogComposeResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): null
    flag mapping end*/
}
