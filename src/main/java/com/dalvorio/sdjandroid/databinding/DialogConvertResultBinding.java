/*
 * Binds the convert-result dialog to a ConvertRsp, showing the card through an included card
 * layout and a formatted description line. The constructor fills six slots, one holding the
 * included LayoutCardBinding, and registers it as a child. Invalidation, pending-binding checks
 * and the lifecycle owner are therefore passed on to the child. setData sets bit 0x1 and requests
 * a rebind. executeBindings reads the card's number, colour, level and face, hands colour, face
 * and level to the included binding, formats the number into tvDesc, and finally runs the included
 * binding's own pending work.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp;

public class DialogConvertResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view at index 1 holds one include of layout_card, whose binding lands
        // at index 3. The size 6 matches the array length given to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_card"},
            new int[] {3},
            new int[] {R.layout.layout_card});
        sViewsWithIds = new SparseIntArray();
        // Only the close icon and the look text are reached by id; tvDesc at index 2 has no entry
        // here and is written by executeBindings instead.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_look, 5);
    }
    /**
     * Bit 0x1 tracks data and 0x2 a full refresh. The all-ones start is replaced with 0x2 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutCardBinding mboundView11;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLook;
    @Nullable
    private ConvertRsp mData;

    public DialogConvertResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutCardBinding) bindings[3];
        // Registers the included card binding as a child of this one, which the overrides below
        // rely on when they forward calls to mboundView11.
        setContainedBinding(this.mboundView11);
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvLook = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the included card binding, so its own views are
        // recomputed and not just the values set on it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here, even when this binding's own
        // flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted, and it routes to setData. Any other id returns false, and a
        // value that is not a ConvertRsp fails at the cast.
        if (17 == variableId) {
            setData((ConvertRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ConvertRsp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public ConvertRsp getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes with the same lifecycle owner as this dialog.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.card.data.ConvertRsp data = mData;
        int dataCardLevel = 0;
        java.lang.String dataCardNum = null;
        java.lang.String descTvAndroidStringNumBigOrangeDataCardNum = null;
        java.lang.String dataCardFace = null;
        java.lang.String dataCardColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the number, colour and face stay null and the level stays 0, and
                // those defaults are still pushed to the card below.
                if (data != null) {
                    // read data.card_num
                    dataCardNum = data.getCard_num();
                    // read data.card_color
                    dataCardColor = data.getCard_color();
                    // read data.card_level
                    dataCardLevel = data.getCard_level();
                    // read data.card_face
                    dataCardFace = data.getCard_face();
                }


                // read @string/num_big_orange
                descTvAndroidStringNumBigOrangeDataCardNum = tvDesc.getResources().getString(R.string.num_big_orange, "兑换", dataCardNum, "张");
        }
        // The description comes from the num_big_orange string resource, with the card number
        // between two fixed text arguments. It is handed to ViewAdapter.setHtml rather than set as
        // plain text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Colour, face and level are stored on the included binding, which only applies them
            // to its views when its own bindings run.
            this.mboundView11.setColor(dataCardColor);
            this.mboundView11.setFace(dataCardFace);
            this.mboundView11.setLevel(dataCardLevel);
            ViewAdapter.setHtml(this.tvDesc, descTvAndroidStringNumBigOrangeDataCardNum);
        }
        // Runs the included binding's pending work after its three values were set above, so the
        // card reflects this pass's data within the same pass.
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static DialogConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogConvertResultBinding)DataBindingUtil.<DialogConvertResultBinding>inflate(inflater, R.layout.dialog_convert_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.dialog_convert_result, null, false), bindingComponent);
    }
    @NonNull
    public static DialogConvertResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConvertResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's variant 0 tag, reporting the tag it
        // found.
        if (!"layout/dialog_convert_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConvertResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
