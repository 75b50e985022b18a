/*
 * Shows one join offer's data in the dialog_getegg_succeed layout. setData stores a
 * PopupWithJoinResp.DataBean, marks bit 0x1 dirty and asks for a rebind; executeBindings later
 * copies the avatar, group name, formatted quantity and tips into the views. invalidateAll sets
 * the same bit, so a full rebind and a data change take one path. The dirty bits are read and
 * written under the binding's own lock, while mData is a plain field. Only getNowTxt is public;
 * the other views change only through the data.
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
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.PopupWithJoinResp;
import com.gallavik.btmandroid.core.widget.RoundImageView;

/**
 * Binds dialog_getegg_succeed, the offer to join a team: its captain's avatar, the team, the eggs it
 * brings and the tip.
 */
public class DialogGeteggSucceedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.group_name_txt, 2);
        sViewsWithIds.put(R.id.quantity_txt, 3);
        sViewsWithIds.put(R.id.tips_txt, 4);
        // The count of 6 passed to mapBindings must stay one above slot 5, the largest here.
        sViewsWithIds.put(R.id.get_now_txt, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundImageView avatarImg;
    @NonNull
    public final TextView getNowTxt;
    @NonNull
    private final TextView groupNameTxt;
    @NonNull
    private final TextView quantityTxt;
    @NonNull
    private final TextView tipsTxt;
    @Nullable
    private PopupWithJoinResp.DataBean mData;

    public DialogGeteggSucceedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImg = (RoundImageView) bindings[1];
        this.groupNameTxt = (TextView) bindings[2];
        this.quantityTxt = (TextView) bindings[3];
        this.tipsTxt = (TextView) bindings[4];
        this.getNowTxt = (TextView) bindings[5];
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
        // Id 17 is also the id setData hands to notifyPropertyChanged; a value that is not a
        // DataBean fails the cast with a ClassCastException.
        if (17 == variableId) {
            setData((PopupWithJoinResp.DataBean) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable PopupWithJoinResp.DataBean data) {
        // The field is set before the flag, so the rebind the flag triggers reads the new value.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public PopupWithJoinResp.DataBean getData() {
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
            // Taking and zeroing the flags in one locked step means a setData racing with this run
            // sets the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupWithJoinResp.DataBean v = mData;
        // Null data returns here, so the views keep whatever an earlier bean put in them.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        ImageUtils.loadImage(this.avatarImg, v.avatar);
        this.groupNameTxt.setText(v.group_name);
        // The quantity is passed as the format argument of the egg_join_quantity string; for a
        // quantity of 3, the resource's placeholder receives 3.
        this.quantityTxt.setText(this.quantityTxt.getResources().getString(R.string.egg_join_quantity, v.quantity));
        this.tipsTxt.setText(v.tips);
    }

    @NonNull
    public static DialogGeteggSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogGeteggSucceedBinding>inflate(inflater, R.layout.dialog_getegg_succeed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGeteggSucceedBinding bind(@NonNull View view) {
        if (!"layout/dialog_getegg_succeed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGeteggSucceedBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
