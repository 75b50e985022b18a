/*
 * Binds the expedition eggs screen, keeping typed references to its ten ID views and pushing one
 * string, value, into the total text view. setValue stores the string, marks bit 0x1 and schedules
 * a pass; invalidateAll sets the same bit, so a full rebind and a value change run the same step.
 * valueTxt is private, so the total changes only through setValue, while the tabs, list and empty
 * view are public for the screen to drive.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Binds activity_canexpeditionegg, the eggs a team's explorers brought in: the two tabs, the total
 * (value) with its caption, and the list.
 */
public class ActivityCanexpeditioneggBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every tracked view is found by ID, in slots 1 to 10; no child view is bound through a layout
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.get_re, 2);
        sViewsWithIds.put(R.id.get_txt, 3);
        sViewsWithIds.put(R.id.sell_txt, 4);
        sViewsWithIds.put(R.id.red_rl, 5);
        sViewsWithIds.put(R.id.value_txt, 6);
        sViewsWithIds.put(R.id.yongyou_txt, 7);
        sViewsWithIds.put(R.id.srcollview, 8);
        sViewsWithIds.put(R.id.getrecyclerview, 9);
        sViewsWithIds.put(R.id.nullget_view, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout getRe;
    @NonNull
    public final TextView getTxt;
    @NonNull
    public final RecyclerView getrecyclerview;
    @NonNull
    public final TextView nullgetView;
    @NonNull
    public final RelativeLayout redRl;
    @NonNull
    public final TextView sellTxt;
    @NonNull
    public final NestedScrollView srcollview;
    @NonNull
    public final View statusView;
    /**
     * Written only by executeBindings from mValue.
     */
    @NonNull
    private final TextView valueTxt;
    @NonNull
    public final TextView yongyouTxt;
    @Nullable
    private String mValue;

    public ActivityCanexpeditioneggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and the ten IDs above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.statusView = (View) bindings[1];
        this.getRe = (RelativeLayout) bindings[2];
        this.getTxt = (TextView) bindings[3];
        this.sellTxt = (TextView) bindings[4];
        this.redRl = (RelativeLayout) bindings[5];
        this.valueTxt = (TextView) bindings[6];
        this.yongyouTxt = (TextView) bindings[7];
        this.srcollview = (NestedScrollView) bindings[8];
        this.getrecyclerview = (RecyclerView) bindings[9];
        this.nullgetView = (TextView) bindings[10];
        // The root is not kept as a field, so its marker tag is cleared through the parameter;
        // bind then refuses this view afterwards.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is shared with setValue; this binding has no separate full-rebind bit.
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
        // Only id 85 is accepted; a value that is not a String throws ClassCastException at the
        // cast.
        if (85 == variableId) {
            setValue((String) variable);
            return true;
        }
        return false;
    }

    public void setValue(@Nullable String value) {
        // Stored before the flag is set, so the scheduled pass reads the new string.
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public String getValue() {
        return mValue;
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
        String v = mValue;
        // Returns early when nothing is dirty or the value is null, so setValue("12") then
        // setValue(null) still leaves 12 on screen.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        this.valueTxt.setText(v);
    }

    @NonNull
    public static ActivityCanexpeditioneggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The only inflate overload; it always passes the default component.
        return DataBindingUtil.<ActivityCanexpeditioneggBinding>inflate(inflater, R.layout.activity_canexpeditionegg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCanexpeditioneggBinding bind(@NonNull View view) {
        // Checks the marker tag before construction; a view inflated from another layout, or a
        // root already bound, throws.
        if (!"layout/activity_canexpeditionegg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCanexpeditioneggBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
