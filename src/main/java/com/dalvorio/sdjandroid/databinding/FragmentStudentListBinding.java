/*
 * Binds the fragment_student_list layout to one StudentListResponseBean.DataBean item and writes
 * two label texts from its un_finished_qty and finished_qty strings. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll uses bit 0x2. executeBindings rebuilds both
 * texts when either bit is set. Each label is a fixed prefix, the quantity (or "——" when it is
 * null), and " ) ". Other views are exposed as fields for code that reaches them by id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean;

public class FragmentStudentListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from the id map; slots 0 to 3 are found by tag.
        sViewsWithIds.put(R.id.null_view, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Declared nullable and, unlike the tagged views, never dereferenced in the constructor.
     */
    @Nullable
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView weichushiTxt;
    @NonNull
    public final TextView yichushiTxt;
    // variables
    @Nullable
    private StudentListResponseBean.DataBean mItem;

    public FragmentStudentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the tagged views in 0 to 3 and the two ids above in 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Only views found by tag get setTag(null); slots 4 and 5 are assigned as they are.
        this.nullView = (View) bindings[4];
        this.recyclerview = (RecyclerView) bindings[5];
        this.weichushiTxt = (TextView) bindings[2];
        this.weichushiTxt.setTag(null);
        this.yichushiTxt = (TextView) bindings[1];
        this.yichushiTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone stands for a full rebind; executeBindings tests mask 0x3, so either
                // this bit or 0x1 from setItem triggers it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((StudentListResponseBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock used by executeBindings, so a change made after a pass has taken
     * the flags stays set for the next pass.
     */
    public void setItem(@Nullable StudentListResponseBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public StudentListResponseBean.DataBean getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every String local starts null, so a null item reaches the branches below with both
        // quantities null.
        com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean.DataBean item = mItem;
        java.lang.String itemUnFinishedQty = null;
        java.lang.String itemUnFinishedQtyItemFinishedQtyNull = null;
        boolean itemUnFinishedQtyNull = false;
        java.lang.String itemFinishedQty = null;
        java.lang.String itemUnFinishedQtyItemFinishedQty = null;
        boolean itemFinishedQtyNull = false;
        java.lang.String weichushiText = null;
        java.lang.String yichushiText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With item null both quantities stay null, and both labels show the placeholder.
            if(item!=null) {
                // read item.unFinishedQty
                itemUnFinishedQty = item.un_finished_qty;
                // read item.finishedQty
                itemFinishedQty = item.finished_qty;
            }


                // read item.unFinishedQty == null
                itemUnFinishedQtyNull = (itemUnFinishedQty) == (null);
                // read item.finishedQty == null
                itemFinishedQtyNull = (itemFinishedQty) == (null);
            // Records which branch of each null check applies, only on the local copy of the
            // flags: 0x8 or 0x4 for un_finished_qty, 0x20 or 0x10 for finished_qty. mDirtyFlags
            // itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnFinishedQtyNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFinishedQtyNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: un_finished_qty "3" with finished_qty null gives weichushiText as its prefix,
        // then "3", then " ) ", and yichushiText as its own prefix, then "——", then " ) ". concat
        // needs non-null arguments, which the placeholder substitution guarantees.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.unFinishedQty == null ? "——" : item.unFinishedQty
                itemUnFinishedQtyItemFinishedQtyNull = ((itemUnFinishedQtyNull) ? ("——") : (itemUnFinishedQty));
                // read item.finishedQty == null ? "——" : item.finishedQty
                itemUnFinishedQtyItemFinishedQty = ((itemFinishedQtyNull) ? ("——") : (itemFinishedQty));

                // read ("未出师( ").concat(item.unFinishedQty == null ? "——" : item.unFinishedQty)
                weichushiText = ("未出师( ").concat(itemUnFinishedQtyItemFinishedQtyNull);


                // read (("未出师( ").concat(item.unFinishedQty == null ? "——" : item.unFinishedQty)).concat(" ) ")
                weichushiText = (weichushiText).concat(" ) ");

                // read ("已出师( ").concat(item.finishedQty == null ? "——" : item.finishedQty)
                yichushiText = ("已出师( ").concat(itemUnFinishedQtyItemFinishedQty);


                // read (("已出师( ").concat(item.finishedQty == null ? "——" : item.finishedQty)).concat(" ) ")
                yichushiText = (yichushiText).concat(" ) ");
        }
        // Both labels are set together whenever the item changes or all is invalid; no other view
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weichushiTxt, weichushiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yichushiTxt, yichushiText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStudentListBinding)DataBindingUtil.<FragmentStudentListBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.fragment_student_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.fragment_student_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_student_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudentListBinding(bindingComponent, view);
    }

    // no observable fields are bound
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }
}
