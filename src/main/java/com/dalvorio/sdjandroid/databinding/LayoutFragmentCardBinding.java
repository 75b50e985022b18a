/*
 * Binds the card screen's views to ten data variables: level info, three card visibility flags,
 * two card counts, countdown times, pool info, avatar and store info. The constructor maps the
 * inflated view tree into numbered slots, casts each slot to a field and schedules a first full
 * bind. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the view groups tied
 * to set bits. Seven included layout bindings receive the same invalidation, lifecycle owner and
 * execution passes as this binding.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo;
import com.dalvorio.sdjandroid.module.card.data.PoolResp;
import com.dalvorio.sdjandroid.module.card.data.RecoverAmount;
import com.dalvorio.sdjandroid.module.card.data.StoreInfo;
import com.dalvorio.sdjandroid.module.card.data.TimeInfo;

/**
 * Views that callers drive themselves, such as the refresh layout, banner, list and progress
 * parts, are public. Views changed only by executeBindings are private. Included layouts are held
 * as their own binding objects and are updated through their color, face and level setters.
 */
public class LayoutFragmentCardBinding extends ViewDataBinding {
	
    /**
     * The array size 66 is the total number of slots. Each setIncludes call names a parent slot,
     * the included layout names, the slots their bindings go into, and their layout resources. For
     * example, parent slot 12 (lytLevelLink) receives two small-card layouts in slots 41 and 42,
     * which become curCardSmall and nextCardSmall. Slot 26 (lytCardQty) holds bigCard in slot 47.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to slots 48 to 65. For example, R.id.refresh
     * lands in slot 50 and becomes the refresh field. The constructor reads these slots without
     * clearing their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(18, new String[]{"layout_card_rota"}, new int[]{43}, new int[]{R.layout.layout_card_rota});
        sIncludes.setIncludes(12, new String[]{"layout_card_small", "layout_card_small"}, new int[]{41, 42}, new int[]{R.layout.layout_card_small, R.layout.layout_card_small});
        sIncludes.setIncludes(26, new String[]{"layout_card"}, new int[]{47}, new int[]{R.layout.layout_card});
        sIncludes.setIncludes(20, new String[]{"layout_card_rota"}, new int[]{44}, new int[]{R.layout.layout_card_rota});
        sIncludes.setIncludes(22, new String[]{"layout_card_rota"}, new int[]{45}, new int[]{R.layout.layout_card_rota});
        sIncludes.setIncludes(24, new String[]{"layout_card_rota"}, new int[]{46}, new int[]{R.layout.layout_card_rota});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 48);
        sViewsWithIds.put(R.id.view_reduce_time, 49);
        sViewsWithIds.put(R.id.refresh, 50);
        sViewsWithIds.put(R.id.lyt_time, 51);
        sViewsWithIds.put(R.id.iv_bg_card, 52);
        sViewsWithIds.put(R.id.fly_card_king, 53);
        sViewsWithIds.put(R.id.tv_level, 54);
        sViewsWithIds.put(R.id.tv_max_level, 55);
        sViewsWithIds.put(R.id.tv_time_desc, 56);
        sViewsWithIds.put(R.id.shadow_progress, 57);
        sViewsWithIds.put(R.id.fly_progress, 58);
        sViewsWithIds.put(R.id.progress_bar, 59);
        sViewsWithIds.put(R.id.lyt_card, 60);
        sViewsWithIds.put(R.id.lyt_single_card, 61);
        sViewsWithIds.put(R.id.lyt_suit_card, 62);
        sViewsWithIds.put(R.id.tv_copy, 63);
        sViewsWithIds.put(R.id.banner, 64);
        sViewsWithIds.put(R.id.list_info, 65);
    }
    // views
    @NonNull
    public final ezy.ui.view.BannerView banner;
    /**
     * Enabled only when the store's exchange flag is exactly 1. A null store info leaves the flag
     * at 0, which disables the button.
     */
    @NonNull
    public final android.widget.TextView btnConvert;
    /**
     * Enabled and labelled from the level info's up flag: an up flag of 1 gives the level-up
     * label. Any other value, including the 0 left by a missing level info, disables the button
     * and shows the not-enough-cards label.
     */
    @NonNull
    public final android.widget.TextView btnLevelUp;
    /**
     * card1, card2 and card3 sit inside viewCard1, viewCard2 and viewCard3. All three show the
     * current card's color and face. Each root's visibility follows first, second or third
     * respectively. They are also watched as local fields 0, 1 and 2 in onFieldChange.
     */
    @Nullable
    public final com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding card1;
    @Nullable
    public final com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding card2;
    @Nullable
    public final com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding card3;
    /**
     * Counts down the card time at the chosen speed multiplier. cvReduceTime counts down the
     * speed-up time and is always passed 1 in the multiplier position.
     */
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView cvCardTime;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView cvReduceTime;
    @NonNull
    public final android.widget.FrameLayout flyCardKing;
    @NonNull
    public final android.widget.FrameLayout flyProgress;
    @NonNull
    public final android.widget.ImageView ivBgCard;
    @NonNull
    public final android.widget.ImageView ivCardRecord;
    /**
     * Loads the avatar string through the circle-avatar image adapter. This happens when avatar
     * changes and on every full rebind.
     */
    @NonNull
    public final android.widget.ImageView ivKingHead;
    /**
     * Parent of rotaCard, which shows the current card's color and face.
     */
    @NonNull
    public final android.widget.FrameLayout ivSmallCard;
    @NonNull
    public final android.support.v7.widget.RecyclerView listInfo;
    @NonNull
    public final android.widget.LinearLayout lytCard;
    @NonNull
    public final android.widget.LinearLayout lytCardQty;
    @NonNull
    public final android.widget.LinearLayout lytSingleCard;
    @NonNull
    public final android.widget.LinearLayout lytSingleRecycle;
    @NonNull
    public final android.widget.LinearLayout lytSuitCard;
    @NonNull
    public final android.widget.LinearLayout lytSuitRecycle;
    @NonNull
    public final android.widget.FrameLayout lytTime;
    @NonNull
    private final android.widget.LinearLayout lytRoot;
    @NonNull
    private final android.widget.TextView tvRule;
    @NonNull
    private final android.widget.TextView tvCardLevel;
    @NonNull
    private final android.widget.LinearLayout lytNextCard;
    @NonNull
    private final android.widget.LinearLayout lytLevelLink;
    /**
     * Shows the current card's color and face. nextCardSmall, held beside it inside lytLevelLink,
     * shows the next card's values instead.
     */
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding curCardSmall;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding nextCardSmall;
    @NonNull
    private final android.widget.LinearLayout lytEmpty;
    @NonNull
    private final android.widget.ImageView ivCard1;
    @NonNull
    private final android.widget.ImageView ivCard2;
    @NonNull
    private final android.widget.ImageView ivCard3;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding rotaCard;
    /**
     * Receives the current card's color, face and numeric level. A missing level info gives it
     * level 0.
     */
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardBinding bigCard;
    /**
     * rtCurCardNum and rtSingleCardNum show the raw curCardNum and singleCardNum strings.
     * rtFullCardQty shows the store's full card quantity. All three go through
     * CustomAdapter.adapt.
     */
    @NonNull
    private final com.dalvorio.sdjandroid.common.widget.RiseText rtCurCardNum;
    @NonNull
    private final com.dalvorio.sdjandroid.common.widget.RiseText rtSingleCardNum;
    @NonNull
    private final com.dalvorio.sdjandroid.common.widget.RiseText rtFullCardQty;
    /**
     * Shows the store_address string, a space, then the address. It shows "--" when either the
     * store info or its address is null.
     */
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.ImageView ivRule;
    @NonNull
    private final android.widget.TextView tvDescription;
    @NonNull
    private final com.dalvorio.sdjandroid.common.widget.RiseText rtSinglePoker;
    @NonNull
    private final com.dalvorio.sdjandroid.common.widget.RiseText rtPackPoker;
    @NonNull
    private final android.widget.TextView tvCardInfoTitle;
    /**
     * Hidden when the current face equals Joker, ignoring case. In that case ivJokerIcon is shown
     * and tvCardFaceSmall is hidden. Both icons take their image from the current card color.
     */
    @NonNull
    private final android.widget.LinearLayout lytJoker;
    @NonNull
    private final android.widget.ImageView ivCardRule;
    @NonNull
    private final android.widget.TextView tvCardFace;
    @NonNull
    private final android.widget.ImageView ivCardIconLeft;
    @NonNull
    private final android.widget.ImageView ivJokerIcon;
    @NonNull
    private final android.widget.LinearLayout lytLevelLink2;
    @NonNull
    private final android.widget.TextView tvCardFaceSmall;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.ShadowLayout shadowProgress;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvMaxLevel;
    @NonNull
    public final android.widget.TextView tvNeed;
    @NonNull
    public final android.widget.TextView tvNextLevel;
    @NonNull
    public final android.widget.TextView tvTimeDesc;
    @NonNull
    public final android.widget.FrameLayout viewCard1;
    @NonNull
    public final android.widget.FrameLayout viewCard2;
    @NonNull
    public final android.widget.FrameLayout viewCard3;
    @NonNull
    public final android.widget.FrameLayout viewReduceTime;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.CurLevelInfo mLevelInfo;
    /**
     * Visibility flags for card1, card2 and card3. A null flag counts as false after safeUnbox, so
     * that card's root becomes GONE.
     */
    @Nullable
    private java.lang.Boolean mFirst;
    @Nullable
    private java.lang.Boolean mSecond;
    @Nullable
    private java.lang.Boolean mThird;
    /**
     * Display strings for the current and single card counts. They are passed straight to their
     * RiseText views without parsing.
     */
    @Nullable
    private java.lang.String mCurCardNum;
    /**
     * Supplies the card countdown, the speed-up countdown and the speed multiplier. A null value
     * yields zero for both countdowns and a multiplier of 1.
     */
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.TimeInfo mTimeInfo;
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.PoolResp mPoolInfo;
    @Nullable
    private java.lang.String mAvatar;
    @Nullable
    private java.lang.String mSingleCardNum;
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.StoreInfo mStoreInfo;

