/*
 * Binds the activity_eggdetails layout. A static id table tells mapBindings which array slot each
 * view lands in, and the constructor casts those slots into fields, tags the root and calls
 * invalidateAll to schedule a first pass. The one variable, a RouterCons, is only stored, and
 * executeBindings merely clears the pending flags, so this binding sets no view content. Every
 * inflate and bind overload ends in the constructor once the root's layout tag has been checked.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityEggdetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * the highest slot here is 11, which is why the constructor asks for 12 slots. A slot changed
     * here must change together with its cast in the constructor, or that cast throws
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.filter_ll, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.hint_txt, 5);
        sViewsWithIds.put(R.id.value_txt, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.header_re, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.null_re, 10);
        sViewsWithIds.put(R.id.trans, 11);
    }
    // views
    @NonNull
    public final TextView filter;
    @NonNull
    public final LinearLayout filterLl;
    @NonNull
    public final RelativeLayout headerRe;
    @NonNull
    public final TextView hintTxt;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout nullRe;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final View trans;
    @NonNull
    public final CustomTextView valueTxt;
    // variables
    @Nullable
    private RouterCons mRouter;
    /**
     * Bit 0x2 means a full rebind is pending. Starting at -1 sets every bit, so hasPendingBindings
     * reports true even before the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEggdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.filter = (TextView) bindings[4];
        this.filterLl = (LinearLayout) bindings[3];
        this.headerRe = (RelativeLayout) bindings[8];
        this.hintTxt = (TextView) bindings[5];
        this.line = (View) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind matched, since mapping no longer needs it. setRootTag
        // then attaches this binding to the root so DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        this.nullRe = (LinearLayout) bindings[10];
        this.recyclerview = (RecyclerView) bindings[9];
        this.statusView = (View) bindings[1];
        this.toolbar = (CenteredTitleBar) bindings[2];
        this.trans = (View) bindings[11];
        this.valueTxt = (CustomTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters running on other threads. A plain assignment
        // is enough because a full pass covers any narrower bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the result stays true from construction or invalidateAll
            // until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 63 is accepted and cast to RouterCons, so an object of another type fails with
        // ClassCastException. Any other id returns false and leaves all state untouched.
        boolean variableSet = true;
        if (63 == variableId) {
            setRouter((RouterCons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without a dirty bit or a rebind request, and executeBindings never
     * reads it, so setting it changes no view.
     */
    public void setRouter(@Nullable RouterCons Router) {
        this.mRouter = Router;
    }
    @Nullable
    public RouterCons getRouter() {
        return mRouter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that the setters use, so a bit set after
        // this point survives for the next pass. Nothing follows because no view here depends on a
        // variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEggdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEggdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the root's layout tag
        // is checked before construction.
        return bind(inflater.inflate(R.layout.activity_eggdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEggdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEggdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and chooses the binding class for it. The cast holds
        // because the layout resource is fixed.
        return (ActivityEggdetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_eggdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEggdetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEggdetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with no
        // tag, gets a RuntimeException that names the tag found.
        if (!"layout/activity_eggdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEggdetailsBinding(bindingComponent, view);
    }
}
