/*
 * Binds the fragment_consignment layout to typed view fields and keeps amountTxt's text in step
 * with the rightTv string. The constructor finds the views by slot index, tags the root and marks
 * everything dirty. Setters record which variable changed in the mDirtyFlags bit mask and ask for
 * a rebind. executeBindings later drains that mask under the object's lock and pushes the value
 * into the view. The static inflate and bind overloads all end in the constructor, after bind has
 * checked the root view's tag.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentConsignmentBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2–10 of the bindings array. Slots 0 and 1, the root and amountTxt,
     * are not listed here; they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.null_re, 4);
        sViewsWithIds.put(R.id.tab_re, 5);
        sViewsWithIds.put(R.id.rich_number_re, 6);
        sViewsWithIds.put(R.id.rich_number_txt, 7);
        sViewsWithIds.put(R.id.rich_number_img, 8);
        sViewsWithIds.put(R.id.amount_re, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    public final RelativeLayout amountRe;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout nullRe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView richNumberImg;
    @NonNull
    public final RelativeLayout richNumberRe;
    @NonNull
    public final TextView richNumberTxt;
    @NonNull
    public final RelativeLayout tabRe;
    // variables
    @Nullable
    private String mRightTv;
    /**
     * sortType is only stored: its setter sets no dirty bit, and executeBindings never reads it.
     */
    @Nullable
    private int mSortType;

    public FragmentConsignmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 11 covers slots 0–10, and each cast below assumes the layout puts that view
        // type at that slot; a different type fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.amountRe = (RelativeLayout) bindings[9];
        this.amountTxt = (TextView) bindings[1];
        this.amountTxt.setTag(null);
        this.ll = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullRe = (LinearLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.richNumberImg = (ImageView) bindings[8];
        this.richNumberRe = (RelativeLayout) bindings[6];
        this.richNumberTxt = (TextView) bindings[7];
        this.tabRe = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Ends with a full invalidation, so the first pass applies every binding even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full pass and 0x2 means rightTv changed. Assigning rather than
                // OR-ing is enough because a full pass re-applies everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 goes to setSortType and id 62 to setRightTv; any other id returns false. A null
        // value for id 68 fails when unboxed to int.
        if (68 == variableId) {
            setSortType((Integer) variable);
        }
        else if (62 == variableId) {
            setRightTv((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSortType(int SortType) {
        this.mSortType = SortType;
    }
    public int getSortType() {
        return mSortType;
    }

    public void setRightTv(@Nullable String RightTv) {
        this.mRightTv = RightTv;
        synchronized(this) {
            // Marks only the rightTv bit. The text view is not touched here; it changes in
            // executeBindings once the requested rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public String getRightTv() {
        return mRightTv;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rightTv = mRightTv;
        // Mask 0x6 matches a rightTv change (0x2) or a full pass (0x4). Example: setRightTv("5")
        // leaves 0x2, 0x2 & 0x6 = 0x2, and amountTxt receives "5". A null rightTv is passed on as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountTxt, rightTv);
        }
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentConsignmentBinding>inflate(inflater, R.layout.fragment_consignment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to verify the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_consignment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConsignmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/fragment_consignment_0"; any other view,
        // including one with a null tag, throws.
        if (!"layout/fragment_consignment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConsignmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
