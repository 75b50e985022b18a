/*
 * Fills the dialog_money_result layout from two variables. A NotifyInfo supplies the title, tips,
 * message, amount and button text, and an Integer type picks between the success and failure
 * content lines. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits and redoes only the work that depends on what changed. Bit
 * 0x1 is the type, 0x2 the data and 0x4 a full refresh, so mask 0x5 covers the type work and mask
 * 0x6 the data work.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class DialogMoneyResultBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The close icon is reached by id into slot 6, the last of the 7 slots mapBindings fills;
        // it carries no binding, so its tag is left as is.
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvContentFail;
    @NonNull
    public final android.widget.TextView tvDesc;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.NotifyInfo mData;
    @Nullable
    private java.lang.Integer mType;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMoneyResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields are registered, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[5];
        this.tvConfirm.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvContentFail = (android.widget.TextView) bindings[3];
        this.tvContentFail.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[4];
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before the first pass; the 0x4 flag it leaves
        // passes both the 0x5 and the 0x6 checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is read only through the 0x5 and 0x6 masks, so a full refresh reruns
                // both the type work and the data work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits keeps a bind pending until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 routes to setType and id 17 to setData, and any other id returns false. A value of
        // the wrong class throws ClassCastException at the cast.
        if (82 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.module.card.data.NotifyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable java.lang.Integer Type) {
        // Sets only bit 0x1, so changing the type reruns the two visibility calls and leaves the
        // texts untouched.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }

    public void setData(@Nullable com.dalvorio.sdjandroid.module.card.data.NotifyInfo Data) {
        // Sets only bit 0x2, so new data refreshes the five texts without recomputing the type
        // checks.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.NotifyInfo getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so a setter that runs during this pass re-marks
        // its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        java.lang.String dataTitle = null;
        java.lang.String contentS = null;
        java.lang.String dataMsg = null;
        com.dalvorio.sdjandroid.module.card.data.NotifyInfo data = mData;
        java.lang.String dataNum = null;
        java.lang.String dataBtn = null;
        java.lang.String dataTips = null;
        boolean typeEqualSecond = false;
        boolean typeEqualFirst = false;

        // safeUnbox turns a null type into 0, so an unset type counts as the first case:
        // typeEqualFirst is true and typeEqualSecond is false. Type 1 gives the reverse, and any
        // other value, such as 2, leaves both false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(type) == 0
                typeEqualFirst = (android.databinding.ViewDataBinding.safeUnbox(type)) == (0);
                // read safeUnbox(type) == 1
                typeEqualSecond = (android.databinding.ViewDataBinding.safeUnbox(type)) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null data object leaves all five strings null, so every text view is set to
                // null, yet the content string is still formatted with a null amount.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.tips
                    dataTips = data.getTips();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.btn
                    dataBtn = data.getBtn();
                }

                    // content text: "已取钱" + data.num + "元"
                    contentS = tvContent.getResources().getString(R.string.num_big_orange, "已取钱", dataNum, "元");
        }
        // Text updates use the 0x6 mask like the reads above, so they never see locals from a
        // skipped block.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, dataBtn);
            // tvContent is the one view set through setHtml, taking the formatted amount; the
            // other four use plain setText.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.tvContent, contentS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentFail, dataMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataTips);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each content line is tied to the opposite case: tvContent takes typeEqualSecond and
            // tvContentFail takes typeEqualFirst.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.tvContent, typeEqualSecond);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.tvContentFail, typeEqualFirst);
        }
    }

    @NonNull
    public static DialogMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding, and the cast assumes dialog_money_result was
        // inflated.
        return (DialogMoneyResultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_money_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.dialog_money_result, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMoneyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoneyResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws RuntimeException with the tag found.
        if (!"layout/dialog_money_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMoneyResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
