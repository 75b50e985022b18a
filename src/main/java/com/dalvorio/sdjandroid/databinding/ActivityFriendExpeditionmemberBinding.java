/*
 * Binds the activity_friend_expeditionmember layout, which has no binding variables, and mainly
 * hands callers typed references to its views. The constructor pulls the views from the inflated
 * tree into an 11-slot array and calls invalidateAll. executeBindings only takes and clears the
 * dirty flags, so this class never changes a view. The static factories create instances after
 * checking the root view's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityFriendExpeditionmemberBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 go to views found by id. Slots 0 and 1 are the root and mboundView1, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.nullsekk_view, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.select_re, 5);
        sViewsWithIds.put(R.id.get_txt, 6);
        sViewsWithIds.put(R.id.sell_txt, 7);
        sViewsWithIds.put(R.id.tips_txt, 8);
        sViewsWithIds.put(R.id.member_txt, 9);
        sViewsWithIds.put(R.id.getrecyclerview, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Only bit 0x1 is ever set, by invalidateAll. The starting value -1L marks everything dirty
     * until the constructor replaces it.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    public final android.widget.TextView getTxt;


    @NonNull
    public final RecyclerView getrecyclerview;


    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView memberTxt;

    @Nullable
    public final View nullsekkView;


    @NonNull
    public final android.widget.RelativeLayout selectRe;


    @NonNull
    public final android.widget.TextView sellTxt;


    @NonNull
    public final View statusView;


    @NonNull
    public final android.widget.TextView tipsTxt;


    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;

    public ActivityFriendExpeditionmemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.getTxt = (android.widget.TextView) bindings[6];
        this.getrecyclerview = (android.support.v7.widget.RecyclerView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags used to locate these two views are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[9];
        this.nullsekkView = (View) bindings[2];
        this.selectRe = (android.widget.RelativeLayout) bindings[5];
        this.sellTxt = (android.widget.TextView) bindings[7];
        this.statusView = (View) bindings[3];
        this.tipsTxt = (android.widget.TextView) bindings[8];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-refresh bit, which makes hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. This returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags under the lock, which makes hasPendingBindings report
        // false again. No view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFriendExpeditionmemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendExpeditionmemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFriendExpeditionmemberBinding>inflate(inflater, R.layout.activity_friend_expeditionmember, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendExpeditionmemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendExpeditionmemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag check still runs.
        return bind(inflater.inflate(R.layout.activity_friend_expeditionmember, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendExpeditionmemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendExpeditionmemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException before the
        // constructor casts its children.
        if (!"layout/activity_friend_expeditionmember_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendExpeditionmemberBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and false is
        // returned.
        return false;
    }
}
