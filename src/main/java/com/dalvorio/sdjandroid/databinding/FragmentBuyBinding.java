/*
 * Binds the fragment_buy layout. The constructor looks up its views once, including a nested
 * number_title layout whose own binding object it takes on as mboundView1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to that child as
 * well, so callers drive both bindings through this one. This binding's own executeBindings only
 * clears its dirty flags and then runs the child's pending bindings, without setting any view
 * property itself. The static factories inflate the layout or check the tag on an existing root
 * view before calling the constructor.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class FragmentBuyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity of 29 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Declares that the view in slot 1 (titelRe) contains one included number_title layout.
        // Its binding object is placed in slot 2, which is why no view id is mapped to 2.
        sIncludes.setIncludes(1, new String[] {"number_title"}, new int[] {2}, new int[] {R.layout.number_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.title_re, 6);
        sViewsWithIds.put(R.id.title_re1, 7);
        sViewsWithIds.put(R.id.tilel_velue, 8);
        sViewsWithIds.put(R.id.jiazhihint_txt, 9);
        sViewsWithIds.put(R.id.slogan_vp, 10);
        sViewsWithIds.put(R.id.indicator_lin, 11);
        sViewsWithIds.put(R.id.bg_img, 12);
        sViewsWithIds.put(R.id.search_re, 13);
        sViewsWithIds.put(R.id.shadow_view, 14);
        sViewsWithIds.put(R.id.navigation_lin, 15);
        sViewsWithIds.put(R.id.navigationChild_lin, 16);
        sViewsWithIds.put(R.id.keyword_re, 17);
        sViewsWithIds.put(R.id.close_img, 18);
        sViewsWithIds.put(R.id.keyword, 19);
        sViewsWithIds.put(R.id.ask_txt, 20);
        sViewsWithIds.put(R.id.ok_txt, 21);
        sViewsWithIds.put(R.id.share_re, 22);
        sViewsWithIds.put(R.id.share_img, 23);
        sViewsWithIds.put(R.id.share_img2, 24);
        sViewsWithIds.put(R.id.shadow_img, 25);
        sViewsWithIds.put(R.id.tishi_txt, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.newmsg_txt, 28);
    }

    @NonNull
    public final TextView askTxt;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ImageView closeImg;
    /**
     * Starting at -1 sets every bit, so pending bindings are reported until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BuyFragment mHandelers;
    /**
     * This is the binding of the included number_title layout, not a view. It is read from slot 2
     * and used unguarded by invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings.
     */
    @Nullable
    private final NumberTitleBinding mboundView1;
    @NonNull
    public final LinearLayout indicatorLin;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final TextView keyword;
    @NonNull
    public final RelativeLayout keywordRe;
    @NonNull
    public final LinearLayout navigationChildLin;
    @NonNull
    public final LinearLayout navigationLin;
    @NonNull
    public final TextView newmsgTxt;
    @NonNull
    public final TextView okTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final ImageView searchRe;
    @NonNull
    public final ImageView shadowImg;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final ImageView shareImg2;
    @NonNull
    public final LinearLayout shareRe;
    @NonNull
    public final ViewPager sloganVp;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout tilelVelue;
    @NonNull
    public final TextView tishiTxt;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final RelativeLayout titleRe1;

    public FragmentBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 slots, indexes 0 through 28. Slot 0 holds the root, slot 1 holds titelRe, slot 2
        // holds the included binding, and slots 3 to 28 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.askTxt = (TextView) bindings[20];
        this.bgImg = (ImageView) bindings[12];
        this.closeImg = (ImageView) bindings[18];
        this.indicatorLin = (LinearLayout) bindings[11];
        this.jiazhihintTxt = (TextView) bindings[9];
        this.keyword = (TextView) bindings[19];
        this.keywordRe = (RelativeLayout) bindings[17];
        // mapBindings stores the included layout's binding object in slot 2, so the cast is to
        // NumberTitleBinding rather than to a view type.
        this.mboundView1 = (NumberTitleBinding) bindings[2];
        // Registers the child as contained in this binding, which ties it to this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView1);
        this.navigationChildLin = (LinearLayout) bindings[16];
        this.navigationLin = (LinearLayout) bindings[15];
        this.newmsgTxt = (TextView) bindings[28];
        this.okTxt = (TextView) bindings[21];
        this.recyclerView = (RecyclerView) bindings[27];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rootRe = (RelativeLayout) bindings[0];
        // The root view and titelRe are found by binding tag, not by id, so their tags are cleared
        // once they are looked up.
        this.rootRe.setTag(null);
        this.scrollview = (CustomerNestedScrollView) bindings[5];
        this.searchRe = (ImageView) bindings[13];
        this.shadowImg = (ImageView) bindings[25];
        this.shadowView = (View) bindings[14];
        this.shareImg = (ImageView) bindings[23];
        this.shareImg2 = (ImageView) bindings[24];
        this.shareRe = (LinearLayout) bindings[22];
        this.sloganVp = (ViewPager) bindings[10];
        this.statusView = (View) bindings[4];
        this.tilelVelue = (RelativeLayout) bindings[8];
        this.tishiTxt = (TextView) bindings[26];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titleRe = (RelativeLayout) bindings[6];
        this.titleRe1 = (RelativeLayout) bindings[7];
        // The root tag is set before invalidateAll so the root view maps back to this binding
        // before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests no bit, so any non-zero value just
                // marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it rebinds in the next pass even when nothing in
        // this binding changed.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock. The child is queried outside the lock, so
            // a true result from the child still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one handled, and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (28 == variableId) {
            setHandelers((BuyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandelers(@Nullable BuyFragment Handelers) {
        // The setter neither marks anything dirty nor requests a rebind, so storing a handler
        // changes no view.
        this.mHandelers = Handelers;
    }

    @Nullable
    public BuyFragment getHandelers() {
        return mHandelers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the child so that both bindings observe the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share a lock with invalidateAll, so an invalidate that arrives during
        // the pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included number_title binding's pending work. This is the only view work done
        // in this pass.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBuyBinding)DataBindingUtil.<FragmentBuyBinding>inflate(inflater, R.layout.fragment_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, and bind then checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.fragment_buy, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry this root tag, including one with a null tag, makes bind
        // throw rather than map the wrong views.
        if (!"layout/fragment_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuyBinding(bindingComponent, view);
    }
}
