/*
 * Fills the collected-egg dialog from one GetEggResp.DataBean. setData stores it, sets the single
 * dirty bit and asks for a rebind. executeBindings then copies its title, egg, tips and btn_name
 * texts into four views. Only dimisTxt is public, so the dialog can attach its closing action. One
 * inflate and one bind are offered, both using the default binding component.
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
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GetEggResp;

/**
 * Binds view_dialog_getegg, the eggs just collected: title, how many eggs, the tip, and the closing
 * button's word.
 */
public class ViewDialogGeteggBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes index 0, so these four ids fill 1 to 4 of the five slots.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.egg_txt, 2);
        sViewsWithIds.put(R.id.tips_txt, 3);
        sViewsWithIds.put(R.id.dimis_txt, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView dimisTxt;
    @NonNull
    private final TextView eggTxt;
    @NonNull
    private final TextView tipsTxt;
    @NonNull
    private final TextView titleTxt;
    @Nullable
    private GetEggResp.DataBean mData;

    public ViewDialogGeteggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleTxt = (TextView) bindings[1];
        this.eggTxt = (TextView) bindings[2];
        this.tipsTxt = (TextView) bindings[3];
        this.dimisTxt = (TextView) bindings[4];
        // The root is not kept in a field here; clearing its layout tag makes bind reject this
        // same view afterwards.
        root.setTag(null);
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
        // 17 is the id setData notifies with; other ids return false.
        if (17 == variableId) {
            setData((GetEggResp.DataBean) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable GetEggResp.DataBean data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public GetEggResp.DataBean getData() {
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
            // Flags are cleared before the null check, so a pass with null data still ends the
            // pending state.
            mDirtyFlags = 0;
        }
        GetEggResp.DataBean v = mData;
        // Nothing is written when data is null, so the texts keep their last values until a later
        // setData with a bean sets the bit again.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        this.titleTxt.setText(v.title);
        this.eggTxt.setText(v.egg);
        this.tipsTxt.setText(v.tips);
        this.dimisTxt.setText(v.btn_name);
    }

    @NonNull
    public static ViewDialogGeteggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ViewDialogGeteggBinding>inflate(inflater, R.layout.view_dialog_getegg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDialogGeteggBinding bind(@NonNull View view) {
        // Only this layout's root has this tag; any other view throws.
        if (!"layout/view_dialog_getegg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDialogGeteggBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
