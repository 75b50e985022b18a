/*
 * Connects the views of the activity_tanxian_earning layout to one
 * TanxianrankingResp.DataBean.MyRanking and shows its count, egg amount, nickname and avatar. The
 * static inflate and bind methods check the root tag and call the constructor, which maps the view
 * tree into a 24-slot array, keeps the views as fields and marks the binding fully dirty. setData
 * sets bit 0x1 and requests a rebind. executeBindings then copies and clears mDirtyFlags under the
 * lock, formats the values and writes them. A full invalidation (0x2) also sets the link route on
 * rightTxt.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;

/**
 * mDirtyFlags is guarded by synchronizing on this binding. Bit 0x1 means the data changed and bit
 * 0x2 means everything is invalid.
 */
public class ActivityTanxianEarningBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 23 hold views that have an id but no binding. For example, R.id.recyclerview maps
     * to 22, so the constructor reads the RecyclerView from bindings[22]. Bound views fill slots 0
     * to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.root_re, 7);
        sViewsWithIds.put(R.id.close_img, 8);
        sViewsWithIds.put(R.id.title_txt, 9);
        sViewsWithIds.put(R.id.bar, 10);
        sViewsWithIds.put(R.id.lin, 11);
        sViewsWithIds.put(R.id.get_txt, 12);
        sViewsWithIds.put(R.id.sell_txt, 13);
        sViewsWithIds.put(R.id.jinumber_txt_txt, 14);
        sViewsWithIds.put(R.id.shouhuo_txt, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.me_re, 17);
        sViewsWithIds.put(R.id.huangguan_img, 18);
        sViewsWithIds.put(R.id.portrait_lin, 19);
        sViewsWithIds.put(R.id.ranking_txt, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.null_re, 23);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout bar;
    @NonNull
    public final android.widget.ImageView closeImg;
    @NonNull
    public final android.widget.TextView getTxt;
    @NonNull
    public final android.widget.ImageView huangguanImg;
    @NonNull
    public final android.widget.TextView jinumberTxt;
    @NonNull
    public final android.widget.TextView jinumberTxtTxt;
    @NonNull
    public final android.widget.LinearLayout lin;
    @NonNull
    public final android.view.View line;
    // variables
    @Nullable
    private TanxianrankingResp.DataBean.MyRanking mData;
    /**
     * The layout root, at slot 0. rootRe is a different view, at slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout meRe;
    @NonNull
    public final android.widget.LinearLayout nullRe;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView numberTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView portraitImg;
    @NonNull
    public final android.widget.RelativeLayout portraitLin;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView rankingTxt;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView rightTxt;
    @NonNull
    public final android.widget.RelativeLayout rootRe;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
    @NonNull
    public final android.widget.TextView sellTxt;
    @NonNull
    public final android.widget.TextView shouhuoTxt;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.TextView titleTxt;

    /**
     * The array size of 24 covers slots 0 to 23. The 0 passed to super is the count of observed
     * local fields.
     */
    public ActivityTanxianEarningBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bar = (android.support.design.widget.AppBarLayout) bindings[10];
        this.closeImg = (android.widget.ImageView) bindings[8];
        this.getTxt = (android.widget.TextView) bindings[12];
        this.huangguanImg = (android.widget.ImageView) bindings[18];
        this.jinumberTxt = (android.widget.TextView) bindings[5];
        this.jinumberTxt.setTag(null);
        this.jinumberTxtTxt = (android.widget.TextView) bindings[14];
        this.lin = (android.widget.LinearLayout) bindings[11];
        this.line = (android.view.View) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.meRe = (android.widget.RelativeLayout) bindings[17];
        this.nullRe = (android.widget.LinearLayout) bindings[23];
        this.numberTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.numberTxt.setTag(null);
        this.portraitImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[2];
        this.portraitImg.setTag(null);
        this.portraitLin = (android.widget.RelativeLayout) bindings[19];
        this.rankingTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[20];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[22];
        this.rightTxt = (android.widget.TextView) bindings[1];
        this.rightTxt.setTag(null);
        this.rootRe = (android.widget.RelativeLayout) bindings[7];
        this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[16];
        this.sellTxt = (android.widget.TextView) bindings[13];
        this.shouhuoTxt = (android.widget.TextView) bindings[15];
        this.statusView = (android.view.View) bindings[6];
        this.titleTxt = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs both the data block and the route block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 matches the 0x3 mask of the data blocks and the
            // 0x2 mask of the route block.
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
        // Id 17 is the id that setData reports through notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setData((TanxianrankingResp.DataBean.MyRanking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. Bit 0x1 is set under the lock before the rebind is requested, so the data
     * blocks run on the next pass but the route block does not.
     */
    public void setData(@Nullable TanxianrankingResp.DataBean.MyRanking Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public TanxianrankingResp.DataBean.MyRanking getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags atomically, so a setData call made during the pass leaves its
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNicknameDataStringJavaLangString = null;
        boolean dataOwnExploreEggsNull = false;
        java.lang.String dataAvatarStringJavaLangString = null;
        java.lang.String dataExploresNumDataStringJavaLangString = null;
        java.lang.String dataOwnExploreEggs = null;
        // Stays 0 when data is null, and that 0 becomes the displayed count.
        int dataExploresNum = 0;
        com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp.DataBean.MyRanking data = mData;
        java.lang.String dataOwnExploreEggsConcatDataStringJavaLangString = null;
        java.lang.String emptyString = "";

        // This block runs when the data changed (0x1) or after a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves the avatar, own_explore_eggs and nickname null.
                if (data != null) {
                    // read data.explores_num
                    dataExploresNum = data.explores_num;
                    // read data.avatar
                    dataAvatarStringJavaLangString = data.avatar;
                    // read data.own_explore_eggs
                    dataOwnExploreEggs = data.own_explore_eggs;
                    // read data.nickname
                    dataNicknameDataStringJavaLangString = data.nickname;
                }


                // read "" + data.explores_num
                dataExploresNumDataStringJavaLangString = emptyString + dataExploresNum;


                // read data.own_explore_eggs == null
                dataOwnExploreEggsNull = dataOwnExploreEggs == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOwnExploreEggsNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Prefixing with "" turns the chosen value into a String. For example, own_explore_eggs
        // "12" gives "12", and null gives "--".
        if ((dirtyFlags & 0x3L) != 0) {

                // read "" + (data.own_explore_eggs == null ? "--" : data.own_explore_eggs)
                dataOwnExploreEggsConcatDataStringJavaLangString = emptyString + (dataOwnExploreEggsNull ? "--" : dataOwnExploreEggs);
        }
        // The nickname and avatar have no placeholder, so null values go directly to setText and
        // ImageUtils.loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, explores_num 5 becomes "5" through the "" concatenation above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jinumberTxt, dataExploresNumDataStringJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataNicknameDataStringJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, dataOwnExploreEggsConcatDataStringJavaLangString);
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.portraitImg, dataAvatarStringJavaLangString);
        }
        // Only a full invalidation reaches this block. A pass started by setData alone has flags
        // of 0x1, and 0x1 & 0x2 is 0, so it skips the route.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.rightTxt, com.dalvorio.sdjandroid.constants.UrlConstant.explore);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityTanxianEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTanxianEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_tanxian_earning, optionally attaches the
        // result to root, and returns this layout's binding.
        return DataBindingUtil.<ActivityTanxianEarningBinding>inflate(inflater, R.layout.activity_tanxian_earning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTanxianEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTanxianEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then calls bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_tanxian_earning, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTanxianEarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTanxianEarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries "layout/activity_tanxian_earning_0". Any other view
        // throws a RuntimeException that includes the tag found.
        if (!"layout/activity_tanxian_earning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTanxianEarningBinding(bindingComponent, view);
    }
}
