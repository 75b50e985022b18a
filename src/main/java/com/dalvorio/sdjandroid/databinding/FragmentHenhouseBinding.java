/*
 * Binds the fragment_henhouse layout to view fields, builds a nested main_title binding, and wires
 * click handling to a HenhouseFragment. setHandelers sets bit 0x1 and requests a rebind.
 * invalidateAll sets 0x4 and also invalidates the nested binding. executeBindings snapshots and
 * clears the mask under the lock. It then attaches or clears one shared click listener on feedImg
 * and orderexchangeTxt, passes a fixed route for richbuyTxt on a full pass, and finally runs the
 * nested binding. hasPendingBindings and setLifecycleOwner also reach into the nested binding, so
 * callers can treat the two as a single unit.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class FragmentHenhouseBinding extends ViewDataBinding {

    /**
     * Holds 28 slots, the same count mapBindings is given in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the main_title layout inside the view in slot 1 (titelRe) and puts its binding
        // object in slot 5.
        sIncludes.setIncludes(1, new String[] {"main_title"}, new int[] {5}, new int[] {R.layout.main_title});
        // The ids listed here fill slots 6–27. Slots 0–4 are the root, titelRe, feedImg,
        // richbuyTxt and orderexchangeTxt, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.title_re1, 9);
        sViewsWithIds.put(R.id.velua_re, 10);
        sViewsWithIds.put(R.id.jiazhihint_txt, 11);
        sViewsWithIds.put(R.id.velua_re0, 12);
        sViewsWithIds.put(R.id.velua_txt, 13);
        sViewsWithIds.put(R.id.feed_re, 14);
        sViewsWithIds.put(R.id.rice_hint_txt, 15);
        sViewsWithIds.put(R.id.rice_txt, 16);
        sViewsWithIds.put(R.id.gram_txt, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.operate_re, 19);
        sViewsWithIds.put(R.id.rmb_img, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.exchange_img, 22);
        sViewsWithIds.put(R.id.exchange_re, 23);
        sViewsWithIds.put(R.id.explain_hint_txt, 24);
        sViewsWithIds.put(R.id.ask_recyclerview, 25);
        sViewsWithIds.put(R.id.jiwo_lottie, 26);
        sViewsWithIds.put(R.id.feed_lottie, 27);
    }
    // views
    @NonNull
    public final RecyclerView askRecyclerview;
    @NonNull
    public final ImageView exchangeImg;
    @NonNull
    public final RelativeLayout exchangeRe;
    @NonNull
    public final TextView explainHintTxt;
    @NonNull
    public final ImageView feedImg;
    @NonNull
    public final LottieAnimationView feedLottie;
    @NonNull
    public final RelativeLayout feedRe;
    @NonNull
    public final TextView gramTxt;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final LottieAnimationView jiwoLottie;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Read from slot 5 as a binding object rather than a view; the other methods use it without a
     * null check.
     */
    @Nullable
    private final MainTitleBinding mboundView1;
    @NonNull
    public final RelativeLayout operateRe;
    @NonNull
    public final TextView orderexchangeTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView riceHintTxt;
    @NonNull
    public final CustomTextView riceTxt;
    @NonNull
    public final TextView richbuyTxt;
    @NonNull
    public final ImageView rmbImg;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titleRe1;
    @NonNull
    public final RelativeLayout veluaRe;
    @NonNull
    public final RelativeLayout veluaRe0;
    @NonNull
    public final CustomTextView veluaTxt;
    // variables
    @Nullable
    private HenhouseFragment mHandelers;
    /**
     * router is only stored: its setter sets no dirty bit, and executeBindings never reads it.
     */
    @Nullable
    private RouterCons mRouter;
    // listeners
    private OnClickListenerImpl mHandelersOnclickAndroidViewViewOnClickListener;

    public FragmentHenhouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds the view slots and the main_title binding in one call; each cast expects the type
        // the layout has at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.askRecyclerview = (RecyclerView) bindings[25];
        this.exchangeImg = (ImageView) bindings[22];
        this.exchangeRe = (RelativeLayout) bindings[23];
        this.explainHintTxt = (TextView) bindings[24];
        this.feedImg = (ImageView) bindings[2];
        this.feedImg.setTag(null);
        this.feedLottie = (LottieAnimationView) bindings[27];
        this.feedRe = (RelativeLayout) bindings[14];
        this.gramTxt = (TextView) bindings[17];
        this.jiazhihintTxt = (TextView) bindings[11];
        this.jiwoLottie = (LottieAnimationView) bindings[26];
        this.line = (View) bindings[18];
        this.line1 = (View) bindings[21];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MainTitleBinding) bindings[5];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.operateRe = (RelativeLayout) bindings[19];
        this.orderexchangeTxt = (TextView) bindings[4];
        this.orderexchangeTxt.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.riceHintTxt = (TextView) bindings[15];
        this.riceTxt = (CustomTextView) bindings[16];
        this.richbuyTxt = (TextView) bindings[3];
        this.richbuyTxt.setTag(null);
        this.rmbImg = (ImageView) bindings[20];
        this.scrollview = (CustomerNestedScrollView) bindings[8];
        this.statusView = (View) bindings[7];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titleRe1 = (RelativeLayout) bindings[9];
        this.veluaRe = (RelativeLayout) bindings[10];
        this.veluaRe0 = (RelativeLayout) bindings[12];
        this.veluaTxt = (CustomTextView) bindings[13];
        setRootTag(root);
        // The first pass runs with 0x4, so the 0x5 block and the 0x4 block both run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full pass and 0x1 is a handelers change.
                mDirtyFlags = 0x4L;
        }
        // Gives the nested title binding its own full pass; its state is separate from this mask.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested one has dirty bits.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setHandelers and id 63 to setRouter; any other id returns false.
        if (28 == variableId) {
            setHandelers((HenhouseFragment) variable);
        }
        else if (63 == variableId) {
            setRouter((RouterCons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandelers(@Nullable HenhouseFragment Handelers) {
        this.mHandelers = Handelers;
        synchronized(this) {
            // Marks the handler bit, so the click listeners are rebuilt on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public HenhouseFragment getHandelers() {
        return mHandelers;
    }
    public void setRouter(@Nullable RouterCons Router) {
        this.mRouter = Router;
    }
    @Nullable
    public RouterCons getRouter() {
        return mRouter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the nested binding the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment handelers = mHandelers;
        // Stays null unless a handler is set; the null is then passed to setOnClickListener, which
        // removes the listeners.
        OnClickListenerImpl handelersOnclickListener = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 matches a handler change (0x1) or a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if(handelers != null) {
                // The listener is created once and reused; later passes only change its target
                // through setValue.
                if(mHandelersOnclickAndroidViewViewOnClickListener == null) {
                    mHandelersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handelersOnclickListener = mHandelersOnclickAndroidViewViewOnClickListener.setValue(handelers);
            }
            // Both views share the one listener, which passes whichever view was clicked on to
            // Onclick.
            this.feedImg.setOnClickListener(handelersOnclickListener);
            this.orderexchangeTxt.setOnClickListener(handelersOnclickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The route is a constant, so only a full pass sets it.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.richbuyTxt, "/app/RichTransactionActivity");
        }
        // The nested binding runs last, in the same pass as this binding's own views.
        executeBindingsOn(mboundView1);
    }

    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHenhouseBinding>inflate(inflater, R.layout.fragment_henhouse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_henhouse, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHenhouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHenhouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_henhouse_0"; any other view throws.
        if (!"layout/fragment_henhouse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHenhouseBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HenhouseFragment value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than one whose
         * onClick would hit a null value.
         */
        public OnClickListenerImpl setValue(HenhouseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to HenhouseFragment.Onclick on the target set by setValue.
            this.value.Onclick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
