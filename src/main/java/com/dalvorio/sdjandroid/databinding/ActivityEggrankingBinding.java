/*
 * Binds the activity_eggranking layout to one EggRankingResp.DataBean.Mine value. setData stores
 * it, sets bit 0x1 and requests a rebind, and executeBindings copies its nickname, total egg count
 * and avatar into three views. Bit 0x2 is set by invalidateAll, which the constructor calls. When
 * that bit is set, executeBindings also hands rightTxt and the egg URL constant to
 * ViewAdapter.adatperLinkRouter, and a later setData alone does not repeat this. Each inflate and
 * bind overload ends in the constructor once the layout tag matches.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EggRankingResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ActivityEggrankingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are missing from this table because those bound views are found through their
     * binding tags, while slots 5 to 14 are found by id. The constructor's 15 is the highest slot,
     * 14, plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.root_re, 6);
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.title_txt, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.huangguan_img, 10);
        sViewsWithIds.put(R.id.portrait_lin, 11);
        sViewsWithIds.put(R.id.ranking_txt, 12);
        sViewsWithIds.put(R.id.ge_txt, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
    }
    // views
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView geTxt;
    @NonNull
    public final ImageView huangguanImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final CustomTextView numberTxt;
    @NonNull
    public final RoundImageView portraitImg;
    @NonNull
    public final RelativeLayout portraitLin;
    @NonNull
    public final CustomTextView rankingTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView rightTxt;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView titleTxt;
    // variables
    @Nullable
    private EggRankingResp.DataBean.Mine mData;
    /**
     * Bit 0x1 means mData changed and bit 0x2 means a full rebind. Starting at -1 keeps every bit
     * set until invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEggrankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.closeImg = (ImageView) bindings[7];
        this.geTxt = (TextView) bindings[13];
        this.huangguanImg = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the four bound views have their lookup tags cleared here, while views found
        // by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.numberTxt = (CustomTextView) bindings[3];
        this.numberTxt.setTag(null);
        this.portraitImg = (RoundImageView) bindings[2];
        this.portraitImg.setTag(null);
        this.portraitLin = (RelativeLayout) bindings[11];
        this.rankingTxt = (CustomTextView) bindings[12];
        this.recyclerview = (RecyclerView) bindings[14];
        this.rightTxt = (TextView) bindings[1];
        this.rightTxt.setTag(null);
        this.rootRe = (RelativeLayout) bindings[6];
        this.scrollview = (CustomerNestedScrollView) bindings[9];
        this.statusView = (View) bindings[5];
        this.titleTxt = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This 0x2 combined with setData's 0x1 gives the 0x3 mask that executeBindings
                // tests for the data-driven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, cast to Mine, with null allowed. Any other id returns false
        // without touching state.
        if (17 == variableId) {
            setData((EggRankingResp.DataBean.Mine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A binding whose first pass has run has flags of 0, and setData makes them 0x1. The next pass
     * then updates the texts and the image because 0x1 & 0x3 is non-zero, but skips the link setup
     * because 0x1 & 0x2 is 0.
     */
    public void setData(@Nullable EggRankingResp.DataBean.Mine Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public EggRankingResp.DataBean.Mine getData() {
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
            // Reading and zeroing the flags together under the lock keeps a bit that setData sets
            // during this pass for the following one.
            mDirtyFlags = 0;
        }
        java.lang.String dataTotalEggGet = null;
        java.lang.String dataAvatarGet = null;
        java.lang.String dataNicknameGet = null;
        java.lang.String dataTotalEggText = null;
        // Read into a local once, so every view in this pass takes its values from the same object
        // even if setData replaces mData meanwhile.
        EggRankingResp.DataBean.Mine data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no data, nickname and avatar stay null but are still passed to the views
                // below rather than skipped.
                if (data != null) {
                    dataTotalEggGet = data.total_egg;
                    dataAvatarGet = data.avatar;
                    dataNicknameGet = data.nickname;
                }
                // string concatenation: a missing value is shown as "null"
                dataTotalEggText = "" + dataTotalEggGet;
        }
        // Same mask as the block above, so the views are written in exactly the passes that
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataNicknameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, dataTotalEggText);
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.portraitImg, dataAvatarGet);
        }
        // This step depends only on a constant, so it runs on a full invalidation such as the
        // constructor's first pass, and not when setData sets only bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.rightTxt, com.dalvorio.sdjandroid.constants.UrlConstant.egg);
        }
    }
    @NonNull
    public static ActivityEggrankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEggrankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the layout tag is
        // verified before construction.
        return bind(inflater.inflate(R.layout.activity_eggranking, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEggrankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEggrankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fixed layout and creates its binding, which makes this cast
        // hold.
        return (ActivityEggrankingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_eggranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEggrankingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEggrankingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, otherwise a RuntimeException reports the tag
        // it found, or null when there is none.
        if (!"layout/activity_eggranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEggrankingBinding(bindingComponent, view);
    }
}
