/*
 * Binds the fragment_single_card layout to two variables: an Integer selection and a
 * SingleCardListResp. Each setter stores its value, sets its own dirty bit (0x1 select, 0x2 data)
 * and requests a rebind; invalidateAll sets 0x4. executeBindings takes the flags and updates only
 * the views whose inputs are dirty. The selection decides which of five images gets true from
 * adaptIsVisible. The response fills two text views and enables tvCompose only when its is_pack
 * value is 1. Views that other code reaches by id are exposed as public fields.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSingleCardBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id get slots 9 to 12; slots 0 to 8 are the tagged views the
        // expressions write to.
        sViewsWithIds.put(R.id.level_tabs, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.lyt_tab, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    @NonNull
    public final RecyclerView levelTabs;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout lytTab;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 5 are the images driven by select; slots 6 and 7 get the title and total count.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvCompose;
    // variables
    @Nullable
    private Integer mSelect;
    /**
     * May be null: executeBindings then passes null texts and disables tvCompose.
     */
    @Nullable
    private SingleCardListResp mData;

    public FragmentSingleCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: 0 to 8 found by tag and 9 to 12 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.levelTabs = (RecyclerView) bindings[9];
        this.list = (RecyclerView) bindings[12];
        this.lytTab = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found by tag has that tag cleared once it has its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[10];
        this.tvCompose = (TextView) bindings[8];
        this.tvCompose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so the next pass
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        if (65 == variableId) {
            setSelect((Integer) variable);
        }
        else if (17 == variableId) {
            setData((SingleCardListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the same lock that executeBindings uses to take the flags. A change made
     * after a pass has taken the flags stays set for the next pass.
     */
    public void setSelect(@Nullable Integer Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 65 are told before the rebind is scheduled; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public Integer getSelect() {
        return mSelect;
    }

    /**
     * Same steps as setSelect, with bit 0x2 and id 17.
     */
    public void setData(@Nullable SingleCardListResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public SingleCardListResp getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        // The defaults declared below are what the views receive when an input is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer select = mSelect;
        boolean selectIs1 = false;
        boolean selectIs5 = false;
        com.dalvorio.sdjandroid.module.card.data.SingleCardListResp data = mData;
        boolean selectIs4 = false;
        java.lang.String dataTotalNum = null;
        int dataPack = 0;
        boolean selectIs2 = false;
        java.lang.String dataTitle = null;
        boolean selectIs3 = false;
        boolean dataPackInt0 = false;

        // Mask 0x5 is true when select changed or all is invalid. safeUnbox turns a null select
        // into 0, so null leaves all five flags false; select 3 sets only selectIs3.
        if ((dirtyFlags & 0x5L) != 0) {



                // read select == 4
                selectIs4 = safeUnbox(select) == (4);
                // read select == 2
                selectIs2 = safeUnbox(select) == (2);
                // read select == 5
                selectIs5 = safeUnbox(select) == (5);
                // read select == 3
                selectIs3 = safeUnbox(select) == (3);
                // read select == 1
                selectIs1 = safeUnbox(select) == (1);
        }
        // Mask 0x6 is true when data changed or all is invalid.
        if ((dirtyFlags & 0x6L) != 0) {



                // With data null, the title and count stay null and dataPack stays 0, so
                // dataPackInt0 is false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.total_num
                    dataTotalNum = data.getTotal_num();
                    // read data.is_pack
                    dataPack = data.is_pack();
                }


                // read data.is_pack == 1
                dataPackInt0 = (dataPack) == (1);
        }
        // Each image gets true only when select equals its slot number, so at most one of the five
        // gets true. A select of 0, 6 or null gives false to all five.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView1, selectIs1);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView2, selectIs2);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView3, selectIs3);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView4, selectIs4);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsVisible(this.mboundView5, selectIs5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title and total_num strings go to setText as they are, null included.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTotalNum);
            // tvCompose is enabled only when is_pack is 1. A value of 0 or 2, or null data,
            // disables it.
            this.tvCompose.setEnabled(dataPackInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given component; with attachToRoot false, root
        // only supplies layout parameters.
        return (FragmentSingleCardBinding)DataBindingUtil.<FragmentSingleCardBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.fragment_single_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.fragment_single_card, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSingleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_single_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSingleCardBinding(bindingComponent, view);
    }

    // no observable fields are bound
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }
}
