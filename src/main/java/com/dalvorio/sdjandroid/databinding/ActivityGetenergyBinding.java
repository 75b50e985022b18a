/*
 * Binds the activity_getenergy layout and shows one ExploreHomeRsp.DataBean.Chick as two progress
 * texts: the current energy in pressTxt and a slash followed by the total energy in p100Txt.
 * setData stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2;
 * executeBindings later takes both bits and rewrites the two texts when either one is set. The
 * dirty flags are the state shared between the setters and the rebind pass and are read and
 * written only under the instance lock. The static inflate and bind factories locate the views and
 * check the root's layout tag before the binding is constructed.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp;
import com.gallavik.btmandroid.core.widget.EnergyProgress;

public class ActivityGetenergyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the four views with ids get fixed slots here, 3 to 6; slots 1 and 2, pressTxt and
        // p100Txt, are filled from their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_txt, 3);
        sViewsWithIds.put(R.id.pressbar_lin, 4);
        sViewsWithIds.put(R.id.pressbar, 5);
        sViewsWithIds.put(R.id.speed_up_txt, 6);
    }

    @NonNull
    public final TextView p100Txt;
    @NonNull
    public final TextView pressTxt;
    @NonNull
    public final EnergyProgress pressbar;
    @NonNull
    public final RelativeLayout pressbarLin;
    @NonNull
    public final TextView progressTxt;
    @NonNull
    public final TextView speedUpTxt;
    @Nullable
    private ExploreHomeRsp.DataBean.Chick mData;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a new data object and bit 0x2 a full invalidation; the all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityGetenergyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the two tagged text views at 1 and 2, and the id-mapped
        // views at 3 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.p100Txt = (TextView) bindings[2];
        // The tags mapBindings used to find these text views are cleared once the views are held
        // in fields; the id-mapped views keep their tags.
        this.p100Txt.setTag(null);
        this.pressTxt = (TextView) bindings[1];
        this.pressTxt.setTag(null);
        this.pressbar = (EnergyProgress) bindings[5];
        this.pressbarLin = (RelativeLayout) bindings[4];
        this.progressTxt = (TextView) bindings[3];
        this.speedUpTxt = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, not 0x1; executeBindings tests the mask 0x3, so either bit alone is
            // enough to refresh both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only id accepted, the same id setData passes to notifyPropertyChanged; any
        // other id returns false without touching mData.
        if (17 == variableId) {
            setData((ExploreHomeRsp.DataBean.Chick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ExploreHomeRsp.DataBean.Chick Data) {
        // The field is written before the flag, so the rebind this call schedules reads the new
        // object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that id 17 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public ExploreHomeRsp.DataBean.Chick getData() {
        return mData;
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
        int dataTotalEnergy;
        int dataEnergy;
        // Both values default to 0, so a null data object still produces text rather than skipping
        // the update.
        dataTotalEnergy = 0;
        dataEnergy = 0;
        final ExploreHomeRsp.DataBean.Chick Data = mData;
        String javaLangStringBuilderPress100Txt0 = null;
        String javaLangStringBuilderPressTxt1 = null;
        // Bit 0x1 or 0x2 set means the texts are rebuilt: for energy 35 and total_energy 120 this
        // yields "35" and "/120"; with no data both numbers stay 0, giving "0" and "/0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (Data != null) {
                dataTotalEnergy = Data.total_energy;
                dataEnergy = Data.energy;
            }
            javaLangStringBuilderPress100Txt0 = "/" + dataTotalEnergy;
            javaLangStringBuilderPressTxt1 = "" + dataEnergy;
        }
        // Uses the same mask as the computation above, so the views are only written when their
        // strings were just built.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.p100Txt, javaLangStringBuilderPress100Txt0);
            TextViewBindingAdapter.setText(this.pressTxt, javaLangStringBuilderPressTxt1);
        }
    }

    @NonNull
    public static ActivityGetenergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetenergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetenergyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_getenergy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetenergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetenergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false the inflater returns the layout's root view, which
        // bind checks before wrapping.
        return bind(inflater.inflate(R.layout.activity_getenergy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetenergyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetenergyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, such as one inflated from another layout, is rejected
        // with a RuntimeException naming the tag found.
        if (!"layout/activity_getenergy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetenergyBinding(bindingComponent, view);
    }
}
