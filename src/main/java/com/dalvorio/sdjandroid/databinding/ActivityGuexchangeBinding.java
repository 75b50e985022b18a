/*
 * Wraps the exchange hall screen so callers can reach its views as fields, and sends clicks on
 * four private containers to the handler activity. The constructor casts each slot from
 * mapBindings and calls invalidateAll; setHandlers stores the activity and asks for a rebind. Both
 * set the same bit, 0x1, so executeBindings treats a full rebind and a new handler alike. It
 * copies and clears the flags and returns when the bit is clear. Otherwise it gives all four
 * containers one listener that calls the activity's click, or clears their listeners when no
 * activity is set.
 */
package com.dalvorio.sdjandroid.databinding;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.GuExchangeActivity;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_guexchange, the exchange hall: the own district header, the city and sort bar,
 * the list. The handlers take the clicks of the header, the city and the two sorts.
 */
public class ActivityGuexchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.exchange_rcv, 4);
        sViewsWithIds.put(R.id.province_txt, 5);
        sViewsWithIds.put(R.id.area_txt, 6);
        sViewsWithIds.put(R.id.stocknumber_txt, 7);
        sViewsWithIds.put(R.id.yesterday_amount_txt, 8);
        sViewsWithIds.put(R.id.price_img, 9);
        sViewsWithIds.put(R.id.amount_img, 10);
        sViewsWithIds.put(R.id.area_re, 11);
        sViewsWithIds.put(R.id.root_re, 12);
        sViewsWithIds.put(R.id.prise_re, 13);
        sViewsWithIds.put(R.id.amount_re, 14);
    }
    /**
     * All bits stay set until invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView amountImg;
    /**
     * Private like areaRe, priseRe and rootRe, so callers cannot reach them and only
     * executeBindings sets their listeners.
     */
    @NonNull
    private final LinearLayout amountRe;
    @NonNull
    private final RelativeLayout areaRe;
    @NonNull
    public final TextView areaTxt;
    @NonNull
    public final RecyclerView exchangeRcv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView priceImg;
    @NonNull
    private final LinearLayout priseRe;
    @NonNull
    public final TextView provinceTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RelativeLayout rootRe;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView stocknumberTxt;
    @NonNull
    public final TextView yesterdayAmountTxt;
    @Nullable
    private GuExchangeActivity mHandlers;

    public ActivityGuexchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root at 0 and the fourteen ids above at 1 to 14; the casts below must
        // match the view types at those ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.amountImg = (ImageView) bindings[10];
        this.amountRe = (LinearLayout) bindings[14];
        this.areaRe = (RelativeLayout) bindings[11];
        this.areaTxt = (TextView) bindings[6];
        this.exchangeRcv = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag bind() checked on the root; setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.priceImg = (ImageView) bindings[9];
        this.priseRe = (LinearLayout) bindings[13];
        this.provinceTxt = (TextView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.rootRe = (RelativeLayout) bindings[12];
        this.scrollview = (CustomerNestedScrollView) bindings[3];
        this.statusView = (View) bindings[1];
        this.stocknumberTxt = (TextView) bindings[7];
        this.yesterdayAmountTxt = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and setHandlers sets the same bit.
            mDirtyFlags = 0x1L;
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
        // 30 is the id routed to setHandlers. The cast throws if the object is not a
        // GuExchangeActivity, and any other id returns false.
        if (30 == variableId) {
            setHandlers((GuExchangeActivity) variable);
            return true;
        }
        return false;
    }

    public void setHandlers(@Nullable GuExchangeActivity handlers) {
        this.mHandlers = handlers;
        // Set under the same lock executeBindings uses to copy and clear the flags, so a handler
        // set during a rebind is picked up on the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 30 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public GuExchangeActivity getHandlers() {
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
        // With the only bit clear there is nothing to rebind, so the listeners already set stay in
        // place.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        // Read once, so all four views get the same handler even if setHandlers runs again
        // meanwhile.
        GuExchangeActivity handlers = mHandlers;
        // The method reference captures the activity read just above and makes a new listener on
        // each pass. Example: setHandlers(activity) sets 0x1, the check passes, and each click
        // calls activity.click with the clicked container.
        View.OnClickListener click = handlers == null ? null : handlers::click;
        this.areaRe.setOnClickListener(click);
        this.rootRe.setOnClickListener(click);
        this.priseRe.setOnClickListener(click);
        // A null handler gives a null listener, so setHandlers(null) removes the listeners from
        // all four containers.
        this.amountRe.setOnClickListener(click);
    }

    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivityGuexchangeBinding>inflate(inflater, R.layout.activity_guexchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_guexchange, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuexchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag throws before the constructor runs.
        if (!"layout/activity_guexchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuexchangeBinding(bindingComponent, view);
    }
}
