/*
 * Holds one row view of an egg list and copies one response list entry into it. A caller inflates
 * or binds the row, then calls setItem, directly or through setVariable with id 35. That marks bit
 * 0x1 dirty and asks for a rebind. The framework later runs executeBindings, which reads and
 * clears the flags under the instance lock and writes the avatar, nickname, quantity and creation
 * time. No observable fields are watched, so edits to the entry after setItem show nothing until
 * setItem or invalidateAll runs again.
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
import com.dalvorio.sdjandroid.model.responbean.EggsByExplorersResp;
import com.gallavik.btmandroid.core.widget.RoundImageView;

/**
 * Binds item_canexpeditionegg, eggs one explorer brought in: avatar, name, how many and when.
 */
public class ItemCanexpeditioneggBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the four child view ids to slots 1 to 4 of the array that mapBindings returns; the
        // array has 5 slots, and slot 0, the root, is not kept by this binding.
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.nickname_txt, 2);
        sViewsWithIds.put(R.id.quantity_txt, 3);
        sViewsWithIds.put(R.id.time_txt, 4);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 at once; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundImageView avatarImg;
    @NonNull
    private final TextView nicknameTxt;
    @NonNull
    private final TextView quantityTxt;
    @NonNull
    private final TextView timeTxt;
    @Nullable
    private EggsByExplorersResp.DataBean.ListBean mItem;

    public ItemCanexpeditioneggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarImg = (RoundImageView) bindings[1];
        this.nicknameTxt = (TextView) bindings[2];
        this.quantityTxt = (TextView) bindings[3];
        this.timeTxt = (TextView) bindings[4];
        // Clears the root's layout marker tag before setRootTag stores this binding on the root.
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
        // Id 35 is the only variable this layout accepts; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setItem((EggsByExplorersResp.DataBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable EggsByExplorersResp.DataBean.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public EggsByExplorersResp.DataBean.ListBean getItem() {
        return mItem;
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
        EggsByExplorersResp.DataBean.ListBean v = mItem;
        // A null entry returns after the flags are already cleared, so the row keeps whatever it
        // showed before instead of blanking.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        ImageUtils.loadImage(this.avatarImg, v.avatar);
        this.nicknameTxt.setText(v.nickname);
        this.quantityTxt.setText(v.quantity);
        this.timeTxt.setText(v.create_time);
    }

    @NonNull
    public static ItemCanexpeditioneggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCanexpeditioneggBinding>inflate(inflater, R.layout.item_canexpeditionegg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCanexpeditioneggBinding bind(@NonNull View view) {
        // Only a view inflated from this data binding layout carries this tag; any other view
        // throws here, before any binding is built.
        if (!"layout/item_canexpeditionegg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCanexpeditioneggBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
