/*
 * Holds the views of the task layout and fills the title, description and progress text from one
 * Task value. setItem or setVariable stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings resets the flags under the lock and writes the three texts, clearing them when
 * the item is null. The refresh layout, scroll view, progress bar, log list and empty view are
 * public fields that this class does not write. The inflate and bind methods build the object, and
 * bind checks the layout tag.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_task, the month's task: its title, description and progress (item), and the
 * list of its log with the empty view.
 */
public class ActivityTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.task_title_txt, 4);
        sViewsWithIds.put(R.id.task_desc_txt, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.task_progress_txt, 7);
        sViewsWithIds.put(R.id.task_log_recyclerview, 8);
        sViewsWithIds.put(R.id.null_lin, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout nullLin;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    private final TextView taskDescTxt;
    @NonNull
    public final RecyclerView taskLogRecyclerview;
    @NonNull
    private final TextView taskProgressTxt;
    @NonNull
    private final TextView taskTitleTxt;
    @Nullable
    private TaskResponseBean.DataBean.Task mItem;

    public ActivityTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at slot 0 plus the nine registered ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.nullLin = (LinearLayout) bindings[9];
        this.progressbar = (ProgressBar) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.scrollview = (NestedScrollView) bindings[3];
        this.statusView = (View) bindings[1];
        this.taskDescTxt = (TextView) bindings[5];
        this.taskLogRecyclerview = (RecyclerView) bindings[8];
        this.taskProgressTxt = (TextView) bindings[7];
        this.taskTitleTxt = (TextView) bindings[4];
        setRootTag(root);
        // Starts with bit 0x1 set, so the first rebind writes the texts even before setItem is
        // called, which clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 35 is accepted; a value of another type fails its cast.
        if (35 == variableId) {
            setItem((TaskResponseBean.DataBean.Task) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable TaskResponseBean.DataBean.Task item) {
        this.mItem = item;
        synchronized (this) {
            // Any call raises the bit, including one that sets the same item again, so each call
            // leads to a rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TaskResponseBean.DataBean.Task getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps a concurrent setItem from being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        TaskResponseBean.DataBean.Task item = mItem;
        // Unlike some sibling bindings, a null item is not skipped: it empties all three texts, so
        // the screen never shows a stale task.
        if (item != null) {
            this.taskTitleTxt.setText(item.title);
            this.taskDescTxt.setText(item.desc);
            // Progress is joined to a percent sign, so a progress of 40 shows 40%; the progress
            // bar itself is not set here.
            this.taskProgressTxt.setText(item.progress + "%");
        } else {
            this.taskTitleTxt.setText(null);
            this.taskDescTxt.setText(null);
            this.taskProgressTxt.setText(null);
        }
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and chooses this binding class from the layout's
        // tag.
        return DataBindingUtil.<ActivityTaskBinding>inflate(inflater, R.layout.activity_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that does not carry this layout's tag, so the slot casts never run
        // on another layout.
        if (!"layout/activity_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskBinding(bindingComponent, view);
    }
}
