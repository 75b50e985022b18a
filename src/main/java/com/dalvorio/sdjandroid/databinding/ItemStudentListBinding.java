/*
 * Fills one mentee row from a ListData item: the avatar image, the nickname, a prefixed id text
 * and the amount. setVariable stores the item and invalidates the whole row. executeBindings then
 * writes all four views together, because a single dirty bit covers them. There are no static
 * inflate or bind methods, so the constructor must be called on an already inflated root.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean;
import com.gallavik.btmandroid.core.widget.RoundImageView;

/**
 * Binds item_student_list, one mentee (variable item, id 35).
 */
public class ItemStudentListBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundImageView avatarImg;
    @NonNull
    private final TextView nicknameTxt;
    @NonNull
    private final TextView wxTxt;
    @NonNull
    private final TextView amountTxt;
    @Nullable
    private StudentListResponseBean.DataBean.ListData mItem;

    public ItemStudentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and four child views. There are no included layouts and no id map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        ((View) bindings[0]).setTag(null);
        this.avatarImg = (RoundImageView) bindings[1];
        this.nicknameTxt = (TextView) bindings[2];
        this.wxTxt = (TextView) bindings[3];
        this.amountTxt = (TextView) bindings[4];
        // Clears the binding tags of slots 1 to 4; slot 0 was cleared just above.
        for (int i = 1; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
        if (35 == variableId) {
            // Unlike the other setters shown, this one skips notifyPropertyChanged: it stores the
            // item and invalidates the whole row. A value of the wrong type throws
            // ClassCastException.
            this.mItem = (StudentListResponseBean.DataBean.ListData) variable;
            invalidateAll();
            return true;
        }
        return false;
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
        StudentListResponseBean.DataBean.ListData item = mItem;
        // A null item returns before any view is touched, so the views keep whatever they showed
        // before.
        if ((dirtyFlags & 0x1L) == 0 || item == null) {
            return;
        }
        ImageUtils.loadImage(this.avatarImg, item.avatar);
        this.nicknameTxt.setText(item.nickname);
        // The fixed prefix is joined in front of wx_id by string concatenation.
        this.wxTxt.setText("微信号：" + item.wx_id);
        this.amountTxt.setText(item.amount);
    }
}
