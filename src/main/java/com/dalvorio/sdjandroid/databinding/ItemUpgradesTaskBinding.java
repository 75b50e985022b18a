/*
 * Binds one task row from a ListData item and a click listener. The item fills the title, body,
 * button text, icon, a progress bar and a done/quota readout, and its type decides which of two
 * areas is shown. Each setter sets its own bit in mDirtyFlags and requests a rebind;
 * executeBindings copies and clears the bits under the lock and updates only the views tied to the
 * changed bits. invalidateAll sets a third bit that both update masks include, which forces a full
 * refresh. bind accepts only a root tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.TudiResponseBean;

public class ItemUpgradesTaskBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // planLin has an id but no expression, so it is mapped at index 9 by id, and the
        // constructor never clears its tag.
        sViewsWithIds.put(R.id.plan_lin, 9);
    }

    @NonNull
    public final TextView descTxt;
    @NonNull
    public final TextView goTxt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout planLin;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private TudiResponseBean.DataBean.Require.ListData mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * The bits are 0x1 for item, 0x2 for onClick and 0x4 for full invalidation; -1 means all bits
     * are set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemUpgradesTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots: indices 0 to 8 are tagged views with expressions, and 9 is the
        // id-only planLin.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.descTxt = (TextView) bindings[3];
        this.descTxt.setTag(null);
        this.goTxt = (TextView) bindings[8];
        this.goTxt.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.planLin = (LinearLayout) bindings[9];
        this.titleTxt = (TextView) bindings[2];
        this.titleTxt.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so every view gets its default values before any item
        // arrives.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is neither the item bit nor the listener bit, but it falls inside both masks 0x5
            // and 0x6, so the next pass rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 selects the item and 51 selects the listener; any other id returns false.
        if (35 == variableId) {
            setItem((TudiResponseBean.DataBean.Require.ListData) variable);
        } else if (51 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TudiResponseBean.DataBean.Require.ListData Item) {
        this.mItem = Item;
        // Only the item bit is marked, so the next pass skips the listener block unless 0x2 or 0x4
        // is also set.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TudiResponseBean.DataBean.Require.ListData getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 0x2 matches only mask 0x6, so changing the listener resets goTxt's click listener
        // without rereading the item.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that races with this
        // pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TudiResponseBean.DataBean.Require.ListData item = mItem;
        View.OnClickListener onClick = mOnClick;
        int itemProgress = 0;
        java.lang.String itemSubject = null;
        java.lang.String itemBody = null;
        int itemType = 0;
        java.lang.String itemButtonName = null;
        java.lang.String quotaJavaLangObjectNullQuota = null;
        java.lang.String itemIcon = null;
        java.lang.String completeQuotaJavaLangObjectNullComplete_quota = null;
        int itemCompleteQuota = 0;
        int itemQuota = 0;
        int visibilityViewVisibilityGoneViewVisibilityVisible = 0;
        int goneViewVisibilityGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every default: type 0, null texts, no icon and progress 0.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.progress;
                    // read item.subject
                    itemSubject = item.subject;
                    // read item.body
                    itemBody = item.body;
                    // read item.type
                    itemType = item.type;
                    // read item.complete_quota
                    itemCompleteQuota = item.complete_quota;
                    // read item.quota
                    itemQuota = item.quota;
                    // read item.button_name
                    itemButtonName = item.button_name;
                    // read item.icon
                    itemIcon = item.icon;
                }


                // read item.type != 1 ? View.VISIBLE : View.GONE
                goneViewVisibilityGone = (itemType != 1) ? View.VISIBLE : View.GONE;
                // read item.type == 1 ? View.VISIBLE : View.GONE
                visibilityViewVisibilityGoneViewVisibilityVisible = (itemType == 1) ? View.VISIBLE : View.GONE;
                // read item.complete_quota + ""
                completeQuotaJavaLangObjectNullComplete_quota = (itemCompleteQuota) + ("");
                // read ("/" + item.quota) + ""
                quotaJavaLangObjectNullQuota = ("/" + itemQuota) + ("");
        }
        // For example, type 1 hides descTxt and shows mboundView4, and any other type, including 0
        // from a null item, does the reverse. With complete_quota 3 and quota 10 the two texts
        // read "3" and "/10"; a null item gives "0" and "/0".
        if ((dirtyFlags & 0x5L) != 0) {

            this.descTxt.setVisibility(goneViewVisibilityGone);
            TextViewBindingAdapter.setText(this.descTxt, itemBody);
            TextViewBindingAdapter.setText(this.goTxt, itemButtonName);
            // The icon string goes to ImageUtils.loadImage as it is, including null when there is
            // no item.
            ImageUtils.loadImage(this.img, itemIcon);
            this.mboundView4.setVisibility(visibilityViewVisibilityGoneViewVisibilityVisible);
            this.mboundView5.setProgress(itemProgress);
            TextViewBindingAdapter.setText(this.mboundView6, completeQuotaJavaLangObjectNullComplete_quota);
            TextViewBindingAdapter.setText(this.mboundView7, quotaJavaLangObjectNullQuota);
            TextViewBindingAdapter.setText(this.titleTxt, itemSubject);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only goTxt takes the listener; passing null here removes any listener set before.
            this.goTxt.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ItemUpgradesTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpgradesTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUpgradesTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_upgrades_task, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUpgradesTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpgradesTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and checked by bind against this layout's tag.
        return bind(inflater.inflate(R.layout.item_upgrades_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUpgradesTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpgradesTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout is rejected with a RuntimeException that shows the
        // tag it found.
        if (!"layout/item_upgrades_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUpgradesTaskBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
    flag mapping end*/
}