    /**
     * The 3 passed to the superclass reserves three observable local fields, which onFieldChange
     * dispatches as ids 0 to 2. Views with bound expressions have their layout tags cleared after
     * the cast. Each included binding is linked to this one through setContainedBinding, so it
     * joins this binding's rebind cycle. The trailing invalidateAll schedules the first full bind.
     */
    public LayoutFragmentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Slots 0 to 40 hold views with bound expressions, 41 to 47 the included bindings, and 48
        // to 65 the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds);
        this.banner = (ezy.ui.view.BannerView) bindings[64];
        this.btnConvert = (android.widget.TextView) bindings[28];
        this.btnConvert.setTag(null);
        this.btnLevelUp = (android.widget.TextView) bindings[15];
        this.btnLevelUp.setTag(null);
        this.card1 = (com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) bindings[43];
        setContainedBinding(this.card1);
        this.card2 = (com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) bindings[44];
        setContainedBinding(this.card2);
        this.card3 = (com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) bindings[45];
        setContainedBinding(this.card3);
        this.cvCardTime = (com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView) bindings[17];
        this.cvCardTime.setTag(null);
        this.cvReduceTime = (com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView) bindings[2];
        this.cvReduceTime.setTag(null);
        this.flyCardKing = (android.widget.FrameLayout) bindings[53];
        this.flyProgress = (android.widget.FrameLayout) bindings[58];
        this.ivBgCard = (android.widget.ImageView) bindings[52];
        this.ivCardRecord = (android.widget.ImageView) bindings[25];
        this.ivCardRecord.setTag(null);
        this.ivKingHead = (android.widget.ImageView) bindings[3];
        this.ivKingHead.setTag(null);
        this.ivSmallCard = (android.widget.FrameLayout) bindings[24];
        this.ivSmallCard.setTag(null);
        this.listInfo = (android.support.v7.widget.RecyclerView) bindings[65];
        this.lytCard = (android.widget.LinearLayout) bindings[60];
        this.lytCardQty = (android.widget.LinearLayout) bindings[26];
        this.lytCardQty.setTag(null);
        this.lytSingleCard = (android.widget.LinearLayout) bindings[61];
        this.lytSingleRecycle = (android.widget.LinearLayout) bindings[35];
        this.lytSingleRecycle.setTag(null);
        this.lytSuitCard = (android.widget.LinearLayout) bindings[62];
        this.lytSuitRecycle = (android.widget.LinearLayout) bindings[37];
        this.lytSuitRecycle.setTag(null);
        this.lytTime = (android.widget.FrameLayout) bindings[51];
        this.lytRoot = (android.widget.LinearLayout) bindings[0];
        this.lytRoot.setTag(null);
        this.tvRule = (android.widget.TextView) bindings[1];
        this.tvRule.setTag(null);
        this.tvCardLevel = (android.widget.TextView) bindings[10];
        this.tvCardLevel.setTag(null);
        this.lytNextCard = (android.widget.LinearLayout) bindings[11];
        this.lytNextCard.setTag(null);
        this.lytLevelLink = (android.widget.LinearLayout) bindings[12];
        this.lytLevelLink.setTag(null);
        this.curCardSmall = (com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding) bindings[41];
        setContainedBinding(this.curCardSmall);
        this.nextCardSmall = (com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding) bindings[42];
        setContainedBinding(this.nextCardSmall);
        this.lytEmpty = (android.widget.LinearLayout) bindings[16];
        this.lytEmpty.setTag(null);
        this.ivCard1 = (android.widget.ImageView) bindings[19];
        this.ivCard1.setTag(null);
        this.ivCard2 = (android.widget.ImageView) bindings[21];
        this.ivCard2.setTag(null);
        this.ivCard3 = (android.widget.ImageView) bindings[23];
        this.ivCard3.setTag(null);
        this.rotaCard = (com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) bindings[46];
        setContainedBinding(this.rotaCard);
        this.bigCard = (com.dalvorio.sdjandroid.databinding.LayoutCardBinding) bindings[47];
        setContainedBinding(this.bigCard);
        this.rtCurCardNum = (com.dalvorio.sdjandroid.common.widget.RiseText) bindings[27];
        this.rtCurCardNum.setTag(null);
        this.rtSingleCardNum = (com.dalvorio.sdjandroid.common.widget.RiseText) bindings[29];
        this.rtSingleCardNum.setTag(null);
        this.rtFullCardQty = (com.dalvorio.sdjandroid.common.widget.RiseText) bindings[30];
        this.rtFullCardQty.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[31];
        this.tvAddress.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[32];
        this.tvTitle.setTag(null);
        this.ivRule = (android.widget.ImageView) bindings[33];
        this.ivRule.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[34];
        this.tvDescription.setTag(null);
        this.rtSinglePoker = (com.dalvorio.sdjandroid.common.widget.RiseText) bindings[36];
        this.rtSinglePoker.setTag(null);
        this.rtPackPoker = (com.dalvorio.sdjandroid.common.widget.RiseText) bindings[38];
        this.rtPackPoker.setTag(null);
        this.tvCardInfoTitle = (android.widget.TextView) bindings[39];
        this.tvCardInfoTitle.setTag(null);
        this.lytJoker = (android.widget.LinearLayout) bindings[4];
        this.lytJoker.setTag(null);
        this.ivCardRule = (android.widget.ImageView) bindings[40];
        this.ivCardRule.setTag(null);
        this.tvCardFace = (android.widget.TextView) bindings[5];
        this.tvCardFace.setTag(null);
        this.ivCardIconLeft = (android.widget.ImageView) bindings[6];
        this.ivCardIconLeft.setTag(null);
        this.ivJokerIcon = (android.widget.ImageView) bindings[7];
        this.ivJokerIcon.setTag(null);
        this.lytLevelLink2 = (android.widget.LinearLayout) bindings[8];
        this.lytLevelLink2.setTag(null);
        this.tvCardFaceSmall = (android.widget.TextView) bindings[9];
        this.tvCardFaceSmall.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[59];
        this.refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[50];
        this.shadowProgress = (com.dalvorio.sdjandroid.common.widget.ShadowLayout) bindings[57];
        this.statusView = (android.view.View) bindings[48];
        this.tvCopy = (android.widget.TextView) bindings[63];
        this.tvLevel = (android.widget.TextView) bindings[54];
        this.tvMaxLevel = (android.widget.TextView) bindings[55];
        this.tvNeed = (android.widget.TextView) bindings[13];
        this.tvNeed.setTag(null);
        this.tvNextLevel = (android.widget.TextView) bindings[14];
        this.tvNextLevel.setTag(null);
        this.tvTimeDesc = (android.widget.TextView) bindings[56];
        this.viewCard1 = (android.widget.FrameLayout) bindings[18];
        this.viewCard1.setTag(null);
        this.viewCard2 = (android.widget.FrameLayout) bindings[20];
        this.viewCard2.setTag(null);
        this.viewCard3 = (android.widget.FrameLayout) bindings[22];
        this.viewCard3.setTag(null);
        this.viewReduceTime = (android.widget.FrameLayout) bindings[49];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 13 alone rather than adding to them. Every group mask in
     * executeBindings contains that bit, so the next pass recomputes every view without needing
     * the per-variable bits. Each included binding is invalidated too, then a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        curCardSmall.invalidateAll();
        nextCardSmall.invalidateAll();
        card1.invalidateAll();
        card2.invalidateAll();
        card3.invalidateAll();
        rotaCard.invalidateAll();
        bigCard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit, checking its own flags under the
     * lock first. Otherwise it asks each of the seven included bindings in turn. It returns false
     * only when all of them are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (curCardSmall.hasPendingBindings()) {
            return true;
        }
        if (nextCardSmall.hasPendingBindings()) {
            return true;
        }
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (rotaCard.hasPendingBindings()) {
            return true;
        }
        if (bigCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and casts the value. A value of the
     * wrong type throws ClassCastException. An id not listed leaves everything unchanged and
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setLevelInfo((com.dalvorio.sdjandroid.module.card.data.CurLevelInfo) variable);
        }
        else if (25 == variableId) {
            setFirst((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setSecond((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setThird((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setCurCardNum((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setTimeInfo((com.dalvorio.sdjandroid.module.card.data.TimeInfo) variable);
        }
        else if (54 == variableId) {
            setPoolInfo((com.dalvorio.sdjandroid.module.card.data.PoolResp) variable);
        }
        else if (3 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setSingleCardNum((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setStoreInfo((com.dalvorio.sdjandroid.module.card.data.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind. Several setters called in a row
     * are therefore folded into one executeBindings pass. This setter uses bit 3 (0x8), which
     * drives the level, card face and level-up views.
     */
    public void setLevelInfo(@Nullable com.dalvorio.sdjandroid.module.card.data.CurLevelInfo LevelInfo) {
        this.mLevelInfo = LevelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.CurLevelInfo getLevelInfo() {
        return mLevelInfo;
    }
    /**
     * Uses bit 4 (0x10), which drives card1's root visibility and ivCard1.
     */
    public void setFirst(@Nullable java.lang.Boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getFirst() {
        return mFirst;
    }
    /**
     * Uses bit 5 (0x20), which drives card2's root visibility and ivCard2.
     */
    public void setSecond(@Nullable java.lang.Boolean Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getSecond() {
        return mSecond;
    }
    /**
     * Uses bit 6 (0x40), which drives card3's root visibility and ivCard3.
     */
    public void setThird(@Nullable java.lang.Boolean Third) {
        this.mThird = Third;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getThird() {
        return mThird;
    }
    /**
     * Uses bit 7 (0x80), which refreshes only rtCurCardNum.
     */
    public void setCurCardNum(@Nullable java.lang.String CurCardNum) {
        this.mCurCardNum = CurCardNum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getCurCardNum() {
        return mCurCardNum;
    }
    /**
     * Uses bit 8 (0x100), which refreshes both countdown views and the multiplier choice.
     */
    public void setTimeInfo(@Nullable com.dalvorio.sdjandroid.module.card.data.TimeInfo TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.TimeInfo getTimeInfo() {
        return mTimeInfo;
    }
    /**
     * Uses bit 9 (0x200), which refreshes the recover-amount texts and links and the card info
     * title and rule link.
     */
    public void setPoolInfo(@Nullable com.dalvorio.sdjandroid.module.card.data.PoolResp PoolInfo) {
        this.mPoolInfo = PoolInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.PoolResp getPoolInfo() {
        return mPoolInfo;
    }
    /**
     * Uses bit 10 (0x400), which reloads only the avatar image.
     */
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getAvatar() {
        return mAvatar;
    }
    /**
     * Uses bit 11 (0x800), which refreshes only rtSingleCardNum.
     */
    public void setSingleCardNum(@Nullable java.lang.String SingleCardNum) {
        this.mSingleCardNum = SingleCardNum;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getSingleCardNum() {
        return mSingleCardNum;
    }
    /**
     * Uses bit 12 (0x1000), which refreshes the convert button, the full card quantity and the
     * address.
     */
    public void setStoreInfo(@Nullable com.dalvorio.sdjandroid.module.card.data.StoreInfo StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.StoreInfo getStoreInfo() {
        return mStoreInfo;
    }

    /**
     * Passes the same owner on to all seven included bindings, so they observe with this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        curCardSmall.setLifecycleOwner(lifecycleOwner);
        nextCardSmall.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
        rotaCard.setLifecycleOwner(lifecycleOwner);
        bigCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices from the three watched rotating-card bindings by local field id. Any
     * other id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard1((com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) object, fieldId);
            case 1 :
                return onChangeCard2((com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) object, fieldId);
            case 2 :
                return onChangeCard3((com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the card's dirty bit and returns true, which makes the base class
     * schedule a rebind. Other field ids are ignored. onChangeCard2 and onChangeCard3 do the same
     * with bits 1 and 2.
     */
    private boolean onChangeCard1(com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding card1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding card2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(com.dalvorio.sdjandroid.databinding.LayoutCardRotaBinding card3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so changes made during the pass set fresh bits
     * for the next pass. Every variable is snapshotted into locals, so each group in this pass
     * works from one fixed value. Values are computed first; views are then updated group by
     * group. Example: after setStoreInfo alone the flags are 0x1000. Since 0x1000 & 0x3000 is
     * non-zero the store views update, while 0x1000 & 0x2008 is zero, so the level views are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurLevelInfo levelInfo = mLevelInfo;
        java.lang.Boolean first = mFirst;
        java.lang.Boolean second = mSecond;
        java.lang.Boolean third = mThird;
        java.lang.String curCardNum = mCurCardNum;
        TimeInfo timeInfo = mTimeInfo;
        PoolResp poolInfo = mPoolInfo;
        java.lang.String avatar = mAvatar;
        java.lang.String singleCardNum = mSingleCardNum;
        StoreInfo storeInfo = mStoreInfo;
        // These defaults are what the views receive when the source object is null: null for
        // strings, 0 for numbers and false for flags.
        java.lang.String levelInfoCur_card_face = null;
        java.lang.String levelInfoCur_card_color = null;
        java.lang.String levelInfoNext_card_face = null;
        java.lang.String levelInfoNext_card_color = null;
        java.lang.String levelInfoNext_card_id = null;
        java.lang.String levelInfoRule_home = null;
        java.lang.String levelInfoPrev_up_txt = null;
        java.lang.String levelInfoNext_up_txt = null;
        int levelInfoCur_level = 0;
        int levelInfoIs_up = 0;
        boolean levelInfoIsUp = false;
        java.lang.String levelUpText = null;
        boolean levelInfoCur_card_faceEqualsJoker = false;
        boolean levelInfoNext_card_idEmpty = false;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        long timeInfoCard_cd_time_mills = 0;
        long timeInfoSpeed_cd_time_mills = 0;
        boolean timeInfoSpeed_cd_time_millsEqualsZero = false;
        int timeInfoSpeed_mul = 0;
        RecoverAmount poolInfoRecover_amount = null;
        java.lang.String poolInfoRecover_amountPack_poker_url = null;
        java.lang.String poolInfoRecover_amountTitle = null;
        java.lang.String poolInfoRecover_amountSingle_poker = null;
        java.lang.String poolInfoRecover_amountDescription = null;
        java.lang.String poolInfoRecover_amountRule_url = null;
        java.lang.String poolInfoRecover_amountSingle_poker_url = null;
        java.lang.String poolInfoRecover_amountPack_poker = null;
        java.lang.String poolInfoCard_info_title = null;
        java.lang.String poolInfoCard_rule_link = null;
        int storeInfoIs_exchange = 0;
        boolean storeInfoIs_exchangeEqualsOne = false;
        java.lang.String storeInfoFull_card_qty = null;
        java.lang.String storeInfoAddress = null;
        java.lang.String storeAddressText = null;
        boolean storeAddressTextIsNull = false;

        // Level group. A null level info leaves the face, id and texts null, the level at 0 and
        // the up flag at 0.
        if ((dirtyFlags & 0x2008L) != 0) {
            if (levelInfo != null) {
                levelInfoCur_card_face = levelInfo.getCur_card_face();
                levelInfoPrev_up_txt = levelInfo.getPrev_up_txt();
                levelInfoNext_up_txt = levelInfo.getNext_up_txt();
                levelInfoNext_card_id = levelInfo.getNext_card_id();
                levelInfoCur_level = levelInfo.getCur_level();
                levelInfoCur_card_color = levelInfo.getCur_card_color();
                levelInfoNext_card_color = levelInfo.getNext_card_color();
                levelInfoNext_card_face = levelInfo.getNext_card_face();
                levelInfoRule_home = levelInfo.getRule_home();
                levelInfoIs_up = levelInfo.is_up();
            }

            // Calling equalsIgnoreCase on the constant makes a null face count as not Joker.
            // TextUtils.isEmpty treats a null next card id as empty; that later hides lytNextCard
            // and shows lytEmpty.
            levelInfoCur_card_faceEqualsJoker = "Joker".equalsIgnoreCase(levelInfoCur_card_face);
            levelInfoNext_card_idEmpty = TextUtils.isEmpty(levelInfoNext_card_id);
            // Only an up flag of exactly 1 allows levelling up. For example, both 0 and 2 disable
            // the button.
            levelInfoIsUp = levelInfoIs_up == 1;
            if((dirtyFlags & 0x2008L) != 0) {
                if(levelInfoIsUp) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Picks the level-up label when levelling is allowed, otherwise the label saying there
            // are not enough cards to level up.
            levelUpText = levelInfoIsUp ? "升级" : "扑克不足，无法升级";
        }

        // safeUnbox turns a null flag into false. An unset first therefore hides card1's root with
        // GONE instead of throwing on unboxing.
        if ((dirtyFlags & 0x2010L) != 0) {
            boolean firstUnboxed = ViewDataBinding.safeUnbox(first);
            if((dirtyFlags & 0x2010L) != 0) {
                if(firstUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            firstVisibility = firstUnboxed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2020L) != 0) {
            boolean secondUnboxed = ViewDataBinding.safeUnbox(second);
            if((dirtyFlags & 0x2020L) != 0) {
                if(secondUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            secondVisibility = secondUnboxed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2040L) != 0) {
            boolean thirdUnboxed = ViewDataBinding.safeUnbox(third);
            if((dirtyFlags & 0x2040L) != 0) {
                if(thirdUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            thirdVisibility = thirdUnboxed ? View.VISIBLE : View.GONE;
        }

        // Time group. With no time info both countdowns stay 0, so the speed-up countdown counts
        // as stopped.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (timeInfo != null) {
                timeInfoCard_cd_time_mills = timeInfo.getCard_cd_time_mills();
                timeInfoSpeed_cd_time_mills = timeInfo.getSpeed_cd_time_mills();
            }

            // A zero speed-up countdown selects a multiplier of 1 further down. A non-zero one
            // sets the bit that lets the multiplier be read from time info.
            timeInfoSpeed_cd_time_millsEqualsZero = timeInfoSpeed_cd_time_mills == 0;
            if((dirtyFlags & 0x2100L) != 0) {
                if(timeInfoSpeed_cd_time_millsEqualsZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Reads two levels deep. If the pool or its recover amount is null, every derived text and
        // link stays null.
        if ((dirtyFlags & 0x2200L) != 0) {
            if (poolInfo != null) {
                poolInfoRecover_amount = poolInfo.getRecover_amount();
                poolInfoCard_info_title = poolInfo.getCard_info_title();
                poolInfoCard_rule_link = poolInfo.getCard_rule_link();
            }

            if (poolInfoRecover_amount != null) {
                poolInfoRecover_amountPack_poker_url = poolInfoRecover_amount.getPack_poker_url();
                poolInfoRecover_amountTitle = poolInfoRecover_amount.getTitle();
                poolInfoRecover_amountSingle_poker = poolInfoRecover_amount.getSingle_poker();
                poolInfoRecover_amountDescription = poolInfoRecover_amount.getDescription();
                poolInfoRecover_amountRule_url = poolInfoRecover_amount.getRule_url();
                poolInfoRecover_amountSingle_poker_url = poolInfoRecover_amount.getSingle_poker_url();
                poolInfoRecover_amountPack_poker = poolInfoRecover_amount.getPack_poker();
            }
        }

        // Store group. Missing store info gives an exchange flag of 0 and a null address.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (storeInfo != null) {
                storeInfoIs_exchange = storeInfo.is_exchange();
                storeInfoFull_card_qty = storeInfo.getFull_card_qty();
                storeInfoAddress = storeInfo.getAddress();
            }

            storeInfoIs_exchangeEqualsOne = storeInfoIs_exchange == 1;
            // The prefixed text is built first. When the address is null, the check just below
            // marks that case and the text is swapped for "--" before it reaches the view.
            storeAddressText = tvAddress.getResources().getString(R.string.store_address) + " " + storeInfoAddress;
            storeAddressTextIsNull = storeInfoAddress == null;
            if((dirtyFlags & 0x3000L) != 0) {
                if(storeAddressTextIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // the speed multiplier is only read while a speed-up countdown is running
        if ((dirtyFlags & 0x10000L) != 0 && timeInfo != null) {
            // The read is skipped when time info is null, leaving 0. That case also has a zero
            // speed-up countdown, so the override below replaces it with 1.
            timeInfoSpeed_mul = timeInfo.getSpeed_mul();
        }

        // Example: a null address gives "--". An address A gives the store_address string, a space
        // and A.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (storeAddressTextIsNull) {
                storeAddressText = "--";
            }
        }

        // This runs after the conditional read, so a stopped speed-up countdown always gives 1
        // whatever multiplier time info carries. Example: a countdown of 0 with speed_mul 3 gives
        // 1, while 5000 with speed_mul 3 gives 3.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (timeInfoSpeed_cd_time_millsEqualsZero) {
                timeInfoSpeed_mul = 1;
            }
        }

        // Applies the store values. The button is enabled only for an exchange flag of 1, and the
        // address has already had its null case replaced.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.btnConvert.setEnabled(storeInfoIs_exchangeEqualsOne);
            CustomAdapter.adapt(this.rtFullCardQty, storeInfoFull_card_qty);
            TextViewBindingAdapter.setText(this.tvAddress, storeAddressText);
        }
        // Every copy of the current card gets the same color and face: the three rotating cards,
        // the small current card, the rotating and big cards, and the face labels. Only
        // nextCardSmall gets the next card's values. lytNextCard and lytEmpty receive the same
        // empty-id flag through the gone and visible adapters.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.btnLevelUp.setEnabled(levelInfoIsUp);
            TextViewBindingAdapter.setText(this.btnLevelUp, levelUpText);
            this.card1.setColor(levelInfoCur_card_color);
            this.card1.setFace(levelInfoCur_card_face);
            this.card2.setColor(levelInfoCur_card_color);
            this.card2.setFace(levelInfoCur_card_face);
            this.card3.setColor(levelInfoCur_card_color);
            this.card3.setFace(levelInfoCur_card_face);
            ViewAdapter.adatperLinkRouter(this.tvRule, levelInfoRule_home);
            CustomAdapter.adaptCardLevel(this.tvCardLevel, levelInfoCur_level, (java.lang.Boolean) null);
            ViewAdapter.adaptIsGone(this.lytNextCard, levelInfoNext_card_idEmpty);
            this.curCardSmall.setColor(levelInfoCur_card_color);
            this.curCardSmall.setFace(levelInfoCur_card_face);
            this.nextCardSmall.setColor(levelInfoNext_card_color);
            this.nextCardSmall.setFace(levelInfoNext_card_face);
            ViewAdapter.adaptIsVisible(this.lytEmpty, levelInfoNext_card_idEmpty);
            this.rotaCard.setColor(levelInfoCur_card_color);
            this.rotaCard.setFace(levelInfoCur_card_face);
            this.bigCard.setColor(levelInfoCur_card_color);
            this.bigCard.setFace(levelInfoCur_card_face);
            this.bigCard.setLevel(levelInfoCur_level);
            ViewAdapter.adaptIsGone(this.lytJoker, levelInfoCur_card_faceEqualsJoker);
            TextViewBindingAdapter.setText(this.tvCardFace, levelInfoCur_card_face);
            CustomAdapter.adaptCardColor(this.tvCardFace, levelInfoCur_card_color, (java.lang.Boolean) null);
            CustomAdapter.adaptCardIcon(this.ivCardIconLeft, levelInfoCur_card_color, (java.lang.Boolean) null);
            ViewAdapter.adaptIsVisible(this.ivJokerIcon, levelInfoCur_card_faceEqualsJoker);
            CustomAdapter.adaptCardIcon(this.ivJokerIcon, levelInfoCur_card_color, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.tvCardFaceSmall, levelInfoCur_card_face);
            ViewAdapter.adaptIsGone(this.tvCardFaceSmall, levelInfoCur_card_faceEqualsJoker);
            TextViewBindingAdapter.setText(this.tvNeed, levelInfoPrev_up_txt);
            TextViewBindingAdapter.setText(this.tvNextLevel, levelInfoNext_up_txt);
        }
        // The included card's root takes the unboxed visibility. The matching image receives the
        // raw Boolean, so how it treats null depends on adaptIsGone.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.card1.getRoot().setVisibility(firstVisibility);
            ViewAdapter.adaptIsGone(this.ivCard1, first);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.card2.getRoot().setVisibility(secondVisibility);
            ViewAdapter.adaptIsGone(this.ivCard2, second);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.card3.getRoot().setVisibility(thirdVisibility);
            ViewAdapter.adaptIsGone(this.ivCard3, third);
        }
        // The card countdown runs at the chosen multiplier. The speed-up countdown is always given
        // 1.
        if ((dirtyFlags & 0x2100L) != 0) {
            CustomAdapter.adaptTime(this.cvCardTime, timeInfoCard_cd_time_mills, true, timeInfoSpeed_mul);
            CustomAdapter.adaptTime(this.cvReduceTime, timeInfoSpeed_cd_time_mills, true, 1);
        }
        // These fixed routes depend on no variable, so only a full rebind with bit 13 sets them.
        // That happens after construction and after each invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.adatperLinkRouter(this.ivCardRecord, "/card/record");
            ViewAdapter.adatperLinkRouter(this.lytLevelLink, "/card/level");
            ViewAdapter.adatperLinkRouter(this.lytLevelLink2, "/card/level");
        }
        // The avatar string goes straight to the image adapter, null included.
        if ((dirtyFlags & 0x2400L) != 0) {
            ImageAdapter.adapt_circleAvatarDefault(this.ivKingHead, avatar);
        }
        // Binds the recover-amount texts, counts and route links, plus the card info title and
        // rule link. All of them are null when the pool or its recover amount is missing.
        if ((dirtyFlags & 0x2200L) != 0) {
            ViewAdapter.adatperLinkRouter(this.lytSingleRecycle, poolInfoRecover_amountSingle_poker_url);
            ViewAdapter.adatperLinkRouter(this.lytSuitRecycle, poolInfoRecover_amountPack_poker_url);
            TextViewBindingAdapter.setText(this.tvTitle, poolInfoRecover_amountTitle);
            ViewAdapter.adatperLinkRouter(this.ivRule, poolInfoRecover_amountRule_url);
            TextViewBindingAdapter.setText(this.tvDescription, poolInfoRecover_amountDescription);
            CustomAdapter.adapt(this.rtSinglePoker, poolInfoRecover_amountSingle_poker);
            CustomAdapter.adapt(this.rtPackPoker, poolInfoRecover_amountPack_poker);
            TextViewBindingAdapter.setText(this.tvCardInfoTitle, poolInfoCard_info_title);
            ViewAdapter.adatperLinkRouter(this.ivCardRule, poolInfoCard_rule_link);
        }
        // The count strings are bound as given. Formatting or animation is left to
        // CustomAdapter.adapt.
        if ((dirtyFlags & 0x2080L) != 0) {
            CustomAdapter.adapt(this.rtCurCardNum, curCardNum);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            CustomAdapter.adapt(this.rtSingleCardNum, singleCardNum);
        }
        // Included bindings run last, after the setters above have marked them dirty, so each one
        // applies this pass's color, face and level in the same pass.
        executeBindingsOn(curCardSmall);
        executeBindingsOn(nextCardSmall);
        executeBindingsOn(card1);
        executeBindingsOn(card2);
        executeBindingsOn(card3);
        executeBindingsOn(rotaCard);
        executeBindingsOn(bigCard);
    }

    /**
     * Uses the default component. The four-argument form asks DataBindingUtil to create the
     * binding for this layout resource.
     */
    @NonNull
    public static LayoutFragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFragmentCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_fragment_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then passes the root through bind, which checks its tag.
     */
    @NonNull
    public static LayoutFragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_fragment_card, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFragmentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag with a RuntimeException, so a view
     * from another layout is never mapped into this binding's slots.
     */
    @NonNull
    public static LayoutFragmentCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_fragment_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentCardBinding(bindingComponent, view);
    }

    // dirty flag
    // bits 0-2: card1..card3, bits 3-12: variables, bit 13: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
