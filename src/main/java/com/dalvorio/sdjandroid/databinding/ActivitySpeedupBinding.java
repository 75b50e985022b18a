/*
 * Connects the speed-up screen layout to two nullable inputs, a TimeTools.Time and an AutoExplore
 * record, and copies their string fields into text views. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, then updates only the views whose inputs changed. Bit 0x1 stands for the time,
 * 0x2 for the data, and 0x4, set by invalidateAll, also drives the link binding. Instances come
 * from the static inflate and bind methods, which all end in the constructor.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.TimeTools;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ActivitySpeedupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.texttop_img, 7);
        sViewsWithIds.put(R.id.speed_up_txt, 8);
    }

    @NonNull
    public final CustomTextView muniteTxt;
    @NonNull
    public final CustomTextView progressTxt;
    @NonNull
    public final TextView speedUpTxt;
    @NonNull
    public final ImageView texttopImg;
    @Nullable
    private TimeTools.Time mTime;
    @Nullable
    private ExploreChickResp.DataBean.AutoExplore mData;

    /**
     * The pending-change bits are read and written only inside synchronized(this) blocks. The
     * constructor's invalidateAll call replaces the starting value of -1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView shareRuleTxt;
    @NonNull
    private final TextView linkTxt;
    @NonNull
    private final TextView timeTxt;
    @NonNull
    private final TextView unlimitedTxt;

    public ActivitySpeedupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds all nine views in one pass: slot 0 is the root, slots 1 to 6 are the
        // expression-bound views, and slots 7 and 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Only the expression-bound views have their tags cleared; speedUpTxt and texttopImg were
        // found by id and keep theirs.
        this.root.setTag(null);
        this.shareRuleTxt = (TextView) bindings[1];
        this.shareRuleTxt.setTag(null);
        this.linkTxt = (TextView) bindings[2];
        this.linkTxt.setTag(null);
        this.timeTxt = (TextView) bindings[5];
        this.timeTxt.setTag(null);
        this.unlimitedTxt = (TextView) bindings[6];
        this.unlimitedTxt.setTag(null);
        this.muniteTxt = (CustomTextView) bindings[4];
        this.muniteTxt.setTag(null);
        this.progressTxt = (CustomTextView) bindings[3];
        this.progressTxt.setTag(null);
        this.speedUpTxt = (TextView) bindings[8];
        this.texttopImg = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, yet 0x4 falls inside the 0x5, 0x6 and 0x4 masks,
            // so the next pass refreshes every bound view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged: 74 for time and 17
        // for data. Any other id changes nothing and returns false, and a value of the wrong type
        // fails the cast.
        if (74 == variableId) {
            setTime((TimeTools.Time) variable);
        } else if (17 == variableId) {
            setData((ExploreChickResp.DataBean.AutoExplore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTime(@Nullable TimeTools.Time Time) {
        this.mTime = Time;
        synchronized (this) {
            // OR keeps bits that other setters left pending, so one pass can cover several
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // requestRebind schedules executeBindings instead of running it, so setters called back to
        // back share one pass.
        super.requestRebind();
    }

    @Nullable
    public TimeTools.Time getTime() {
        return mTime;
    }

    public void setData(@Nullable ExploreChickResp.DataBean.AutoExplore Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public ExploreChickResp.DataBean.AutoExplore getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits inside the lock; a setter that runs during the view
            // updates sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTimeHour = null;
        java.lang.String javaLangStringTimeMinute = null;
        java.lang.String dataShareRule = null;
        TimeTools.Time time = mTime;
        ExploreChickResp.DataBean.AutoExplore data = mData;
        java.lang.String dataTimeTxt = null;
        java.lang.String dataUnlimitedTxt = null;

        // Example: after setData alone dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the time is not
        // read, while 0x2 & 0x6 is 2 and the data branch runs.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null time leaves hour and minute null, and the two views below still receive those
            // nulls.
            if (time != null) {
                // read time.hour
                javaLangStringTimeHour = time.hour;
                // read time.minute
                javaLangStringTimeMinute = time.minute;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



            if (data != null) {
                // read data.share_rule
                dataShareRule = data.share_rule;
                // read data.time_txt
                dataTimeTxt = data.time_txt;
                // read data.unlimited_txt
                dataUnlimitedTxt = data.unlimited_txt;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.shareRuleTxt, dataShareRule);
            TextViewBindingAdapter.setText(this.timeTxt, dataTimeTxt);
            TextViewBindingAdapter.setText(this.unlimitedTxt, dataUnlimitedTxt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, never after setTime or setData alone, because the
            // link target depends on neither variable.
            ViewAdapter.adatperLinkRouter(this.linkTxt, UrlConstant.time());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The minute goes to muniteTxt and the hour goes to progressTxt.
            TextViewBindingAdapter.setText(this.muniteTxt, javaLangStringTimeMinute);
            TextViewBindingAdapter.setText(this.progressTxt, javaLangStringTimeHour);
        }
    }
    @NonNull
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySpeedupBinding) DataBindingUtil.<ActivitySpeedupBinding>inflate(inflater, R.layout.activity_speedup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_speedup, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySpeedupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpeedupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies a view inflated from this layout. Any other view, including one
        // with a null tag, is rejected before the constructor casts its children.
        if (!"layout/activity_speedup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpeedupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
