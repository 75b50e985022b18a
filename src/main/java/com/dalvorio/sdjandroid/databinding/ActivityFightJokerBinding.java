/*
 * Connects the activity_fight_joker layout to a JokerDetailsRsp response. The constructor finds
 * the views in the inflated tree and stores them in fields. setData stores the response and marks
 * it dirty, and a later executeBindings pass copies its nested parts (current joker, current
 * auction, poker and trans info) into text views, two avatar images, the fight button and an
 * included card layout. Pending work is tracked in mDirtyFlags under synchronized(this): bit 0x1
 * means the data changed and 0x2 means a full invalidate. The included LayoutCardKingBinding is
 * invalidated, given the lifecycle owner and executed along with this one. Static inflate and bind
 * helpers create instances, and bind first checks the root view's tag.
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

import com.dalvorio.sdjandroid.R;

/**
 * One instance is created per inflated layout. Public fields are views with ids that callers may
 * reach directly. Private mboundView fields are views touched only by the binding expressions
 * below, and their number suffix is their slot in the bindings array.
 */
public class ActivityFightJokerBinding extends ViewDataBinding  {

    /**
     * These static tables are shared by every instance and are handed to mapBindings in the
     * constructor to describe where includes and id-only views sit in the 20-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 must match the count passed to mapBindings, because slots 0 to 19 are all
        // used by the fields below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 14, the LinearLayout mboundView14, holds an include of
        // layout_card_king, and the binding of that include is stored in slot 15.
        sIncludes.setIncludes(14, 
            new String[] {"layout_card_king"},
            new int[] {15},
            new int[] { com.dalvorio.sdjandroid.R.layout.layout_card_king});
        // These views have ids but no binding expressions. Each put maps an id to its slot, 16 to
        // 19, so they come after slots 0 to 15, which the bound views and the include use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 16);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.toolbar, 17);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_record, 18);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.lyt_price, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lytPrice;
    /**
     * Root LinearLayout of the layout, slot 0. Its tag is cleared in the constructor like every
     * other bound view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Binding of the included card layout from slot 15. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings call it without a null check, so the include must be
     * present in the layout.
     */
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardKingBinding mboundView141;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * This view and the other id-only views (toolbar, tvRecord, lytPrice) are exposed for callers
     * but never written by executeBindings.
     */
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    /**
     * The fight button: executeBindings sets both its text and its enabled state from trans_info.
     */
    @NonNull
    public final android.widget.TextView tvFight;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRecord;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp mData;

