/*
 * Binds the fragment_order1 layout. The constructor walks the inflated tree once through
 * mapBindings, casts each slot of the result into a view field, and wires in the included
 * main_title layout as a child binding. A static table fixes which slot each view id and the
 * include land in, so the table and the constructor's casts must agree. The only mutable state is
 * a dirty-flag word guarded by synchronized(this): invalidateAll sets it and executeBindings
 * clears it, and both pass the work on to the child binding. The OrderFrameny1 handler is stored,
 * but no binding step reads it.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.OrderFrameny1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class FragmentOrder1Binding extends ViewDataBinding {
    /**
     * Slot plan of the 20-entry bindings array: 0 is the root, 1 the title frame, 2 the included
     * title binding, and 3 to 19 the views keyed by id in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout bar;
    @NonNull
    public final FrameLayout findOrder;
    @NonNull
    public final TextView geteggTipsTxt;
    @NonNull
    public final CustomTextView geteggTnumberTxt;
    @NonNull
    public final TextView getshandianTipsTxt;
    @NonNull
    public final CustomTextView getshandianTnumberTxt;
    /**
     * Pending-work bits: 2 means a full rebind is due and 0 means nothing is pending. It is only
     * touched under synchronized(this), so hasPendingBindings and executeBindings see a consistent
     * value.
     */
    private long mDirtyFlags;
    @Nullable
    private OrderFrameny1 mHandelers;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included main_title layout at slot 2; lifecycle owner, invalidation and
     * execution are all forwarded to it.
     */
    @Nullable
    private final MainTitleBinding mboundView1;
    @NonNull
    public final TextView howGetstock;
    @NonNull
    public final ImageView nullorderImg;
    @NonNull
    public final TextView nullorderTxt;
    @NonNull
    public final RelativeLayout ordernullRe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final LinearLayout tabLin;
    @NonNull
    public final XTabLayout tabTitle;
    @NonNull
    public final XTabLayout tablayout;
    @NonNull
    public final FrameLayout titelRe;

    /**
     * Only keeps the reference. No dirty bit is set and no rebind is requested, since
     * executeBindings here reads nothing from the handler.
     */
    public void setHandelers(@Nullable OrderFrameny1 handelers) {
        this.mHandelers = handelers;
    }

    @Nullable
    public OrderFrameny1 getHandelers() {
        return this.mHandelers;
    }

    static {
        // The size 20 must equal the count given to mapBindings and cover the highest slot used,
        // 19.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        // Inside the view at slot 1, the child tagged main_title is bound as a MainTitleBinding
        // and stored at slot 2. This is why the constructor casts slot 2 to that type.
        includedLayouts.setIncludes(1, new String[]{"main_title"}, new int[]{2}, new int[]{R.layout.main_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to a fixed slot that the constructor reads back by the same number.
        // Changing one side alone would hand a field the wrong view or throw ClassCastException.
        sparseIntArray.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.tab_title, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.tab_lin, 7);
        sViewsWithIds.put(R.id.getshandian_tips_txt, 8);
        sViewsWithIds.put(R.id.getshandian_tnumber_txt, 9);
        sViewsWithIds.put(R.id.getegg_tips_txt, 10);
        sViewsWithIds.put(R.id.getegg_tnumber_txt, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.find_order, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ordernull_re, 16);
        sViewsWithIds.put(R.id.nullorder_img, 17);
        sViewsWithIds.put(R.id.nullorder_txt, 18);
        sViewsWithIds.put(R.id.how_getstock, 19);
    }

    public FragmentOrder1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is only a start value; the invalidateAll call at the end of the constructor replaces
        // it with 2.
        this.mDirtyFlags = -1;
        // Walks the tree under root once and returns 20 entries, each tagged or id-listed view
        // sitting at its slot from the tables above.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bar = (AppBarLayout) bindings[6];
        this.findOrder = (FrameLayout) bindings[14];
        this.geteggTipsTxt = (TextView) bindings[10];
        this.geteggTnumberTxt = (CustomTextView) bindings[11];
        this.getshandianTipsTxt = (TextView) bindings[8];
        this.getshandianTnumberTxt = (CustomTextView) bindings[9];
        this.howGetstock = (TextView) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MainTitleBinding) bindings[2];
        // Registers the include as a child so the base class tracks it together with this binding.
        setContainedBinding(this.mboundView1);
        this.nullorderImg = (ImageView) bindings[17];
        this.nullorderTxt = (TextView) bindings[18];
        this.ordernullRe = (RelativeLayout) bindings[16];
        this.recyclerView = (RecyclerView) bindings[15];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.scrollview = (CustomerNestedScrollView) bindings[13];
        this.statusView = (View) bindings[3];
        this.tabLin = (LinearLayout) bindings[7];
        this.tabTitle = (XTabLayout) bindings[4];
        this.tablayout = (XTabLayout) bindings[12];
        this.titelRe = (FrameLayout) bindings[1];
        this.titelRe.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 2 is the only bit this binding defines.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too; otherwise the title part would skip the full refresh.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the child is asked. Work pending in either this binding or
        // the title binding counts.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 28 and casts the value to OrderFrameny1, so a value of another
        // type throws ClassCastException. Any other id returns false to tell the caller it was not
        // handled.
        if (28 != variableId) {
            return false;
        }
        setHandelers((OrderFrameny1) variable);
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No view here depends on a variable, so the pass only clears the bits and then runs the child
     * title binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    /**
     * The shorter inflate and bind overloads fill in the default DataBindingComponent and
     * delegate.
     */
    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrder1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_order1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_order1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrder1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrder1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this tag is accepted. Any other view, including an untagged one
        // whose tag is null, raises a RuntimeException that names the tag found.
        if ("layout/fragment_order1_0".equals(view.getTag())) {
            return new FragmentOrder1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
