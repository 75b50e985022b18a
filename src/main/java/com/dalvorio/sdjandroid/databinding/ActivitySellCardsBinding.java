/*
 * Binds the card-selling layout to two variables: a tips string and a SingleCardItem. Each setter
 * marks its own bit in mDirtyFlags and requests a rebind. executeBindings splits the snapshot with
 * two masks, so a tips change touches only tvTips and a data change touches only the price and
 * quantity texts. The constructor maps ten view slots and ends with invalidateAll, whose bit 4
 * falls in both masks and forces the first full pass. The remaining views are exposed as public
 * fields.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivitySellCardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is tips, bit 2 is data, and bit 4 is a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private SingleCardItem mData;
    @NonNull
    public final EditText etCardQty;
    @Nullable
    private String mTips;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTips;

    @NonNull
    public static ActivitySellCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.activity_sell_cards, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySellCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySellCardsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sell_cards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySellCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, null included, ends in the
        // RuntimeException below.
        if ("layout/activity_sell_cards_0".equals(view.getTag())) {
            return new ActivitySellCardsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        long flags;
        boolean tipsIsEmpty;
        String pieceStr;
        String cardQty;
        // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit for
        // the next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            flags = dirtyFlags;
        }
        String tips = this.mTips;
        SingleCardItem data = this.mData;
        tipsIsEmpty = false;
        String unitPrice = null;
        pieceStr = null;
        // Mask 5 covers bits 1 and 4. Example: setTips alone leaves flags at 1, so 1 & 5 = 1
        // rebinds the tips, while 1 & 6 = 0 skips the data views.
        long tipsDirty = flags & 5;
        if (tipsDirty != 0) {
            // Computed once here and handed to ViewAdapter.adaptIsGone below. A null string and an
            // empty string both count as empty.
            tipsIsEmpty = TextUtils.isEmpty(tips);
        }
        long dataDirty = flags & 6;
        // Mask 6 covers bits 2 and 4, so either setData or invalidateAll rebuilds the price and
        // quantity texts.
        if (dataDirty != 0) {
            if (data != null) {
                cardQty = data.getCard_qty();
                unitPrice = data.getUnit_price();
            } else {
                cardQty = null;
            }
            // The quantity is joined with a space and the R.string.piece text, which is loaded
            // through mboundView3's resources.
            pieceStr = cardQty + " " + this.mboundView3.getResources().getString(R.string.piece);
        }
        if (dataDirty != 0) {
            // unitPrice keeps its initial null when data is null, and that null is what
            // mboundView2 receives.
            TextViewBindingAdapter.setText(this.mboundView2, unitPrice);
            TextViewBindingAdapter.setText(this.mboundView3, pieceStr);
        }
        if (tipsDirty != 0) {
            // The same tips snapshot drives both the text and, through tipsIsEmpty, the
            // ViewAdapter.adaptIsGone call.
            TextViewBindingAdapter.setText(this.tvTips, tips);
            ViewAdapter.adaptIsGone(this.tvTips, tipsIsEmpty);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks only bit 1 and announces id 76, the id that setVariable maps to this setter.
     */
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public String getTips() {
        return this.mTips;
    }

    /**
     * Marks only bit 2 and announces id 17, so a data change never rebinds tvTips.
     */
    public void setData(@Nullable SingleCardItem Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public SingleCardItem getData() {
        return this.mData;
    }

    /**
     * Routes id 76 to setTips and id 17 to setData, and returns false for any other id. A value of
     * the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (76 == variableId) {
            setTips((String) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setData((SingleCardItem) variable);
        }
        return true;
    }

    public ActivitySellCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots. Slots 0 to 3 are tagged views (root, tvTips, the price text, the quantity
        // text), and slots 4 to 9 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etCardQty = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusView = (View) bindings[4];
        this.toolbar = (CenteredTitleBar) bindings[5];
        this.tvCard = (TextView) bindings[6];
        this.tvDesc = (TextView) bindings[8];
        this.tvSell = (TextView) bindings[9];
        this.tvTips = (TextView) bindings[1];
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies in both mask 5 and mask 6, so one pass refreshes tips and data
            // together. It overwrites any pending bits, which loses nothing because both masks
            // include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings clears every bit.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        // Maps ids to slots 4 to 9. executeBindings sets no values on these views; they are only
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_card, 6);
        sViewsWithIds.put(R.id.et_card_qty, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_sell, 9);
    }
}
