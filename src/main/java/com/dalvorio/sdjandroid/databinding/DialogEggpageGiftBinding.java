/*
 * Binds the egg-page gift dialog to one Modal item from EgeResponseBean, putting its button name,
 * egg value and tips into three text views. inflate or bind check the root tag, and the
 * constructor fills five slots and marks a full refresh. setData or setVariable store the item,
 * set bit 0x1 and request a rebind. executeBindings reads the item's three public fields directly,
 * turns the egg value into a String by concatenation, and sets each text through
 * TextViewBindingAdapter.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class DialogEggpageGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ji_img, at index 4, is reached by id. The root and the three text views at indices
        // 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.ji_img, 4);
    }
    /**
     * Bit 0x1 tracks data and 0x2 a full refresh. Starting at -1 sets every bit until the
     * constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView dimisTxt;
    @NonNull
    public final ImageView jiImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private EgeResponseBean.DataBean.Modal mData;

    public DialogEggpageGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers indices 0 to 4. The casts below depend on the view at each index
        // being of the stated type, including the CustomTextView at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dimisTxt = (android.widget.TextView) bindings[3];
        // Tags are cleared on the four views that executeBindings writes or that form the root.
        this.dimisTxt.setTag(null);
        // jiImg keeps its tag, is public, and receives no value from executeBindings.
        this.jiImg = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes all three texts even if setData is never called,
        // using nulls for every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, and both bits pass the 0x3 test in
            // executeBindings, so data is still applied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only accepted id, and it routes to setData. Other ids return false, and a
        // value of the wrong type fails at the cast.
        if (17 == variableId) {
            setData((EgeResponseBean.DataBean.Modal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable EgeResponseBean.DataBean.Modal Data) {
        // The field is stored before the dirty bit is set under the lock, so a pass triggered by
        // the bit reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 17 that setVariable accepts, then requests a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public EgeResponseBean.DataBean.Modal getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a setData during this pass set a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.EgeResponseBean.DataBean.Modal data = mData;
        java.lang.String dataTips = null;
        java.lang.String dataBtnName = null;
        java.lang.String dataEgg = null;
        java.lang.String dataEggJavaLangStringEmptyString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the tips, button name and egg all stay null.
                if (data != null) {
                    // read data.tips
                    dataTips = data.tips;
                    // read data.btn_name
                    dataBtnName = data.btn_name;
                    // read data.egg
                    dataEgg = data.egg;
                }


                // read ("") + (data.egg)
                dataEggJavaLangStringEmptyString = ("") + (dataEgg);
        }
        // Concatenating with an empty string turns a null egg, including the null-data case, into
        // the text null for mboundView1. The button name and tips are passed on unchanged and may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dimisTxt, dataBtnName);
            TextViewBindingAdapter.setText(this.mboundView1, dataEggJavaLangStringEmptyString);
            TextViewBindingAdapter.setText(this.mboundView2, dataTips);
        }
    }

    @NonNull
    public static DialogEggpageGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEggpageGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogEggpageGiftBinding)DataBindingUtil.<DialogEggpageGiftBinding>inflate(inflater, R.layout.dialog_eggpage_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEggpageGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEggpageGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.dialog_eggpage_gift, null, false), bindingComponent);
    }
    @NonNull
    public static DialogEggpageGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEggpageGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant 0 tag; otherwise the call throws with the tag
        // that was found.
        if (!"layout/dialog_eggpage_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEggpageGiftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
