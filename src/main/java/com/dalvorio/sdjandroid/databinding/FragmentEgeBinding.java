/*
 * Binds the fragment_ege layout to view fields and drives three views. One image takes both its
 * route and its visibility from the report inside an EgeResponseBean, and two text views always
 * get the fixed "/app/EggLogActivity" route. setData sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the mask under the lock, walks the
 * nullable chain data → getData() → report, and applies the results. The static inflate and bind
 * overloads all end in the constructor, after bind has checked the root tag.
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
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.gallavik.btmandroid.core.egeview.EgeView;

public class FragmentEgeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids listed here fill slots 4–9. Slots 0–3 are the root, yongyouTtx, eggnumberTxt and the
     * report image, the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_txt, 4);
        sViewsWithIds.put(R.id.ege_view, 5);
        sViewsWithIds.put(R.id.null_txt, 6);
        sViewsWithIds.put(R.id.sell_txt, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.look_more_txt, 9);
    }
    // views
    @NonNull
    public final EgeView egeView;
    @NonNull
    public final TextView eggnumberTxt;
    @NonNull
    public final TextView lookMoreTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView sellTxt;
    @NonNull
    public final TextView timeTxt;
    @NonNull
    public final TextView yongyouTtx;
    // variables
    @Nullable
    private EgeResponseBean mData;

    public FragmentEgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 10 means slots 0–9. Each cast expects the layout's view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.egeView = (EgeView) bindings[5];
        this.eggnumberTxt = (TextView) bindings[2];
        this.eggnumberTxt.setTag(null);
        this.lookMoreTxt = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nullTxt = (TextView) bindings[6];
        this.recyclerview = (RecyclerView) bindings[8];
        this.sellTxt = (TextView) bindings[7];
        this.timeTxt = (TextView) bindings[4];
        this.yongyouTtx = (TextView) bindings[1];
        this.yongyouTtx.setTag(null);
        setRootTag(root);
        // The first pass runs with mask 0x2, which passes both the 0x3 check and the 0x2 check, so
        // every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full pass and 0x1 is a data change.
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
        // Only id 17 is accepted; a non-EgeResponseBean value fails the cast with
        // ClassCastException.
        if (17 == variableId) {
            setData((EgeResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable EgeResponseBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data bit. The views change later, in executeBindings, once the rebind
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public EgeResponseBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        // These defaults of null, 0 and false are what remains whenever a link in the data chain
        // is missing.
        long dirtyFlags = 0;
        String reportUrl = null;
        boolean DataReportIsShow1Mboun = false;
        EgeResponseBean data = mData;
        int DataReportIsShow1 = 0;
        com.dalvorio.sdjandroid.model.responbean.EgeResponseBean.DataBean.Report DataReport = null;
        com.dalvorio.sdjandroid.model.responbean.EgeResponseBean.DataBean Data = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches a data change (0x1) or a full pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean stops the walk here; every later check then sees null.
                if (data != null) {
                    // read Data
                    Data = data.getData();
                }


                if (Data != null) {
                    // read Data.report
                    DataReport = Data.report;
                }


                // Only a non-null report supplies url and is_show. Otherwise reportUrl stays null
                // and is_show stays 0.
                if (DataReport != null) {
                    // read Data.report.url
                    reportUrl = DataReport.url;
                    // read Data.report.is_show
                    DataReportIsShow1 = DataReport.is_show;
                }


                // read Data.report.is_show == 1
                DataReportIsShow1Mboun = (DataReportIsShow1) == (1);
            // Picks a local bit: 0x8 when is_show == 1, else 0x4. Example: is_show 1 gives 0x8 and
            // VISIBLE; is_show 0, is_show 2, or a null anywhere in the chain gives 0x4 and GONE.
            // These bits exist only in the local copy, after mDirtyFlags has already been cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(DataReportIsShow1Mboun) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // The route is applied even when the image ends up GONE, and it is null
                    // whenever the chain breaks.
                    com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView3, reportUrl);
            this.mboundView3.setVisibility((((dirtyFlags & 0x8L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // The routes are constants, so only a full pass sets them; setData alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.eggnumberTxt, "/app/EggLogActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.yongyouTtx, "/app/EggLogActivity");
        }
    }

    @NonNull
    public static FragmentEgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEgeBinding>inflate(inflater, R.layout.fragment_ege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_ege, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_ege_0"; any other view throws.
        if (!"layout/fragment_ege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEgeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
