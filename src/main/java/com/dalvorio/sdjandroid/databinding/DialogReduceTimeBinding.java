/*
 * Fills dialog_reduce_time from two variables. time is a String appended to a fixed prefix in the
 * first text view, and millis is a Long handed with fixed arguments to CustomAdapter.adaptTime for
 * the CountdownView. Each setter stores its field, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the full-rebind bit, is set. The close
 * icon, watch button and view_time come from the id map and are public, while the text view and
 * root stay private.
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
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;

/**
 * Binds dialog_reduce_time: time is the refill time a video takes off, millis the cooldown before
 * the next video, counted down on cvTime. Bit 0x1 marks time, 0x2 millis and 0x4 a full rebind.
 */
public class DialogReduceTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_time, 4);
        // Slots 3 to 5 are id-mapped; slots 1 and 2 are the tagged text and countdown views, and
        // slot 0 is the root, giving the count of 6.
        sViewsWithIds.put(R.id.btn_watch, 5);
    }
    /**
     * Starts all-ones until the constructor's invalidateAll sets only 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnWatch;
    @NonNull
    public final CountdownView cvTime;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final View viewTime;
    @Nullable
    private String mTime;
    @Nullable
    private Long mMillis;

    public DialogReduceTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnWatch = (TextView) bindings[5];
        this.cvTime = (CountdownView) bindings[2];
        this.cvTime.setTag(null);
        this.ivClose = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewTime = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 74 and 46 must match the ones the setters pass to notifyPropertyChanged; a value of
        // the wrong type fails its cast.
        if (74 == variableId) {
            setTime((String) variable);
            return true;
        }
        if (46 == variableId) {
            setMillis((Long) variable);
            return true;
        }
        return false;
    }

    public void setTime(@Nullable String Time) {
        // Stored before the flag is raised, so the rebind reads the new text.
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    public void setMillis(@Nullable Long Millis) {
        // Null is accepted and stored; only bit 0x2 is raised, so a new cooldown leaves the text
        // alone.
        this.mMillis = Millis;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public Long getMillis() {
        return mMillis;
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
            // Flags are taken and zeroed together under the lock, so a setter that runs during
            // this pass raises its bit for the next rebind.
            mDirtyFlags = 0;
        }
        String time = mTime;
        Long millis = mMillis;
        // 0x5 is the time bit plus the full-rebind bit: after setTime alone the flags are 0x1, so
        // this branch runs and the 0x6 branch below does not, leaving the countdown untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, "看一段视频，翻牌时间缩短" + time);
        }
        // 0x6 is the millis bit plus the full-rebind bit; after setMillis alone the flags are 0x2,
        // so 0x2 & 0x5 is 0 and the text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // The cooldown runs from millis; a zero cooldown ends at the first tick.
            CustomAdapter.adaptTime(this.cvTime, millis, true, 1);
        }
    }

    @NonNull
    public static DialogReduceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReduceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and build the binding through the
        // given component.
        return DataBindingUtil.<DialogReduceTimeBinding>inflate(inflater, R.layout.dialog_reduce_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogReduceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReduceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_reduce_time, null, false), bindingComponent);
    }

    @NonNull
    public static DialogReduceTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReduceTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag a binding already cleared, throws here.
        if (!"layout/dialog_reduce_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReduceTimeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): millis
        flag 2 (0x4L): null
    flag mapping end*/
}