    /**
     * Builds the binding for an already inflated root, normally reached through bind. Passing 0 to
     * super registers no observable local fields, which is why onFieldChange has nothing to
     * handle.
     */
    public ActivityFightJokerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills a 20-element array by slot. sIncludes
        // places the included binding and sViewsWithIds places the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.lytPrice = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it,
        // so the view no longer carries layout bookkeeping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (com.dalvorio.sdjandroid.databinding.LayoutCardKingBinding) bindings[15];
        // Registering the included binding as contained links it to this binding, so later updates
        // to the include run together with updates to this one.
        setContainedBinding(this.mboundView141);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slots 16 to 19 are views that carry only ids, so their tags are left unchanged, unlike
        // the bound views above.
        this.statusView = (android.view.View) bindings[16];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[17];
        this.tvFight = (android.widget.TextView) bindings[13];
        this.tvFight.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.tvRecord = (android.widget.TextView) bindings[18];
        // Links the root view to this binding, so later lookups on the root find this instance
        // instead of creating a new one.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until setData was called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing them, which drops a pending 0x1. This is
     * harmless because executeBindings tests the mask 0x3, and that covers both bits, so every
     * expression is re-run either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included card binding is invalidated as well, so its views refresh in the same pass.
        mboundView141.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included one still has work queued. Example: flags
     * are 0 here but the include has a pending change, so the result is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The only variable is data, with id 17, the same id that setData passes to
     * notifyPropertyChanged. For any other id it returns false and changes nothing. An object of
     * the wrong type passed with id 17 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response and sets bit 0x1 under the lock. The views are not touched here:
     * requestRebind queues executeBindings, which reads mData later. A null argument is allowed
     * and shows "--" in every text view, passes null avatars, level 0, and leaves the fight button
     * disabled.
     */
    public void setData(@Nullable com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp getData() {
        return mData;
    }

    /** 注入lifeCycleOwner */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding, so both parts of the layout follow one
        // lifecycle.
        mboundView141.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, because the constructor registered no observable fields, so no field change
     * can need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes every displayed value from mData and pushes it to the views, then flushes the
     * included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData call made while
            // binding runs then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A null response or a null nested object
        // therefore leaves its derived values at these defaults, which the later steps turn into
        // "--", level 0, a null avatar or a disabled button.
        boolean dataTransInfoContentNull = false;
        com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp data = mData;
        java.lang.String dataCurAuctionAuctionTitle = null;
        java.lang.String dataCurAuctionAuctionPrice = null;
        java.lang.String dataPokerColor = null;
        java.lang.String dataTransInfoNextAvatar = null;
        com.dalvorio.sdjandroid.module.card.data.PokerKingInfo dataCurJoker = null;
        java.lang.String dataCurAuctionJokerAuctionDesc = null;
        java.lang.String dataTransInfoMyEarnTitle = null;
        java.lang.String dataTransInfoMyAuctionTitle = null;
        java.lang.String dataTransInfoMyEarnPoker = null;
        boolean dataAuctionTitleNull = false;
        boolean dataTransInfoMyAuctionPriceNull = false;
        com.dalvorio.sdjandroid.module.card.data.TransInfo dataTransInfo = null;
        boolean dataTransInfoTransTimeNull = false;
        boolean dataTransInfoAuctionActiveInt1 = false;
        boolean dataAuctionPriceNull = false;
        int dataTransInfoAuctionActive = 0;
        java.lang.String dataCurJokerTitle = null;
        boolean dataCurJokerTitleNull = false;
        java.lang.String dataTransInfoContent = null;
        boolean dataJokerAuctionDescNull = false;
        com.dalvorio.sdjandroid.module.card.data.PokerInfo dataPoker = null;
        java.lang.String dataTransInfoMyAvatar = null;
        int dataPokerLevel = 0;
        boolean dataTransInfoBtnNull = false;
        java.lang.String dataPokerFace = null;
        java.lang.String dataTransInfoTransTime = null;
        java.lang.String dataTransInfoBtn = null;
        com.dalvorio.sdjandroid.module.card.data.CurAuctionInfo dataCurAuction = null;
        boolean dataTransInfoMyAuctionTitleNull = false;
        boolean dataTransInfoMyEarnPokerNull = false;
        java.lang.String dataCurJokerAvatar = null;
        boolean dataTransInfoMyEarnTitleNull = false;
        java.lang.String dataTransInfoMyAuctionPrice = null;

        // The mask 0x3 catches both the data bit 0x1 and the invalidate bit 0x2. Example: after
        // only setData the flags are 0x1, 0x1 & 0x3 is 1, and all values are recomputed. With
        // flags 0 the views are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level of the response is read only when its parent is non-null, so a
                // missing cur_auction, poker, trans_info or cur_joker leaves only its own fields
                // at their defaults.
                if (data != null) {
                    // read data.cur_auction
                    dataCurAuction = data.getCur_auction();
                    // read data.poker
                    dataPoker = data.getPoker();
                    // read data.trans_info
                    dataTransInfo = data.getTrans_info();
                    // read data.cur_joker
                    dataCurJoker = data.getCur_joker();
                }


                if (dataCurAuction != null) {
                    // read data.cur_auction.auction_title
                    dataCurAuctionAuctionTitle = dataCurAuction.getAuction_title();
                    // read data.cur_auction.joker_auction_desc
                    dataCurAuctionJokerAuctionDesc = dataCurAuction.getJoker_auction_desc();
                    // read data.cur_auction.auction_price
                    dataCurAuctionAuctionPrice = dataCurAuction.getAuction_price();
                }
                if (dataPoker != null) {
                    // read data.poker.color
                    dataPokerColor = dataPoker.getColor();
                    // read data.poker.level
                    dataPokerLevel = dataPoker.getLevel();
                    // read data.poker.face
                    dataPokerFace = dataPoker.getFace();
                }
                // trans_info supplies both avatars, the description text, the trade time, my
                // auction price and title, my earned poker and title, the button label, and
                // auction_active, which decides whether the button is enabled.
                if (dataTransInfo != null) {
                    // read data.trans_info.next_avatar
                    dataTransInfoNextAvatar = dataTransInfo.getNext_avatar();
                    // read data.trans_info.my_auction_price
                    dataTransInfoMyAuctionPrice = dataTransInfo.getMy_auction_price();
                    // read data.trans_info.trans_time
                    dataTransInfoTransTime = dataTransInfo.getTrans_time();
                    // read data.trans_info.my_auction_title
                    dataTransInfoMyAuctionTitle = dataTransInfo.getMy_auction_title();
                    // read data.trans_info.my_earn_title
                    dataTransInfoMyEarnTitle = dataTransInfo.getMy_earn_title();
                    // read data.trans_info.my_avatar
                    dataTransInfoMyAvatar = dataTransInfo.getMy_avatar();
                    // read data.trans_info.content
                    dataTransInfoContent = dataTransInfo.getContent();
                    // read data.trans_info.btn
                    dataTransInfoBtn = dataTransInfo.getBtn();
                    // read data.trans_info.auction_active
                    dataTransInfoAuctionActive = dataTransInfo.getAuction_active();
                    // read data.trans_info.my_earn_poker
                    dataTransInfoMyEarnPoker = dataTransInfo.getMy_earn_poker();
                }
                if (dataCurJoker != null) {
                    // read data.cur_joker.avatar
                    dataCurJokerAvatar = dataCurJoker.getAvatar();
                    // read data.cur_joker.title
                    dataCurJokerTitle = dataCurJoker.getTitle();
                }
           // read data.trans_info.content == null
           dataTransInfoContentNull = (dataTransInfoContent) == (null);
           // read data.cur_auction.joker_auction_desc == null
           dataJokerAuctionDescNull = (dataCurAuctionJokerAuctionDesc) == (null);
           // read data.trans_info.my_auction_price == null
           dataTransInfoMyAuctionPriceNull = (dataTransInfoMyAuctionPrice) == (null);
           // read data.trans_info.btn == null
           dataTransInfoBtnNull = (dataTransInfoBtn) == (null);
           // read data.trans_info.trans_time == null
           dataTransInfoTransTimeNull = (dataTransInfoTransTime) == (null);
           // read data.trans_info.my_earn_poker == null
           dataTransInfoMyEarnPokerNull = (dataTransInfoMyEarnPoker) == (null);
           // read data.trans_info.my_auction_title == null
           dataTransInfoMyAuctionTitleNull = (dataTransInfoMyAuctionTitle) == (null);
           // read data.trans_info.my_earn_title == null
           dataTransInfoMyEarnTitleNull = (dataTransInfoMyEarnTitle) == (null);
           // read data.cur_auction.auction_title == null
           dataAuctionTitleNull = (dataCurAuctionAuctionTitle) == (null);
           // read data.trans_info.auction_active == 1
           dataTransInfoAuctionActiveInt1 = ((dataTransInfoAuctionActive)==(1)) ? (true) : (false);
           // read data.cur_auction.auction_price == null
           dataAuctionPriceNull = (dataCurAuctionAuctionPrice) == (null);
           // read data.cur_joker.title == null
           dataCurJokerTitleNull = (dataCurJokerTitle) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoContentNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataJokerAuctionDescNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoMyAuctionPriceNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoBtnNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoTransTimeNull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoMyEarnPokerNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoMyAuctionTitleNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataTransInfoMyEarnTitleNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataAuctionTitleNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataAuctionPriceNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataCurJokerTitleNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }

