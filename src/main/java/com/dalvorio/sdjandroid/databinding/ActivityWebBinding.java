/*
 * Binds the web layout by looking up the status bar, centered title bar, close text, refresh image
 * and WebView by id and exposing them as fields. No variables are declared, so no view receives
 * data from this binding. The dirty flag only takes part in the rebind cycle: invalidateAll sets
 * it to 1, and executeBindings clears it without touching any view. The static inflate and bind
 * methods check the root view's layout tag before constructing.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityWebBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final View statusbar;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final WebView web;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.statusbar, 1);
        // Id-only views take slots 1 to 5; slot 0 is the root layout.
        ActivityWebBinding.sViewsWithIds.put(R.id.toolbar, 2);
        ActivityWebBinding.sViewsWithIds.put(R.id.tv_close, 3);
        ActivityWebBinding.sViewsWithIds.put(R.id.iv_refresh, 4);
        ActivityWebBinding.sViewsWithIds.put(R.id.web, 5);
    }

    public ActivityWebBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Builds a 6-slot array covering the root and the five id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityWebBinding.sIncludes, ActivityWebBinding.sViewsWithIds);
        this.ivRefresh = (ImageView)bindings[4];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.statusbar = (View)bindings[1];
        this.toolbar = (CenteredTitleBar)bindings[2];
        this.tvClose = (TextView)bindings[3];
        this.web = (WebView)bindings[5];
        // Stores this binding on the root so it can be retrieved from that view.
        this.setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is enough, since executeBindings makes no distinction between
            // causes.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings zeroes the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports every variable id as set without storing anything.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag under the lock; there are no expressions to evaluate.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on activity_web being the layout this class binds.
        return (ActivityWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/activity_web_0" makes bind throw RuntimeException
        // quoting the actual tag.
        if ("layout/activity_web_0".equals(view.getTag())) {
            return new ActivityWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
