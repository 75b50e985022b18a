/*
 * Holds the views of the ranking layout and fills the current user's row (portrait, name and
 * number) from one ListDate value. setData or setVariable stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings resets the flags under the lock and writes the row only when
 * that bit was set and the data is not null. The list, scroll view, crown image, ranking text and
 * title are public fields that this class never writes. bind checks the layout tag before building
 * the object.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

/**
 * Binds activity_lightning_ranking, the lightning ranking: the user's own row (avatar, name, lightning)
 * above the ranked list.
 */
public class ActivityLightningRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.huangguan_img, 4);
        sViewsWithIds.put(R.id.ranking_txt, 5);
        sViewsWithIds.put(R.id.portrait_img, 6);
        sViewsWithIds.put(R.id.name_txt, 7);
        sViewsWithIds.put(R.id.number_txt, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView huangguanImg;
    @NonNull
    private final TextView nameTxt;
    @NonNull
    private final TextView numberTxt;
    @NonNull
    private final RoundImageView portraitImg;
    @NonNull
    public final TextView rankingTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView titleTxt;
    @Nullable
    private LightTopResp.DataBean.ListDate mData;

    public ActivityLightningRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at slot 0 plus the nine ids registered above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.statusView = (View) bindings[1];
        this.titleTxt = (TextView) bindings[2];
        this.scrollview = (CustomerNestedScrollView) bindings[3];
        this.huangguanImg = (ImageView) bindings[4];
        this.rankingTxt = (TextView) bindings[5];
        this.portraitImg = (RoundImageView) bindings[6];
        this.nameTxt = (TextView) bindings[7];
        this.numberTxt = (TextView) bindings[8];
        this.recyclerview = (RecyclerView) bindings[9];
        // Clears the root's tag directly, because the root is not kept in a field of its own.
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
        // Only id 17 is accepted; any other id returns false and leaves mData unchanged.
        if (17 == variableId) {
            setData((LightTopResp.DataBean.ListDate) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable LightTopResp.DataBean.ListDate data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable matches.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public LightTopResp.DataBean.ListDate getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags together under the lock, so a setData call that lands during
        // binding schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightTopResp.DataBean.ListDate v = mData;
        // Null data skips the write altogether, so the row keeps the previous values rather than
        // being cleared.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        // ImageUtils loads the avatar into the round portrait view; the name and number are set
        // directly on their text views.
        ImageUtils.loadImage(this.portraitImg, v.avatar);
        this.nameTxt.setText(v.nickname);
        this.numberTxt.setText(v.stock_number);
    }

    @NonNull
    public static ActivityLightningRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; this class offers no inflate that takes a component or
        // that inflates without a parent argument.
        return DataBindingUtil.<ActivityLightningRankingBinding>inflate(inflater, R.layout.activity_lightning_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLightningRankingBinding bind(@NonNull View view) {
        if (!"layout/activity_lightning_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Always binds with the default component. A view without this layout's tag throws before
        // any slot is cast.
        return new ActivityLightningRankingBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
