/*
 * Binds a transfer-result dialog layout to two variables, a TransCardResp and a nullable Boolean
 * suite flag, and owns the binding of an included card layout. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then writes only the values the set bits touch: the formatted title, the address label,
 * the card's color, face and level, and the visibility of the card and the suite tab icon.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included card
 * binding, so both stay in step.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.TransCardResp;

public class DialogTransferResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"layout_card"}, new int[] {5}, new int[] {R.layout.layout_card});
        // These views only need an id lookup, not expressions: they get slots 6 and 7, which is
        // why the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    private final LayoutCardBinding cardBinding;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    private final ImageView suiteTabIcon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView toAddressText;
    // variables
    @Nullable
    private TransCardResp mData;
    @Nullable
    private Boolean mIsSuite;

    public DialogTransferResultBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Eight slots: 0 to 4 are views with binding expressions, 5 is the included card binding,
        // and 6 and 7 are the id-only views.
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[6];
        this.frameRoot = (FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker from views that carry expressions; ivClose
        // and tvConfirm keep theirs because they have none.
        this.frameRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cardBinding = (LayoutCardBinding) bindings[5];
        // Registers the included binding as a child, so its pending work is flushed along with
        // this one.
        setContainedBinding(this.cardBinding);
        this.suiteTabIcon = (ImageView) bindings[2];
        this.suiteTabIcon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.toAddressText = (TextView) bindings[4];
        this.toAddressText.setTag(null);
        this.tvConfirm = (TextView) bindings[7];
        setRootTag(view);
        // Sets the full-invalidation bit, so the first executeBindings writes every view even
        // though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own selects every block in executeBindings,
                // because every mask used there contains it.
                mDirtyFlags = 0x4L;
        }
        // The included card keeps its own dirty state, so it must be invalidated separately.
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included card also counts, because its values are written by
        // executeBindingsOn at the end of this binding's pass.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // 34: isSuite, 17: data
        if (34 == variableId) {
            setIsSuite((Boolean) data);
        }
        else if (17 == variableId) {
            setData((TransCardResp) data);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSuite(@Nullable Boolean IsSuite) {
        this.mIsSuite = IsSuite;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the title, the card visibility and the
            // suite-tab visibility. Several setter calls made before the rebind runs merge into
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSuite() {
        return mIsSuite;
    }
    public void setData(@Nullable TransCardResp Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the title, the card's color, face and level,
            // the suite-tab icon and the address label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public TransCardResp getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card binding gets the same owner, so its own rebinding follows the same
        // lifecycle.
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of zero), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then work unlocked. A setter that runs meanwhile
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSuite = mIsSuite;
        TransCardResp data = mData;
        String toAddressLabel = null;
        String titleHtml = null;
        int cardLevel = 0;
        String cardFace = null;
        String cardColor = null;
        boolean showSuiteTab = false;
        int cardVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null isSuite unboxes to false, so it is treated as a single card: unit 张 and the
            // card visible.
            boolean isSuiteValue = ViewDataBinding.safeUnbox(isSuite);

            String cardNum = data != null ? data.getCard_num() : null;
            // suites are counted in "副", single cards in "张"
            String unit = isSuiteValue ? "副" : "张";
            // The title depends on both variables, so it is rebuilt whenever any bit is set. With
            // no data, the card number passed to the format is null.
            titleHtml = titleText.getResources().getString(R.string.num_big_orange, "成功转出", cardNum, unit);

            // Example: after only setData, dirtyFlags is 0x2. This block is skipped, and the write
            // block below uses the same mask, so the visibilities are left as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                showSuiteTab = !isSuiteValue;
                cardVisibility = isSuiteValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                String toAddress = null;
                if (data != null) {
                    cardColor = data.getCard_color();
                    cardLevel = data.getCard_level();
                    cardFace = data.getCard_face();
                    toAddress = data.getTo_address();
                }
                // String concatenation turns a missing address into the text null inside the
                // label.
                toAddressLabel = ("到好友“" + toAddress) + "”仓库";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setHtml(this.titleText, titleHtml);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Suite results hide the whole included card; single-card results show it.
            this.cardBinding.getRoot().setVisibility(cardVisibility);
            ViewAdapter.adaptIsGone(this.suiteTabIcon, showSuiteTab);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardBinding.setColor(cardColor);
            this.cardBinding.setFace(cardFace);
            this.cardBinding.setLevel(cardLevel);
            // When both bits are set, this runs after adaptIsGone in the same pass, so both
            // adapters act on suiteTabIcon in that order.
            CustomAdapter.adaptCardSuiteTab(this.suiteTabIcon, cardLevel);
            TextViewBindingAdapter.setText(this.toAddressText, toAddressLabel);
        }
        // Flushes the included card after its color, face and level were set above, so it renders
        // this pass's values.
        executeBindingsOn(cardBinding);
    }

    @NonNull
    public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil, so the given component and the root and attach choice are
        // honored.
        return (DialogTransferResultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_transfer_result, root,
                attachToRoot, component);
    }

    @NonNull
    public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, then checks the tag and binds the root through bind.
        return bind(inflater.inflate(R.layout.dialog_transfer_result, null, false), component);
    }

    @NonNull
    public static DialogTransferResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout tags its root with this marker. Any other view cannot be mapped onto these
        // eight slots, so it is rejected.
        if (!"layout/dialog_transfer_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTransferResultBinding(component, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuite
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
