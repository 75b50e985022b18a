/*
 * Binds the views of the item_msg layout to public fields and holds one message-center data bean.
 * Every inflate and bind factory ends in the constructor, which finds the views through
 * sViewsWithIds and then calls invalidateAll. That call marks the binding dirty and asks for a
 * rebind, and executeBindings later takes and clears the dirty mask under the same lock.
 * setVariable sends the bean's variable id to setDatabean and returns false for any other id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.MsgCenterResponseBean;

public class ItemMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slots 1
     * to 6 are listed here, and slot 0 is the root, read in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.date_txt, 2);
        sViewsWithIds.put(R.id.content_txt, 3);
        sViewsWithIds.put(R.id.hint_txt, 4);
        sViewsWithIds.put(R.id.jum_re, 5);
        sViewsWithIds.put(R.id.addtion_txt, 6);
    }

    @NonNull
    public final TextView addtionTxt;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final TextView hintTxt;
    @NonNull
    public final RelativeLayout jumRe;
    /**
     * Starts with all bits set until the constructor's invalidateAll writes 0x2; a value of zero
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MsgCenterResponseBean.DataBean mDatabean;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView titleTxt;

    public ItemMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root at slot 0 plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addtionTxt = (TextView) bindings[6];
        this.contentTxt = (TextView) bindings[3];
        this.dateTxt = (TextView) bindings[2];
        this.hintTxt = (TextView) bindings[4];
        this.jumRe = (RelativeLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once it has been resolved, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.titleTxt = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for any id other than the bean's, so a caller setting variables
        // generically can tell that this layout does not take it.
        boolean variableSet = true;
        // 18 is the generated id of the "databean" variable
        if (18 == variableId) {
            setDatabean((MsgCenterResponseBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDatabean(@Nullable MsgCenterResponseBean.DataBean Databean) {
        // Stores the reference only, without touching mDirtyFlags or requesting a rebind.
        this.mDatabean = Databean;
    }

    @Nullable
    public MsgCenterResponseBean.DataBean getDatabean() {
        return mDatabean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask inside one lock, so a bit that another thread sets after this
        // point is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMsgBinding>inflate(inflater, R.layout.item_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the layout tag
        // is still checked.
        return bind(inflater.inflate(R.layout.item_msg, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_msg layout tag; a view from another layout, or one with no
        // tag, throws with whatever tag it had.
        if (!"layout/item_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change marks it
        // dirty.
        return false;
    }
}
