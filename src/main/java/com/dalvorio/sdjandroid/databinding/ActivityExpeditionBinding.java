/*
 * Holds typed references to the views of layout activity_expedition and nothing more. It declares
 * no variables and no expressions, so a binding pass only clears the dirty bit. The constructor
 * maps the inflated views into fields and calls invalidateAll, which sets the single flag 0x1, and
 * executeBindings takes and zeroes that flag under the lock. Instances come from the static
 * inflate and bind methods, and bind rejects any view whose tag does not match this layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class ActivityExpeditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.title_img, 4);
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.friend_num_txt, 6);
        sViewsWithIds.put(R.id.friend_re, 7);
        sViewsWithIds.put(R.id.store_num_txt, 8);
        sViewsWithIds.put(R.id.people_lin, 9);
        sViewsWithIds.put(R.id.count_txt, 10);
        sViewsWithIds.put(R.id.peoplesort_img, 11);
        sViewsWithIds.put(R.id.egg_lin, 12);
        sViewsWithIds.put(R.id.egg_txt, 13);
        sViewsWithIds.put(R.id.eggsort_img, 14);
        sViewsWithIds.put(R.id.store_expedition_re, 15);
        sViewsWithIds.put(R.id.null1_txt, 16);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout bar;
    @NonNull
    public final android.widget.TextView countTxt;
    @NonNull
    public final android.widget.LinearLayout eggLin;
    @NonNull
    public final android.widget.TextView eggTxt;
    @NonNull
    public final android.widget.ImageView eggsortImg;
    @NonNull
    public final android.widget.TextView friendNumTxt;
    @NonNull
    public final android.support.v7.widget.RecyclerView friendRe;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView null1Txt;
    @NonNull
    public final android.widget.LinearLayout peopleLin;
    @NonNull
    public final android.widget.ImageView peoplesortImg;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.support.v7.widget.RecyclerView storeExpeditionRe;
    @NonNull
    public final android.widget.TextView storeNumTxt;
    /**
     * Annotated Nullable, unlike the other views, which tells callers to check it before use.
     */
    @Nullable
    public final android.view.View title;
    @NonNull
    public final android.widget.ImageView titleImg;
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpeditionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each slot holding the view type the layout declares at that
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.countTxt = (android.widget.TextView) bindings[10];
        this.eggLin = (android.widget.LinearLayout) bindings[12];
        this.eggTxt = (android.widget.TextView) bindings[13];
        this.eggsortImg = (android.widget.ImageView) bindings[14];
        this.friendNumTxt = (android.widget.TextView) bindings[6];
        this.friendRe = (android.support.v7.widget.RecyclerView) bindings[7];
        this.line = (android.view.View) bindings[3];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since no other view is written by a binding pass.
        this.rootView.setTag(null);
        this.null1Txt = (android.widget.TextView) bindings[16];
        this.peopleLin = (android.widget.LinearLayout) bindings[9];
        this.peoplesortImg = (android.widget.ImageView) bindings[11];
        this.statusView = (android.view.View) bindings[2];
        this.storeExpeditionRe = (android.support.v7.widget.RecyclerView) bindings[15];
        this.storeNumTxt = (android.widget.TextView) bindings[8];
        this.title = (android.view.View) bindings[1];
        this.titleImg = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the binding as needing a pass even though that
                // pass updates no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, because nothing else
            // sets a flag here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared but not used further, as there is nothing to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityExpeditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpeditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityExpeditionBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_expedition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExpeditionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpeditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_expedition, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExpeditionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpeditionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_expedition_0 is accepted. Any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_expedition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpeditionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        
        flag mapping end*/
}
