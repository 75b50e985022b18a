/*
 * Holds the views of one trade-log row and fills them from a ListBean and a click listener.
 * setItem and setOnClick store their value, set the single dirty bit and ask for a rebind. The
 * later executeBindings pass then writes the title, time, amount and status texts and the row's
 * listener. The static inflate and bind methods create the object, and bind refuses any view whose
 * tag is not this layout's.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistoryBean;

/**
 * Binds one row of the trade log: title, time, amount and status of the item; a tap goes to
 * onClick.
 */
public class RichTransHistoryListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts each tagged view at the index given here and keeps index 0 for the
        // root, so five slots (0 to 4) are needed.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.time_txt, 2);
        sViewsWithIds.put(R.id.amount_txt, 3);
        sViewsWithIds.put(R.id.status_txt, 4);
    }
    /**
     * Starting with every bit set makes the binding count as pending from construction;
     * invalidateAll in the constructor narrows it to the one bit in use.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView amountTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView statusTxt;
    @NonNull
    private final TextView timeTxt;
    @NonNull
    private final TextView titleTxt;
    @Nullable
    private RichTransHistoryBean.ListBean mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public RichTransHistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amountTxt = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means the static bind below would throw if called again
        // on this same view.
        this.mboundView0.setTag(null);
        this.statusTxt = (TextView) bindings[4];
        this.timeTxt = (TextView) bindings[2];
        this.titleTxt = (TextView) bindings[1];
        setRootTag(root);
        // Queues a first executeBindings pass; with no setter called yet it only sets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: one bit covers both variables, so any change redoes the
            // whole row.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings pass has zeroed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 and 51 are the ids setItem and setOnClick pass to notifyPropertyChanged; any other id
        // returns false and the value is dropped, and a value of the wrong type throws
        // ClassCastException.
        if (35 == variableId) {
            setItem((RichTransHistoryBean.ListBean) variable);
            return true;
        }
        if (51 == variableId) {
            setOnClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable RichTransHistoryBean.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Only requests a rebind; the texts change on the later executeBindings pass, not inside
        // this call.
        super.requestRebind();
    }

    @Nullable
    public RichTransHistoryBean.ListBean getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a setter racing with this pass sets the
            // bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        RichTransHistoryBean.ListBean item = mItem;
        View.OnClickListener onClick = mOnClick;
        // Runs before the null check, so a null listener clears the row's click even when item is
        // null.
        this.mboundView0.setOnClickListener(onClick);
        // With a null item nothing is written and the texts keep what they showed before.
        if (item != null) {
            this.titleTxt.setText(item.title);
            this.timeTxt.setText(item.create_time);
            this.amountTxt.setText(item.amount);
            this.statusTxt.setText(item.status_name);
        }
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RichTransHistoryListBinding>inflate(inflater, R.layout.rich_trans_history_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.rich_trans_history_list, null, false), bindingComponent);
    }

    @NonNull
    public static RichTransHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws with its
        // own tag in the message.
        if (!"layout/rich_trans_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RichTransHistoryListBinding(bindingComponent, view);
    }
}
