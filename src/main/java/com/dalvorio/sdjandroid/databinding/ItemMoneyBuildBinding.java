/*
 * Binds a WorkerItem to one item layout: an avatar image, an increment label, a progress bar, a
 * box with the draw number and status text, and an action text. executeBindings reads the item
 * fields once and derives booleans from role and work_status. It also records branch choices as
 * extra bits on a local copy of the dirty flags, which later expressions test to decide whether a
 * value applies. All view updates happen in one final block, and only when bit 1 (new item) or bit
 * 2 (full rebind) was set. As in the other rows, setItem and invalidateAll set those bits under
 * the lock and request a rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.WorkerItem;
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar;

public class ItemMoneyBuildBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the frame at slot 8 is found by id; slots 0 to 7 are the views that take bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_worker, 8);
    }

    @NonNull
    public final FrameLayout flyWorker;
    /**
     * Only bits 1 and 2 are ever stored in this field. The higher bits exist only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private WorkerItem mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final TextView tvAdd;

    public ItemMoneyBuildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flyWorker = (FrameLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar = (CircleProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.tvAdd = (TextView) bindings[1];
        this.tvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 35, cast to WorkerItem; any other id returns false and leaves the
     * binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setItem((WorkerItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored outside the lock while the dirty bit is set inside it. The views
     * update when executeBindings runs later.
     */
    public void setItem(@Nullable WorkerItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public WorkerItem getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags together under the lock means an item set during the
            // rest of this method is not lost.
            this.mDirtyFlags = 0;
        }
        WorkerItem item = this.mItem;
        // These defaults apply when the item is null: role and status 0 and every string null. The
        // derived flags then come out as for a role other than 4 and a status other than 2 or 4.
        int iRole = 0;
        int iWork_status2 = 0;
        boolean isNotRole4 = false;
        boolean isRole4 = false;
        boolean isStatus4 = false;
        boolean isStatus2 = false;
        boolean incrStepIsNull = false;
        String incr_step = null;
        String avatar = null;
        String drawNum = null;
        String workStatusStr = null;
        String incrStep = null;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                incr_step = item.getIncr_step();
                avatar = item.getAvatar();
                iRole = item.getRole();
                iWork_status2 = item.getWork_status();
                drawNum = item.getDraw_num();
                workStatusStr = item.getWork_status_txt();
            }
            // Concatenating a null increment gives "+null", which the incrStepIsNull check further
            // down replaces with "--". An increment of "5" shows as "+5".
            incrStep = "+" + incr_step;
            isNotRole4 = iRole != 4;
            isRole4 = iRole == 4;
            isStatus4 = iWork_status2 == 4;
            isStatus2 = iWork_status2 == 2;
            // Record which conditional branches the bound expressions take
            if ((dirtyFlags & 3) != 0) {
                if (isRole4) {
                    // Bit 32 marks role 4 and bit 16 any other role. Bit 16 is read later to
                    // decide whether the name is fetched.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isStatus4) {
                    dirtyFlags |= 8 | 512;
                } else {
                    // Bit 4 marks a status other than 4 and gates the status-9 test for
                    // showProgress below.
                    dirtyFlags |= 4 | 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isStatus2) {
                    dirtyFlags |= 2048;
                } else {
                    // Bit 1024 marks a status other than 2 and gates the status-1 test for
                    // hideDrawNum below.
                    dirtyFlags |= 1024;
                }
            }
            incrStepIsNull = incr_step == null;
            if ((dirtyFlags & 3) != 0) {
                if (incrStepIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // The draw number is hidden for status 1 here and for status 2 further down. Status 2 sets
        // no bit 1024, so this test is false, and isStatus2 then sets the flag to true.
        boolean hideDrawNum = (dirtyFlags & 1024) != 0 && iWork_status2 == 1;
        // The progress bar shows for status 9 here and for status 4 further down. Status 4 sets no
        // bit 4, so this test is false, and the isStatus4 branch sets it to true.
        boolean showProgress = (dirtyFlags & 4) != 0 && iWork_status2 == 9;
        boolean hideStatus;
        if ((dirtyFlags & 3) != 0) {
            if (incrStepIsNull) {
                incrStep = "--";
            }
            // The status box is passed as gone when the status is 4 or the role is 4.
            hideStatus = isStatus4 ? true : isRole4;
        } else {
            incrStep = null;
            hideStatus = false;
        }
        // The name is read only for roles other than 4; for role 4 the button shows the fixed
        // literal, so the name is not needed.
        String nameItemValue = (dirtyFlags & 16) != 0 && item != null ? item.getName() : null;
        String buttonText;
        if ((dirtyFlags & 3) != 0) {
            if (isStatus4) {
                showProgress = true;
            }
            // Worked case: role 4 with status 9 sets bits 32, 4 and 1024. That gives showProgress
            // true, hideDrawNum false, hideStatus true, and the literal as the button text. The
            // button is also disabled because isNotRole4 is false.
            buttonText = isRole4 ? "邀请" : nameItemValue;
            if (isStatus2) {
                hideDrawNum = true;
            }
        } else {
            // With neither bit 1 nor bit 2 set, nothing below runs, so these are only resting
            // values.
            buttonText = null;
            showProgress = false;
            hideDrawNum = false;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageAdapter.adapt_circleAvatarDefault(this.mboundView2, avatar);
            // The avatar view gets both the image URL and the role-4 flag, which goes to
            // adaptIsGone.
            ViewAdapter.adaptIsGone(this.mboundView2, isRole4);
            ViewAdapter.adaptIsGone(this.mboundView4, hideStatus);
            TextViewBindingAdapter.setText(this.mboundView5, drawNum);
            ViewAdapter.adaptIsGone(this.mboundView5, hideDrawNum);
            TextViewBindingAdapter.setText(this.mboundView6, workStatusStr);
            // The action view is enabled for every role except 4.
            this.mboundView7.setEnabled(isNotRole4);
            TextViewBindingAdapter.setText(this.mboundView7, buttonText);
            // The same showProgress value goes to both the progress adapter and the visibility
            // adapter, so both follow status 4 or 9.
            CustomAdapter.adaptCircleProgress(this.progressBar, showProgress);
            ViewAdapter.adaptIsVisible(this.progressBar, showProgress);
            TextViewBindingAdapter.setText(this.tvAdd, incrStep);
        }
    }

    @NonNull
    public static ItemMoneyBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMoneyBuildBinding) DataBindingUtil.inflate(inflater, R.layout.item_money_build, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMoneyBuildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and routes it through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_money_build, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMoneyBuildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyBuildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted; any other value, null included, raises a
        // RuntimeException naming it.
        if ("layout/item_money_build_0".equals(view.getTag())) {
            return new ItemMoneyBuildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
