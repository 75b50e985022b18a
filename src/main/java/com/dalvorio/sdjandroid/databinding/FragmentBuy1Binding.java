/*
 * Holds direct references to the views of the fragment_buy1 layout and, on its first binding pass,
 * hands two fixed route paths to ViewAdapter.adatperLinkRouter together with the two icon views.
 * The static inflate and bind factories either inflate the layout or check the tag on an existing
 * root view, and then run the constructor. The constructor looks up every view once through
 * mapBindings, and its invalidateAll call sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears that bit under the object's lock and applies the routes, so mDirtyFlags
 * carries the request between those steps.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBuy1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here
        // because the constructor reaches those views through their binding tags, which it then
        // clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titel_re, 3);
        sViewsWithIds.put(R.id.search_re, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.title_re0, 6);
        sViewsWithIds.put(R.id.tab_re, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.menu_img, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.status_view, 13);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction on. The
     * constructor's invalidateAll then narrows the value to 0x2, and the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BuyFragment1 mHandelers;
    @NonNull
    public final ImageView menuImg;
    @NonNull
    public final ImageView msgImg;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final ImageView searchRe;
    @NonNull
    public final ImageView shadow;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout tabRe;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titleRe0;
    @NonNull
    public final ImageView userImg;
    @NonNull
    public final View view1;
    @NonNull
    public final ViewPager viewpager;

    public FragmentBuy1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count, covering indexes 0 through 13. The id map fills 3 to 13, and the
        // tagged root and icon views fill 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.menuImg = (ImageView) bindings[10];
        this.msgImg = (ImageView) bindings[2];
        // The binding tag is only needed to find the view during mapBindings, so it is cleared
        // afterwards and the view's tag is left free.
        this.msgImg.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.rootRe = (RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.searchRe = (ImageView) bindings[4];
        this.shadow = (ImageView) bindings[12];
        this.statusView = (View) bindings[13];
        this.tabRe = (RelativeLayout) bindings[7];
        this.tablayout = (TabLayout) bindings[9];
        this.titelRe = (RelativeLayout) bindings[3];
        this.titleRe0 = (RelativeLayout) bindings[6];
        this.userImg = (ImageView) bindings[1];
        this.userImg.setTag(null);
        this.view1 = (View) bindings[8];
        this.viewpager = (ViewPager) bindings[11];
        // The root tag must be set first so the root view can be traced back to this binding.
        // invalidateAll then schedules the pass that applies the two routes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so setting it here guarantees
                // the route calls run on the next pass.
                mDirtyFlags = 0x2L;
        }
        // This only schedules executeBindings and does not run it, so the routes are not attached
        // yet when invalidateAll returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. The cast throws ClassCastException when the value is
        // not a BuyFragment1, and any other id returns false so the caller knows it was ignored.
        if (28 == variableId) {
            setHandelers((BuyFragment1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandelers(@Nullable BuyFragment1 Handelers) {
        // The setter neither touches mDirtyFlags nor calls requestRebind, so storing a handler
        // schedules no binding pass.
        this.mHandelers = Handelers;
    }

    @Nullable
    public BuyFragment1 getHandelers() {
        return mHandelers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock that invalidateAll uses, so a bit set
        // by an invalidateAll during this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the pass after the constructor, dirtyFlags is 0x2 and both routes are applied. A
        // later pass reached without invalidateAll finds 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.msgImg, "/app/MessageCentreActivity");
                com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.userImg, "/app/MeActivity");
        }
    }
    @NonNull
    public static FragmentBuy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBuy1Binding)DataBindingUtil.<FragmentBuy1Binding>inflate(inflater, R.layout.fragment_buy1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuy1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root stands alone before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.fragment_buy1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBuy1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuy1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. A view inflated from a different layout, or one with
        // a null tag, fails the check and makes bind throw instead of casting the wrong views.
        if (!"layout/fragment_buy1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuy1Binding(bindingComponent, view);
    }
}
