/*
 * Binds one earnings row: it loads the avatar into headPortraitImg and shows the nickname, the
 * mentee count and the earning amount. setItem sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags and rewrites all four views whenever item changed or a full
 * rebind is pending. Static inflate and bind methods create instances after checking the root
 * view's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemTeacherTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rootRe has an id but no binding expression, so it gets bindings slot 5, after bound
        // slots 0 to 4.
        sViewsWithIds.put(R.id.root_re, 5);
    }

    @NonNull
    public final RoundImageView headPortraitImg;
    @NonNull
    public final RelativeLayout rootRe;
    // views
    @NonNull
    private final LinearLayout rootLin;
    @NonNull
    private final TextView nicknameTxt;
    @NonNull
    private final TextView menteeTxt;
    @NonNull
    private final TextView earningTxt;
    // variables
    @Nullable
    private EarningsResponseBean.DataBean.ListBean mItem;
    /**
     * Starts with every bit set, and invalidateAll in the constructor then sets it to 0x2. Bit 0x1
     * means item changed and 0x2 means full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemTeacherTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 6-slot array from the inflated tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headPortraitImg = (RoundImageView) bindings[1];
        // Tags are cleared on the bound views after lookup; rootRe is left as found.
        this.headPortraitImg.setTag(null);
        this.rootLin = (LinearLayout) bindings[0];
        this.rootLin.setTag(null);
        this.nicknameTxt = (TextView) bindings[2];
        this.nicknameTxt.setTag(null);
        this.menteeTxt = (TextView) bindings[3];
        this.menteeTxt.setTag(null);
        this.earningTxt = (TextView) bindings[4];
        this.earningTxt.setTag(null);
        this.rootRe = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so the first pass writes every view even if setItem is
            // never called.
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
        // Only id 35 is accepted; other ids return false and the value is ignored.
        if (35 == variableId) {
            setItem((EarningsResponseBean.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable EarningsResponseBean.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock before notifying property 35 and requesting a rebind,
            // even when the same item is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public EarningsResponseBean.DataBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together, so a setter called mid-bind queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menteeQtyItemJava = null;
        java.lang.String earningamountItemJava = null;
        int itemJavalangMenteeQty = 0;
        java.lang.String avatarItemJava = null;
        java.lang.String nicknameItemJava = null;
        EarningsResponseBean.DataBean.ListBean item = mItem;

        // With a null item, mentee_qty stays 0 and is shown as "0", while the nickname, the
        // earning amount and the avatar stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.mentee_qty
                    itemJavalangMenteeQty = item.mentee_qty;
                    // read item.earning_amount
                    earningamountItemJava = item.earning_amount;
                    // read item.avatar
                    avatarItemJava = item.avatar;
                    // read item.nickname
                    nicknameItemJava = item.nickname;
                }


                // read item.mentee_qty + ""
                menteeQtyItemJava = (itemJavalangMenteeQty) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is passed as is, including null, so any handling of a missing avatar
            // is left to ImageUtils.loadImage.
            ImageUtils.loadImage(this.headPortraitImg, avatarItemJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTxt, nicknameItemJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menteeTxt, menteeQtyItemJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningTxt, earningamountItemJava);
        }
    }

    @NonNull
    public static ItemTeacherTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeacherTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTeacherTopBinding) DataBindingUtil.<ItemTeacherTopBinding>inflate(inflater, R.layout.item_teacher_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeacherTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeacherTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_teacher_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTeacherTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeacherTopBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag raises a RuntimeException naming the tag it found.
        if (!"layout/item_teacher_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeacherTopBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
