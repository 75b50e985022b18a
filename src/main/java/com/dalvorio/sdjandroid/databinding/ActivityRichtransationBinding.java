/*
 * Holds the views of the trade hall layout and sends clicks on its two buttons, sell_re and
 * buy_re, to a handler object. setHandlers or setVariable stores the handler, sets dirty bit 0x1
 * and requests a rebind. executeBindings then resets the flags and installs one listener, built
 * from the handler's onclick method, on both buttons. The pager and status view are public for
 * other code to set up. The inflate and bind methods build the object, and bind checks the layout
 * tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.RichTransactionActivity;

/**
 * Binds activity_richtransation, the rich trade hall: its two tab pages and the sell and buy
 * buttons, whose clicks go to the handlers.
 */
public class ActivityRichtransationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.sell_re, 3);
        sViewsWithIds.put(R.id.buy_re, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView buyRe;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView sellRe;
    @NonNull
    public final View statusView;
    @NonNull
    public final ViewPager viewpager;
    /**
     * The object whose onclick method receives both buttons' clicks; it is null until setHandlers
     * runs.
     */
    @Nullable
    private RichTransactionActivity mHandlers;

    public ActivityRichtransationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at slot 0 and the four ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buyRe = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.sellRe = (TextView) bindings[3];
        this.statusView = (View) bindings[1];
        this.viewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 30 is accepted; a value that is not the expected handler type fails its cast.
        if (30 == variableId) {
            setHandlers((RichTransactionActivity) variable);
            return true;
        }
        return false;
    }

    public void setHandlers(@Nullable RichTransactionActivity handlers) {
        this.mHandlers = handlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable matches.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public RichTransactionActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags atomically, so a handler set during binding triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        RichTransactionActivity handlers = mHandlers;
        // Builds a new listener on each pass. With no handler the listener is null, which removes
        // click handling from both buttons. Because both buttons share one listener, onclick must
        // tell them apart by the View it receives.
        View.OnClickListener click = handlers == null ? null : handlers::onclick;
        this.sellRe.setOnClickListener(click);
        this.buyRe.setOnClickListener(click);
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRichtransationBinding>inflate(inflater, R.layout.activity_richtransation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_richtransation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRichtransationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRichtransationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including an untagged view, throws.
        if (!"layout/activity_richtransation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRichtransationBinding(bindingComponent, view);
    }
}
