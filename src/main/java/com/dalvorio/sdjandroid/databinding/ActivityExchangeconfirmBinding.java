/*
 * Wraps the inflated confirmation screen so callers can reach its ten views as fields. inflate and
 * bind build the binding, the constructor takes each view from the array that mapBindings returns,
 * and invalidateAll queues a rebind. The layout declares no variables, so setVariable refuses
 * every id. executeBindings only copies and clears the dirty flags under the lock, so a rebind
 * changes no view.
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
import android.widget.ScrollView;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Binds activity_exchangeconfirm: the lightning before and after the exchange, and its fee; it
 * has no variables.
 */
public class ActivityExchangeconfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.bharea_txt, 2);
        sViewsWithIds.put(R.id.bhgunumber_txt, 3);
        sViewsWithIds.put(R.id.bh_velua_txt, 4);
        sViewsWithIds.put(R.id.bh_priceinfo_txt, 5);
        sViewsWithIds.put(R.id.bfarea_txt, 6);
        sViewsWithIds.put(R.id.bfgunumber_txt, 7);
        sViewsWithIds.put(R.id.bf_velue_txt, 8);
        sViewsWithIds.put(R.id.bf_priceinfo_txt, 9);
        sViewsWithIds.put(R.id.commission_txt, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView bfPriceinfoTxt;
    @NonNull
    public final TextView bfVelueTxt;
    @NonNull
    public final TextView bfareaTxt;
    @NonNull
    public final TextView bfgunumberTxt;
    @NonNull
    public final TextView bhPriceinfoTxt;
    @NonNull
    public final TextView bhVeluaTxt;
    @NonNull
    public final TextView bhareaTxt;
    @NonNull
    public final TextView bhgunumberTxt;
    @NonNull
    public final TextView commissionTxt;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final View statusView;

    public ActivityExchangeconfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count: the root at 0 plus the ten ids above at 1 to 10. Each cast below
        // must match the view type the layout declares at that id, or it throws
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bfPriceinfoTxt = (TextView) bindings[9];
        this.bfVelueTxt = (TextView) bindings[8];
        this.bfareaTxt = (TextView) bindings[6];
        this.bfgunumberTxt = (TextView) bindings[7];
        this.bhPriceinfoTxt = (TextView) bindings[5];
        this.bhVeluaTxt = (TextView) bindings[4];
        this.bhareaTxt = (TextView) bindings[2];
        this.bhgunumberTxt = (TextView) bindings[3];
        this.commissionTxt = (TextView) bindings[10];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that bind() checked on the root; setRootTag below then ties this
        // binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.statusView = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-written flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, and false tells the caller the variable was not set here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a flag set by invalidateAll during a
            // rebind stays for the next pass; there are no expressions to evaluate afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivityExchangeconfirmBinding>inflate(inflater, R.layout.activity_exchangeconfirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_exchangeconfirm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExchangeconfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeconfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view from any other layout, or one with no tag,
        // throws before any cast is tried.
        if (!"layout/activity_exchangeconfirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeconfirmBinding(bindingComponent, view);
    }
}
