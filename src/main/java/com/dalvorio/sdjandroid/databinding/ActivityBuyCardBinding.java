/*
 * Switches the wording of the card transfer/acquire screen from one Integer set by the caller.
 * setType stores the value, sets dirty bit 0x1 and schedules a pass; invalidateAll schedules one
 * with bit 0x2 alone. executeBindings rewrites the quantity caption and the confirm button
 * whenever either bit is set, choosing one of two fixed label pairs from the current type. The
 * other views are only exposed as fields for the screen to drive itself.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

/**
 * Binds activity_buy_card: type 0 transfers cards out, any other type acquires them, which the
 * labels follow. Bit 0x1 marks type and 0x2 a full rebind.
 */
public class ActivityBuyCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ID-found views are listed; the caption (slot 1) and tvBuy (slot 2) are located by their
     * binding tags, which is why these IDs start at 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_select_poker, 5);
        sViewsWithIds.put(R.id.et_card_qty, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }
    /**
     * All bits set at first, so the opening pass redraws even before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etCardQty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSelectPoker;
    @Nullable
    private Integer mType;

    public ActivityBuyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the two tagged text views and the five ID views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etCardQty = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding tags of the root and the tagged caption; clearing the root's marker
        // means bind refuses this view a second time.
        this.mboundView1.setTag(null);
        this.statusView = (View) bindings[3];
        this.toolbar = (CenteredTitleBar) bindings[4];
        this.tvBuy = (TextView) bindings[2];
        this.tvBuy.setTag(null);
        this.tvDesc = (TextView) bindings[7];
        this.tvSelectPoker = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still passes the 0x3 test in executeBindings, so a full rebind redraws
            // both labels from the current mType.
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
        // Any id other than 82 is refused; a value for 82 that is not an Integer throws
        // ClassCastException at the cast.
        if (82 == variableId) {
            setType((Integer) variable);
            return true;
        }
        return false;
    }

    public void setType(@Nullable Integer Type) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new value.
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 82 that it changed; the rebind itself is only
        // scheduled, not run.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public Integer getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setType arriving during the pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        // safeUnbox turns null into 0, so an unset type takes the transfer labels; type 5 or -1
        // takes the acquire labels.
        boolean transfer = ViewDataBinding.safeUnbox(type) == 0;
        // 0x3 covers both bits: a type change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, transfer ? "转让数量" : "收购数量");
            TextViewBindingAdapter.setText(this.tvBuy, transfer ? "确认转让" : "确认收购");
        }
    }

    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBuyCardBinding>inflate(inflater, R.layout.activity_buy_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_buy_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's unbound root marker is accepted; anything else
        // throws.
        if (!"layout/activity_buy_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
