/*
 * Binds the fragment_order layout. The constructor maps 35 slots of the inflated tree into view
 * fields and a child MainTitleBinding, then invalidateAll schedules the first pass. Dirty bits
 * steer executeBindings: setHandelers sets bit 1 and invalidateAll sets bit 2. Bit 2 attaches
 * fixed route targets to three views through ViewAdapter.adatperLinkRouter. Either bit reattaches
 * the click listener on tilelVelue, which forwards to the OrderFragment handler through one lazily
 * created OnClickListenerImpl whose target is swapped on each pass. Every pass ends by executing
 * the child title binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.HatchAnimation.HatchAnimation;

public class FragmentOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView additionHintTxt;
    @NonNull
    public final CustomTextView additionTxt;
    @NonNull
    public final TextView addtionTimesTxt;
    @NonNull
    public final ImageView analysisImg;
    @NonNull
    public final AppBarLayout bar;
    @NonNull
    public final RelativeLayout findorderRe;
    @NonNull
    public final LottieAnimationView fuhuaLottie;
    @NonNull
    public final ImageView hatchadditionImg;
    @NonNull
    public final HatchAnimation hatchanimationTxt;
    @NonNull
    public final TextView hatchingHintTxt;
    @NonNull
    public final RelativeLayout hatchingRe;
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final TextView howGetstock;
    /**
     * Cached listener, created on the first pass that has a handler and reused on later passes,
     * which only retarget it.
     */
    private OnClickListenerImpl mHandelersOnclickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind. A mask of 3 matches either.
     */
    private long mDirtyFlags;
    @Nullable
    private OrderFragment mHandelers;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Included main_title binding stored at slot 6.
     */
    @Nullable
    private final MainTitleBinding mboundView1;
    @NonNull
    public final TextView noteTxt;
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
    public final ImageView shandianImg;
    @NonNull
    public final TextView shanguTxt;
    @NonNull
    public final CustomTextView shanguVeluaTxt;
    @NonNull
    public final TextView shanguVeluaTxtNull;
    @NonNull
    public final RelativeLayout shanguVeluaTxtRl;
    @NonNull
    public final View statusView;
    @NonNull
    public final LinearLayout tabLin;
    @NonNull
    public final XTabLayout tablayout;
    @NonNull
    public final RelativeLayout tilelVelue;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final LinearLayout titleLin;
    @NonNull
    public final CustomTextView willFuhuaTxt;
    @NonNull
    public final ImageView yinyingImg;

    /**
     * Sets bit 1 and publishes property 28 to observers of this binding, then schedules a pass;
     * the listener swap itself happens in executeBindings. A null handler leads to the click
     * listener being removed on that pass.
     */
    public void setHandelers(@Nullable OrderFragment handelers) {
        this.mHandelers = handelers;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public OrderFragment getHandelers() {
        return this.mHandelers;
    }

    static {
        // 35 slots: 0 is the root, 1 to 5 are views found by layout tags, 6 is the include, and 7
        // to 34 are views keyed by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        sIncludes = includedLayouts;
        // The main_title include lives inside the view at slot 1, and its binding is stored at
        // slot 6.
        includedLayouts.setIncludes(1, new String[]{"main_title"}, new int[]{6}, new int[]{R.layout.main_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The constructor reads these exact slot numbers, so the table and the casts must change
        // together.
        sparseIntArray.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.title_lin, 10);
        sViewsWithIds.put(R.id.shangu_txt, 11);
        sViewsWithIds.put(R.id.analysis_img, 12);
        sViewsWithIds.put(R.id.shangu_velua_txt_rl, 13);
        sViewsWithIds.put(R.id.shandian_img, 14);
        sViewsWithIds.put(R.id.shangu_velua_txt, 15);
        sViewsWithIds.put(R.id.shangu_velua_txt_null, 16);
        sViewsWithIds.put(R.id.fuhua_lottie, 17);
        sViewsWithIds.put(R.id.addtion_times_txt, 18);
        sViewsWithIds.put(R.id.yinying_img, 19);
        sViewsWithIds.put(R.id.hatching_re, 20);
        sViewsWithIds.put(R.id.hatching_hint_txt, 21);
        sViewsWithIds.put(R.id.will_fuhua_txt, 22);
        sViewsWithIds.put(R.id.hatchanimation_txt, 23);
        sViewsWithIds.put(R.id.addition_hint_txt, 24);
        sViewsWithIds.put(R.id.addition_txt, 25);
        sViewsWithIds.put(R.id.tab_lin, 26);
        sViewsWithIds.put(R.id.tablayout, 27);
        sViewsWithIds.put(R.id.scrollview, 28);
        sViewsWithIds.put(R.id.note_txt, 29);
        sViewsWithIds.put(R.id.hint_img, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.ordernull_re, 32);
        sViewsWithIds.put(R.id.nullorder_img, 33);
        sViewsWithIds.put(R.id.nullorder_txt, 34);
    }

    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A start value only; invalidateAll below overwrites it with 2. For example, calling
        // setHandelers before the first pass gives 2 | 1 = 3, so both branches run in that one
        // pass.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.additionHintTxt = (TextView) bindings[24];
        this.additionTxt = (CustomTextView) bindings[25];
        this.addtionTimesTxt = (TextView) bindings[18];
        this.analysisImg = (ImageView) bindings[12];
        this.bar = (AppBarLayout) bindings[9];
        this.findorderRe = (RelativeLayout) bindings[4];
        // Slots 1 to 5 were located by binding tags, which are cleared here. Slots 2 to 5 are the
        // views executeBindings writes to; slot 1 holds the include.
        this.findorderRe.setTag(null);
        this.fuhuaLottie = (LottieAnimationView) bindings[17];
        this.hatchadditionImg = (ImageView) bindings[3];
        this.hatchadditionImg.setTag(null);
        this.hatchanimationTxt = (HatchAnimation) bindings[23];
        this.hatchingHintTxt = (TextView) bindings[21];
        this.hatchingRe = (RelativeLayout) bindings[20];
        this.hintImg = (ImageView) bindings[30];
        this.howGetstock = (TextView) bindings[5];
        this.howGetstock.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MainTitleBinding) bindings[6];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.noteTxt = (TextView) bindings[29];
        this.nullorderImg = (ImageView) bindings[33];
        this.nullorderTxt = (TextView) bindings[34];
        this.ordernullRe = (RelativeLayout) bindings[32];
        this.recyclerView = (RecyclerView) bindings[31];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.scrollview = (CustomerNestedScrollView) bindings[28];
        this.shandianImg = (ImageView) bindings[14];
        this.shanguTxt = (TextView) bindings[11];
        this.shanguVeluaTxt = (CustomTextView) bindings[15];
        this.shanguVeluaTxtNull = (TextView) bindings[16];
        this.shanguVeluaTxtRl = (RelativeLayout) bindings[13];
        this.statusView = (View) bindings[8];
        this.tabLin = (LinearLayout) bindings[26];
        this.tablayout = (XTabLayout) bindings[27];
        this.tilelVelue = (RelativeLayout) bindings[2];
        this.tilelVelue.setTag(null);
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titleLin = (LinearLayout) bindings[10];
        this.willFuhuaTxt = (CustomTextView) bindings[22];
        this.yinyingImg = (ImageView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, which drops a pending bit 1. The handler is still read on
            // the next pass because the mask 3 also matches 2.
            this.mDirtyFlags = 2;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either this binding or the title binding counts; the lock is released
        // before the child is asked.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 28 is handled; its value must be an OrderFragment or null, or the cast throws.
        if (28 != variableId) {
            return false;
        }
        setHandelers((OrderFragment) variable);
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Stays null unless a handler is present, so the listener line below then clears the
        // view's listener.
        OnClickListenerImpl handelersOnclick = null;
        OnClickListenerImpl mHandelersOnclickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener;
        synchronized (this) {
            // Snapshots and clears the bits under the lock. A setHandelers call after this point
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderFragment orderFragment = this.mHandelers;
        // Runs when either bit is set and a handler exists. Trace: after setHandelers(f) the bits
        // are 1, and 1 & 3 = 1 with f non-null, so the cached listener is created if missing and
        // pointed at f.
        if (!((dirtyFlags & 3) == 0 || orderFragment == null)) {
            OnClickListenerImpl onClickListenerImpl = this.mHandelersOnclickAndroidViewViewOnClickListener;
            if (onClickListenerImpl == null) {
                OnClickListenerImpl createdListener = new OnClickListenerImpl();
                this.mHandelersOnclickAndroidViewViewOnClickListener = createdListener;
                mHandelersOnclickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = createdListener;
            } else {
                mHandelersOnclickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = onClickListenerImpl;
            }
            // For a non-null handler, setValue returns the listener itself.
            handelersOnclick = mHandelersOnclickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener.setValue(orderFragment);
        }
        // Route targets are constants, so they are applied only on a full rebind. The first pass
        // after construction (bits 2) applies them, but a handler change alone (bits 1, 1 & 2 = 0)
        // skips them.
        if ((dirtyFlags & 2) != 0) {
            ViewAdapter.adatperLinkRouter(this.findorderRe, "/app/FindTaobaoOrderActivity1", 1);
            ViewAdapter.adatperLinkRouter(this.hatchadditionImg, "/app/AddtionActivity");
            ViewAdapter.adatperLinkRouter(this.howGetstock, UrlConstant.SHOP);
        }
        // Applied on either bit so the view follows the current handler. With no handler,
        // handelersOnclick is null and the listener is removed.
        if ((dirtyFlags & 3) != 0) {
            this.tilelVelue.setOnClickListener(handelersOnclick);
        }
        // Runs the title binding's pending work inside the same pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_order and the result is cast to this type.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this tag is accepted; any other view raises a RuntimeException that
        // names the tag found.
        if ("layout/fragment_order_0".equals(view.getTag())) {
            return new FragmentOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * One instance is kept per binding and retargeted through setValue instead of allocating a new
     * listener on each pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderFragment value;

        /**
         * Returns null for a null target, so the caller passes null to setOnClickListener and the
         * view drops its listener instead of keeping one with no target.
         */
        public OnClickListenerImpl setValue(OrderFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Forwards every click to the handler's Onclick, passing the clicked view.
         */
        public void onClick(View view) {
            this.value.Onclick(view);
        }
    }
}
