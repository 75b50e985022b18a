/*
 * Binds the activity_frozenassets layout: it maps the root LinearLayout and five child views found
 * by id into fields, and holds two variables, a type int and a value string, that callers set
 * directly or by id through setVariable. bind and one inflate overload wrap an inflated view
 * through the constructor after bind checks the root's layout tag; the other inflate overloads
 * delegate to DataBindingUtil.inflate or to those. The dirty flags are shared state guarded by the
 * instance lock: invalidateAll sets them and requests a rebind, and executeBindings takes and
 * clears them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityFrozenassetsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the array built by mapBindings; slot 0 is kept
        // for the root, so the slots here run 1 to 5 and the constructor must ask for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.hint_txt, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.null_re, 5);
    }

    @NonNull
    public final TextView hintTxt;
    @NonNull
    public final TextView nullRe;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @Nullable
    private int mType;
    @Nullable
    private String mValue;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so a
     * fresh binding reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFrozenassetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // from sViewsWithIds, with the root at index 0; each cast below must match the view type
        // at that slot in the layout or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hintTxt = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was found by its layout tag, which is cleared once mapped; setRootTag then tags
        // the root with this binding, which is how DataBindingUtil.getBinding later finds it.
        this.rootLayout.setTag(null);
        this.nullRe = (TextView) bindings[5];
        this.recyclerview = (RecyclerView) bindings[4];
        this.statusView = (View) bindings[1];
        this.toolbar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set; requestRebind schedules executeBindings instead of running it
            // at once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed; only executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 and 85 are the only ids accepted here; any other id leaves both variables untouched
        // and returns false, so the caller knows the variable was not consumed by this binding.
        if (82 == variableId) {
            setType((Integer) variable);
        } else if (85 == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(int Type) {
        // Stores the value only: it neither sets a dirty bit nor requests a rebind.
        this.mType = Type;
    }

    public int getType() {
        return mType;
    }

    public void setValue(@Nullable String Value) {
        this.mValue = Value;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since this binding observes no fields, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so bits set by another thread during
            // this pass stay set for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFrozenassetsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_frozenassets, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns the layout's own root view,
        // which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.activity_frozenassets, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFrozenassetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFrozenassetsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects a view from any other layout; passing the root of
        // activity_getenergy, for instance, throws with that view's tag in the message.
        if (!"layout/activity_frozenassets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFrozenassetsBinding(bindingComponent, view);
    }
}
