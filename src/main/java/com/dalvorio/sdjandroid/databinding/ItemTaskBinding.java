/*
 * Binds one task record row: the task type name, the creation time formatted by
 * CommonUtil.getDateToStringmonthDay, and the quantity as text coloured through
 * ViewAdapter.adatperSetColor. The single variable, item, is set through setItem or setVariable,
 * which mark bit 0x1 and request a rebind. executeBindings takes and clears the flags and rewrites
 * all three text views together whenever item changed or a full rebind is pending. Static inflate
 * and bind methods build instances after checking the layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression fill bindings slots 4 to 8, after the bound
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.velua_re, 5);
        sViewsWithIds.put(R.id.dian, 6);
        sViewsWithIds.put(R.id.top_lin, 7);
        sViewsWithIds.put(R.id.dian_img, 8);
    }

    @NonNull
    public final RelativeLayout dian;
    @NonNull
    public final ImageView dianImg;
    @NonNull
    public final View line;
    // views
    @NonNull
    private final LinearLayout rootLin;
    @NonNull
    private final TextView typeTxt;
    @NonNull
    public final TextView timeTxt;
    @NonNull
    public final View topLin;
    @NonNull
    public final CustomTextView valueTxt;
    @NonNull
    public final RelativeLayout veluaRe;
    // variables
    @Nullable
    private TaskResponseBean.DataBean.ListData mItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x2. Bit 0x1
     * means item changed and 0x2 means full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 9-slot array: tagged bound views by index and id-only views through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dian = (RelativeLayout) bindings[6];
        this.dianImg = (ImageView) bindings[8];
        this.line = (View) bindings[4];
        this.rootLin = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared after lookup; the id-only views keep theirs.
        this.rootLin.setTag(null);
        this.typeTxt = (TextView) bindings[2];
        this.typeTxt.setTag(null);
        this.timeTxt = (TextView) bindings[1];
        this.timeTxt.setTag(null);
        this.topLin = (View) bindings[7];
        this.valueTxt = (CustomTextView) bindings[3];
        this.valueTxt.setTag(null);
        this.veluaRe = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first bind writes all views even before
            // setItem is called.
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
        // 35 is the only id this layout accepts; setVariable returns false for any other id, so
        // the caller can tell it was not applied.
        if (35 == variableId) {
            setItem((TaskResponseBean.DataBean.ListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskResponseBean.DataBean.ListData Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock, then property 35 is notified and a rebind requested,
            // even when the item is unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TaskResponseBean.DataBean.ListData getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared atomically, so a setItem call made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeNameItemJava = null;
        long itemJavalangCreateTime = 0;
        TaskResponseBean.DataBean.ListData item = mItem;
        java.lang.String typeNameCreateTimeJavaLangString = null;
        java.lang.String itemJavalangQuantity = null;

        // With a null item, create_time stays 0 and is still passed to getDateToStringmonthDay, so
        // timeTxt shows whatever that method returns for 0.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.type_name
                typeNameItemJava = item.type_name;
                // read item.create_time
                itemJavalangCreateTime = item.create_time;
                // read item.quantity
                itemJavalangQuantity = item.quantity;
            }


                // read CommonUtil.getDateToStringmonthDay(item.create_time)
                typeNameCreateTimeJavaLangString = CommonUtil.getDateToStringmonthDay(itemJavalangCreateTime);
        }
        // This repeats the mask above; all four view updates run together, so changing item always
        // rewrites every field.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeTxt, typeNameItemJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, typeNameCreateTimeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueTxt, itemJavalangQuantity);
            // The colour is chosen from the same quantity string shown as text, and that string is
            // null when item is null.
            ViewAdapter.adatperSetColor(this.valueTxt, itemJavalangQuantity);
        }
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTaskBinding) DataBindingUtil.<ItemTaskBinding>inflate(inflater, R.layout.item_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and validated through bind.
        return bind(inflater.inflate(R.layout.item_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view raises a
        // RuntimeException.
        if (!"layout/item_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskBinding(bindingComponent, view);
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
