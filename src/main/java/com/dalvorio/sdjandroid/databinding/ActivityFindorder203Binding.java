/*
 * Wraps the order-finding screen so callers can reach its views as fields, and routes clicks on
 * three of them to the handler activity. The constructor casts each slot of the array from
 * mapBindings, then invalidateAll flags a full rebind. setHandlers stores the activity, sets bit
 * 0x1 and asks for a rebind. executeBindings later copies and clears the flags; if either bit is
 * set, it points the find, how-to-shop and return views at one shared OnClickListenerImpl, or
 * clears their listeners when no activity is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.FindOrder203Activity;

/**
 * Binds activity_findorder203: the intro, searching, nothing-found and found states of order finding. The automatic
 * search, the go-back and the how-to-shop views call handlers.onclick(View). Bit 0x1 marks handlers and 0x2 a full
 * rebind.
 */
public class ActivityFindorder203Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.titlehint_re, 5);
        sViewsWithIds.put(R.id.hint00, 6);
        sViewsWithIds.put(R.id.content_lin, 7);
        sViewsWithIds.put(R.id.hint_txt1, 8);
        sViewsWithIds.put(R.id.content_lin_s, 9);
        sViewsWithIds.put(R.id.hint0, 10);
        sViewsWithIds.put(R.id.fing_re, 11);
        sViewsWithIds.put(R.id.finding_re, 12);
        sViewsWithIds.put(R.id.search_img, 13);
        sViewsWithIds.put(R.id.hint_txt3, 14);
        sViewsWithIds.put(R.id.findnull_re, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.sumnumber_txt, 17);
        sViewsWithIds.put(R.id.find_order_recyclerView, 18);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView findOrderTxt;
    @NonNull
    public final TextView howtoshopingTxt;
    @NonNull
    public final TextView returnTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titlehintRe;
    @NonNull
    public final TextView hint00;
    @NonNull
    public final LinearLayout contentLin;
    @NonNull
    public final TextView hintTxt1;
    @NonNull
    public final LinearLayout contentLinS;
    @NonNull
    public final TextView hint0;
    @NonNull
    public final RelativeLayout fingRe;
    @NonNull
    public final LinearLayout findingRe;
    @NonNull
    public final LottieAnimationView searchImg;
    @NonNull
    public final TextView hintTxt3;
    @NonNull
    public final RelativeLayout findnullRe;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView sumnumberTxt;
    @NonNull
    public final RecyclerView findOrderRecyclerView;
    /**
     * Set only by setHandlers and read once per executeBindings.
     */
    @Nullable
    private FindOrder203Activity mHandlers;
    /**
     * Created on the first rebind that has a non-null handler and reused after that; setValue only
     * swaps its target.
     */
    @Nullable
    private OnClickListenerImpl mHandlersOnclick;

    public ActivityFindorder203Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots: the root at 0, the three tagged click views at 1 to 3, and the fifteen ids
        // above at 4 to 18.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings read on the root; the three click views below get the
        // same treatment, while the views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.findOrderTxt = (TextView) bindings[1];
        this.findOrderTxt.setTag(null);
        this.howtoshopingTxt = (TextView) bindings[2];
        this.howtoshopingTxt.setTag(null);
        this.returnTxt = (TextView) bindings[3];
        this.returnTxt.setTag(null);
        this.statusView = (View) bindings[4];
        this.titlehintRe = (RelativeLayout) bindings[5];
        this.hint00 = (TextView) bindings[6];
        this.contentLin = (LinearLayout) bindings[7];
        this.hintTxt1 = (TextView) bindings[8];
        this.contentLinS = (LinearLayout) bindings[9];
        this.hint0 = (TextView) bindings[10];
        this.fingRe = (RelativeLayout) bindings[11];
        this.findingRe = (LinearLayout) bindings[12];
        this.searchImg = (LottieAnimationView) bindings[13];
        this.hintTxt3 = (TextView) bindings[14];
        this.findnullRe = (RelativeLayout) bindings[15];
        this.scrollview = (NestedScrollView) bindings[16];
        this.sumnumberTxt = (TextView) bindings[17];
        this.findOrderRecyclerView = (RecyclerView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings tests it together with the handlers bit
            // through mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 30 is the id this binding routes to setHandlers. The cast throws ClassCastException if
        // the object is not a FindOrder203Activity, and any other id returns false.
        if (30 == variableId) {
            setHandlers((FindOrder203Activity) variable);
            return true;
        }
        return false;
    }

    public void setHandlers(@Nullable FindOrder203Activity Handlers) {
        this.mHandlers = Handlers;
        // The flag is set under the same lock executeBindings uses to copy and clear it, so a
        // change made during a rebind is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 30 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public FindOrder203Activity getHandlers() {
        return mHandlers;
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
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one value even if setHandlers runs again meanwhile.
        FindOrder203Activity handlers = mHandlers;
        OnClickListenerImpl onclick = null;
        // Example: after setHandlers(activity) the flags are 0x1. Since 0x1 & 0x3 is nonzero and
        // the handler is set, the shared listener is made on first use and aimed at the activity.
        if ((dirtyFlags & 0x3L) != 0 && handlers != null) {
            if (mHandlersOnclick == null) {
                mHandlersOnclick = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null handler, and handlers was
            // checked non-null just above, so onclick is set here.
            onclick = mHandlersOnclick.setValue(handlers);
        }
        // Runs even when handlers is null, so setHandlers(null) leaves onclick null and removes
        // the listeners from all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.findOrderTxt.setOnClickListener(onclick);
            this.howtoshopingTxt.setOnClickListener(onclick);
            this.returnTxt.setOnClickListener(onclick);
        }
    }

    /**
     * Forwards clicks to the handler activity; one instance serves all three views, and the
     * activity tells them apart by the View it receives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FindOrder203Activity value;

        public OnClickListenerImpl setValue(FindOrder203Activity value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is the handler last passed to setValue; the clicked view is passed on
            // unchanged.
            this.value.onclick(arg0);
        }
    }

    @NonNull
    public static ActivityFindorder203Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which builds this binding for the layout; with
        // attachToRoot true the view is added to root.
        return DataBindingUtil.<ActivityFindorder203Binding>inflate(inflater, R.layout.activity_findorder203, root, attachToRoot);
    }

    @NonNull
    public static ActivityFindorder203Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindorder203Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; anything else throws before the constructor
        // runs.
        if (!"layout/activity_findorder203_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindorder203Binding(bindingComponent, view);
    }
}
