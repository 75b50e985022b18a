/*
 * Binds the search result layout to a single OnClickListener variable, which it applies to the
 * keyword field and the return image. A static inflate or bind call checks the root's layout tag,
 * and the constructor then fills fourteen view slots from the inflated tree. setListener and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and applies only what is dirty. Every other view is a
 * public final field for the activity to use directly.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.SwitchView;

public class ActivitySearchresultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the listener changed and 2 means invalidateAll asked for a full pass.
     * executeBindings tests both through the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView img;
    @NonNull
    public final EditText keyword;
    /**
     * Held so that executeBindings can reapply it. A null listener is passed to both views as is.
     */
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView returnImg;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final RelativeLayout searchLin;
    @NonNull
    public final RelativeLayout searchRe;
    @NonNull
    public final LinearLayout searchResLin;
    @NonNull
    public final View statusView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final SwitchView taoauthorizationSw;

    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still runs.
        return bind(inflater.inflate(R.layout.activity_searchresult, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the given parent and attach flag, then casts the
        // result to this type.
        return (ActivitySearchresultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_searchresult, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchresultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other tag, null included,
        // falls through to the RuntimeException, whose message shows the tag that was found.
        if ("layout/activity_searchresult_0".equals(view.getTag())) {
            return new ActivitySearchresultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        long flags;
        // The bits are copied and cleared in one locked step. A setter that runs while the views
        // are being updated therefore leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        // Example: after the constructor the flags are 2, and after setListener they hold 1. Both
        // give a non-zero result here, while flags of 0 skip the update.
        long listenerDirty = flags & 3;
        if (listenerDirty != 0) {
            this.keyword.setOnClickListener(listener);
            this.returnImg.setOnClickListener(listener);
        }
    }

    /**
     * Returns false because the constructor registers no observable fields, so no field change can
     * need a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the listener before marking bit 1, then notifies observers with id 42 and requests a
     * rebind. The views pick up the listener on the next executeBindings.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * Accepts only id 42, the same id that setListener announces. Other ids return false so the
     * caller can tell the variable was not applied. A non-listener value sent with id 42 fails at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (42 != variableId) {
            return false;
        }
        setListener((View.OnClickListener) variable);
        return true;
    }

    public ActivitySearchresultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        // Builds a 14-slot array. Slots 0 to 2 are tagged views (root, return image, keyword), and
        // slots 3 to 13 are looked up by view id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[9];
        this.keyword = (EditText) bindings[2];
        // Tags on the bound views are cleared once those views have been matched to their slots.
        this.keyword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullTxt = (TextView) bindings[13];
        this.recyclerView = (RecyclerView) bindings[12];
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.returnImg = (ImageView) bindings[1];
        this.returnImg.setTag(null);
        this.searchImg = (ImageView) bindings[6];
        this.searchLin = (RelativeLayout) bindings[4];
        this.searchRe = (RelativeLayout) bindings[5];
        this.searchResLin = (LinearLayout) bindings[7];
        this.statusView = (View) bindings[3];
        this.tabs = (TabLayout) bindings[8];
        this.taoauthorizationSw = (SwitchView) bindings[10];
        // Records this binding on the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because bit 2 is inside the mask 3, the next pass still
            // reapplies the listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the constructor. The tabs entry uses an id
        // from a different R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.search_lin, 4);
        sViewsWithIds.put(R.id.search_re, 5);
        sViewsWithIds.put(R.id.search_img, 6);
        sViewsWithIds.put(R.id.search_res_lin, 7);
        sViewsWithIds.put(com.gallavik.topspeed.R.id.tabs, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.taoauthorization_sw, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.null_txt, 13);
    }
}