        // These hold the display strings after the "--" substitution. They stay null when the mask
        // test fails, but in that case the view-updating block below is skipped as well.
        java.lang.String dataTransInfoContentJavaLangObjectNull = null;
        java.lang.String dataCurAuctionJokerAuctionDescJavaLangObjectNull = null;
        java.lang.String dataTransInfoBtnJavaLangObjectNull = null;
        java.lang.String dataCurAuctionAuctionTitleJavaLangObjectNull = null;
        java.lang.String dataCurAuctionAuctionPriceJavaLangObjectNull = null;
        java.lang.String dataCurJokerTitleJavaLangObjectNull = null;
        java.lang.String dataTransInfoMyAuctionPriceJavaLangObjectNull = null;
        java.lang.String dataTransInfoTransTimeJavaLangObjectNull = null;
        java.lang.String dataTransInfoMyEarnPokerJavaLangObjectNull = null;
        java.lang.String dataTransInfoMyAuctionTitleJavaLangObjectNull = null;
        java.lang.String dataTransInfoMyEarnTitleJavaLangObjectNull = null;

        // Only null is replaced, so an empty string from the response is shown empty. Example:
        // cur_auction is null, so auction_title stays null, dataAuctionTitleNull is true, and
        // mboundView11 shows "--".
        if ((dirtyFlags & 0x3L) != 0) {

                // missing values are shown as "--"

                // read data.trans_info.content
                dataTransInfoContentJavaLangObjectNull = ((dataTransInfoContentNull) ? ("--") : (dataTransInfoContent));
                // read data.cur_auction.joker_auction_desc
                dataCurAuctionJokerAuctionDescJavaLangObjectNull = ((dataJokerAuctionDescNull) ? ("--") : (dataCurAuctionJokerAuctionDesc));
                // read data.trans_info.btn
                dataTransInfoBtnJavaLangObjectNull = ((dataTransInfoBtnNull) ? ("--") : (dataTransInfoBtn));
                // read data.cur_auction.auction_title
                dataCurAuctionAuctionTitleJavaLangObjectNull = ((dataAuctionTitleNull) ? ("--") : (dataCurAuctionAuctionTitle));
                // read data.cur_auction.auction_price
                dataCurAuctionAuctionPriceJavaLangObjectNull = ((dataAuctionPriceNull) ? ("--") : (dataCurAuctionAuctionPrice));
                // read data.cur_joker.title
                dataCurJokerTitleJavaLangObjectNull = ((dataCurJokerTitleNull) ? ("--") : (dataCurJokerTitle));
                // read data.trans_info.my_auction_price
                dataTransInfoMyAuctionPriceJavaLangObjectNull = ((dataTransInfoMyAuctionPriceNull) ? ("--") : (dataTransInfoMyAuctionPrice));
                // read data.trans_info.trans_time
                dataTransInfoTransTimeJavaLangObjectNull = ((dataTransInfoTransTimeNull) ? ("--") : (dataTransInfoTransTime));
                // read data.trans_info.my_earn_poker
                dataTransInfoMyEarnPokerJavaLangObjectNull = ((dataTransInfoMyEarnPokerNull) ? ("--") : (dataTransInfoMyEarnPoker));
                // read data.trans_info.my_auction_title
                dataTransInfoMyAuctionTitleJavaLangObjectNull = ((dataTransInfoMyAuctionTitleNull) ? ("--") : (dataTransInfoMyAuctionTitle));
                // read data.trans_info.my_earn_title
                dataTransInfoMyEarnTitleJavaLangObjectNull = ((dataTransInfoMyEarnTitleNull) ? ("--") : (dataTransInfoMyEarnTitle));
        }
        // Runs under the same mask as the computations above, so the views only change when the
        // data or a full invalidate asked for it.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCurJokerTitleJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataCurAuctionAuctionTitleJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataCurAuctionJokerAuctionDescJavaLangObjectNull);
            // The card's avatar, color, face and level are passed raw with no "--" substitution.
            // Each setter marks the included binding dirty, and the executeBindingsOn call at the
            // end applies them.
            this.mboundView141.setAvatar(dataCurJokerAvatar);
            this.mboundView141.setColor(dataPokerColor);
            this.mboundView141.setFace(dataPokerFace);
            this.mboundView141.setLevel(dataPokerLevel);
            // The two avatar URLs or paths go to ImageAdapter.adapt_circleAvatar unchanged, so
            // this adapter gets null whenever trans_info or the field is missing.
            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView2, dataTransInfoMyAvatar);
            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView3, dataTransInfoNextAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTransInfoContentJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTransInfoTransTimeJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTransInfoMyAuctionPriceJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTransInfoMyAuctionTitleJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTransInfoMyEarnPokerJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataTransInfoMyEarnTitleJavaLangObjectNull);
            // The button is enabled only when auction_active is exactly 1. Example: a value of 0
            // or 2 disables it, and a missing trans_info leaves the default 0, so it is disabled
            // too.
            this.tvFight.setEnabled(dataTransInfoAuctionActiveInt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFight, dataTransInfoBtnJavaLangObjectNull);
            // tvPrice shows the current auction price string as given, or "--" when it is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataCurAuctionAuctionPriceJavaLangObjectNull);
        }
        // Runs outside the mask test, so changes waiting in the included binding are applied on
        // every pass, even ones it queued by itself.
        executeBindingsOn(mboundView141);
    }

    @NonNull
    public static ActivityFightJokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFightJokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag and returns
        // the binding it created. The cast holds because that layout maps to this class.
        return (ActivityFightJokerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fight_joker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFightJokerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFightJokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so in line with LayoutInflater rules the root's layout_
        // attributes are not applied until a caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.activity_fight_joker, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFightJokerBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFightJokerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag. A view from any other
        // layout, or one with a null tag, makes the method throw with the tag it actually found.
        if (!"layout/activity_fight_joker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built on every call, and its constructor sets the root tag and queues
        // the first full bind.
        return new ActivityFightJokerBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
