/*
 * Binds the card king screen's views to a single AuctionRsp and to an included layout_card_king
 * binding. setData stores the response and sets bit 0x1; invalidateAll sets bit 0x2 and also
 * invalidates the child. Both go through requestRebind. executeBindings reads the response's
 * auction, rules, poker and king parts, and replaces each missing string with "--". It derives
 * visibility, enablement and text style from the king's myself value and the auction's active and
 * log values, passes avatar, color, face and level to the child, and then runs the child. Every
 * output sits under the single mask 0x3, so any change rebinds the whole screen.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityCardKingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot count given to mapBindings. Slot 15 (cardContainer) hosts
        // the included layout_card_king, and that layout's binding goes to slot 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(15, 
            new String[] {"layout_card_king"},
            new int[] {16},
            new int[] {com.dalvorio.sdjandroid.R.layout.layout_card_king});
        // Views that have ids but no expressions take slots 17 to 21, and the constructor reads
        // them back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 17);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.toolbar, 18);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.lyt_price, 19);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_my_king, 20);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_auction_hall, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lytPrice;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView earnPokerView;
    @NonNull
    private final android.widget.TextView earnTitleView;
    @NonNull
    private final android.widget.TextView title1View;
    @NonNull
    private final android.widget.TextView desc1View;
    @NonNull
    private final android.widget.TextView desc2View;
    @NonNull
    private final android.widget.LinearLayout cardContainer;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardKingBinding cardKingBinding;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView auctionDescView;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout rulesLayout;
    @NonNull
    private final android.widget.TextView auctionPriceView;
    @NonNull
    private final android.widget.TextView auctionTitleView;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvAuctionHall;
    @NonNull
    public final android.widget.TextView tvBecome;
    @NonNull
    public final android.widget.TextView tvMyKing;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRecord;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.AuctionRsp mData;

    public ActivityCardKingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the slot numbers fixed in the static block. The layout and
        // those numbers must change together or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // lytPrice, statusView, toolbar, tvAuctionHall and tvMyKing are id-only views: unlike the
        // bound views, their tags are not cleared.
        this.lytPrice = (android.widget.LinearLayout) bindings[19];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.earnPokerView = (android.widget.TextView) bindings[10];
        this.earnPokerView.setTag(null);
        this.earnTitleView = (android.widget.TextView) bindings[11];
        this.earnTitleView.setTag(null);
        this.title1View = (android.widget.TextView) bindings[12];
        this.title1View.setTag(null);
        this.desc1View = (android.widget.TextView) bindings[13];
        this.desc1View.setTag(null);
        this.desc2View = (android.widget.TextView) bindings[14];
        this.desc2View.setTag(null);
        this.cardContainer = (android.widget.LinearLayout) bindings[15];
        this.cardContainer.setTag(null);
        this.cardKingBinding = (com.dalvorio.sdjandroid.databinding.LayoutCardKingBinding) bindings[16];
        // Registers the included binding as a child. Its own bindings run at the end of
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.cardKingBinding);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.auctionDescView = (android.widget.TextView) bindings[4];
        this.auctionDescView.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.rulesLayout = (android.widget.LinearLayout) bindings[7];
        this.rulesLayout.setTag(null);
        this.auctionPriceView = (android.widget.TextView) bindings[8];
        this.auctionPriceView.setTag(null);
        this.auctionTitleView = (android.widget.TextView) bindings[9];
        this.auctionTitleView.setTag(null);
        this.statusView = (android.view.View) bindings[17];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[18];
        this.tvAuctionHall = (android.widget.TextView) bindings[21];
        this.tvBecome = (android.widget.TextView) bindings[5];
        this.tvBecome.setTag(null);
        this.tvMyKing = (android.widget.TextView) bindings[20];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvRecord = (android.widget.TextView) bindings[1];
        this.tvRecord.setTag(null);
        setRootTag(root);
        // Forces a full first pass. With no data set, every text view shows "--" and every
        // int-based condition is computed from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, the full-invalidate bit. The mask
                // 0x3 used throughout executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also reaches the included layout.
        cardKingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with setData and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also makes this binding pending.
        if (cardKingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.module.card.data.AuctionRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. The next pass then shows "--" in every text view and treats every
     * int as 0, which makes tvRecord follow the log==0 branch and leaves tvBecome disabled.
     */
    public void setData(@Nullable com.dalvorio.sdjandroid.module.card.data.AuctionRsp Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is set under the lock because executeBindings clears the flags under the
            // same lock. A call made during a pass is therefore picked up by the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.AuctionRsp getData() {
        return mData;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardKingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super constructor registered 0 observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so bits set by a concurrent setData survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The response is read once into a local, and this whole pass works on that value.
        com.dalvorio.sdjandroid.module.card.data.AuctionRsp data = mData;
        // Defaults (null strings, 0 ints, false booleans) stay in place for any part that is
        // missing, and the code below works from them without checking the part again.
        com.dalvorio.sdjandroid.module.card.data.AuctionInfo dataAuction = null;
        com.dalvorio.sdjandroid.module.card.data.RulesInfo dataRules = null;
        com.dalvorio.sdjandroid.module.card.data.PokerInfo dataPoker = null;
        com.dalvorio.sdjandroid.module.card.data.KingInfo dataKing = null;
        java.lang.String dataAuctionAuctionPrice = null;
        int dataAuctionLog = 0;
        int dataAuctionAuctionActive = 0;
        java.lang.String dataAuctionAuctionDesc = null;
        java.lang.String dataRulesDesc1 = null;
        java.lang.String dataRulesDesc2 = null;
        java.lang.String dataRulesTitle = null;
        java.lang.String dataPokerColor = null;
        int dataPokerLevel = 0;
        java.lang.String dataPokerFace = null;
        java.lang.String dataKingAuctionTitle = null;
        java.lang.String dataKingEarnTitle = null;
        int dataKingMyself = 0;
        java.lang.String dataKingAvatar = null;
        java.lang.String dataKingEarnPoker = null;
        java.lang.String dataKingAuctionPrice = null;
        java.lang.String dataKingTitle = null;
        boolean dataAuctionAuctionPriceIsNull = false;
        boolean dataAuctionLogEq0 = false;
        boolean dataAuctionAuctionActiveEq1 = false;
        boolean dataAuctionAuctionDescIsNull = false;
        boolean dataRulesDesc1IsNull = false;
        boolean dataRulesDesc2IsNull = false;
        boolean dataRulesTitleIsNull = false;
        boolean dataKingAuctionTitleIsNull = false;
        boolean dataKingEarnTitleIsNull = false;
        boolean dataKingMyselfEq0 = false;
        boolean dataKingMyselfEq1 = false;
        boolean dataKingEarnPokerIsNull = false;
        boolean dataKingAuctionPriceIsNull = false;
        boolean dataKingTitleIsNull = false;
        java.lang.String dataRulesTitleText = null;
        java.lang.String dataRulesDesc1Text = null;
        java.lang.String dataRulesDesc2Text = null;
        java.lang.String dataAuctionAuctionDescText = null;
        java.lang.String dataAuctionAuctionPriceText = null;
        java.lang.String dataKingEarnPokerText = null;
        java.lang.String dataKingEarnTitleText = null;
        java.lang.String dataKingTitleText = null;
        java.lang.String dataKingAuctionTitleText = null;
        java.lang.String dataKingAuctionPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each part is fetched only when the response is present. Each part may still be
                // null on its own, and the checks below handle that one part at a time.
                if (data != null) {
                    // read data.auction
                    dataAuction = data.getAuction();
                    // read data.rules
                    dataRules = data.getRules();
                    // read data.poker
                    dataPoker = data.getPoker();
                    // read data.king
                    dataKing = data.getKing();
                }


                // A null auction leaves log and active at 0, which makes log==0 true and active==1
                // false.
                if (dataAuction != null) {
                    dataAuctionAuctionPrice = dataAuction.getAuction_price();
                    dataAuctionLog = dataAuction.getLog();
                    dataAuctionAuctionActive = dataAuction.getAuction_active();
                    dataAuctionAuctionDesc = dataAuction.getAuction_desc();
                }


                if (dataRules != null) {
                    dataRulesDesc1 = dataRules.getDesc_1();
                    dataRulesDesc2 = dataRules.getDesc_2();
                    dataRulesTitle = dataRules.getTitle();
                }


                // A null poker leaves color and face null and level 0, and those values are still
                // sent to the child.
                if (dataPoker != null) {
                    dataPokerColor = dataPoker.getColor();
                    dataPokerLevel = dataPoker.getLevel();
                    dataPokerFace = dataPoker.getFace();
                }


                // A null king leaves myself at 0, so the myself==0 branch applies: the divider and
                // rules layout get true, while tvBecome and the tvPrice style get false.
                if (dataKing != null) {
                    dataKingAuctionTitle = dataKing.getAuction_title();
                    dataKingEarnTitle = dataKing.getEarn_title();
                    dataKingMyself = dataKing.getMyself();
                    dataKingAvatar = dataKing.getAvatar();
                    dataKingEarnPoker = dataKing.getEarn_poker();
                    dataKingAuctionPrice = dataKing.getAuction_price();
                    dataKingTitle = dataKing.getTitle();
                }

                // The null and equality tests are computed once and reused both for choosing the
                // text below and for the flag bits.
                dataAuctionAuctionPriceIsNull = dataAuctionAuctionPrice == null;
                dataAuctionLogEq0 = dataAuctionLog == 0;
                dataAuctionAuctionActiveEq1 = dataAuctionAuctionActive == 1;
                dataAuctionAuctionDescIsNull = dataAuctionAuctionDesc == null;
                dataRulesDesc1IsNull = dataRulesDesc1 == null;
                dataRulesDesc2IsNull = dataRulesDesc2 == null;
                dataRulesTitleIsNull = dataRulesTitle == null;
                dataKingAuctionTitleIsNull = dataKingAuctionTitle == null;
                dataKingEarnTitleIsNull = dataKingEarnTitle == null;
                // Only 0 and 1 are singled out. For example, myself = 2 makes both tests false, so
                // every view keyed on either test gets false.
                dataKingMyselfEq0 = dataKingMyself == 0;
                dataKingMyselfEq1 = dataKingMyself == 1;
                dataKingEarnPokerIsNull = dataKingEarnPoker == null;
                dataKingAuctionPriceIsNull = dataKingAuctionPrice == null;
                dataKingTitleIsNull = dataKingTitle == null;

                // record which side of each null check was taken
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataAuctionAuctionPriceIsNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataAuctionAuctionDescIsNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataRulesDesc1IsNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataRulesDesc2IsNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataRulesTitleIsNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataKingAuctionTitleIsNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataKingEarnTitleIsNull) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataKingEarnPokerIsNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataKingAuctionPriceIsNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataKingTitleIsNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }
        // Only a null string becomes "--". An empty string is not null, so it is shown as blank.
        // For example, a null king title shows "--", while "" leaves titleView empty.
        if ((dirtyFlags & 0x3L) != 0) {
                dataRulesTitleText = dataRulesTitleIsNull ? "--" : dataRulesTitle;
                dataKingEarnPokerText = dataKingEarnPokerIsNull ? "--" : dataKingEarnPoker;
                dataKingTitleText = dataKingTitleIsNull ? "--" : dataKingTitle;
                dataKingAuctionTitleText = dataKingAuctionTitleIsNull ? "--" : dataKingAuctionTitle;
                dataAuctionAuctionDescText = dataAuctionAuctionDescIsNull ? "--" : dataAuctionAuctionDesc;
                dataRulesDesc1Text = dataRulesDesc1IsNull ? "--" : dataRulesDesc1;
                dataKingEarnTitleText = dataKingEarnTitleIsNull ? "--" : dataKingEarnTitle;
                dataAuctionAuctionPriceText = dataAuctionAuctionPriceIsNull ? "--" : dataAuctionAuctionPrice;
                dataKingAuctionPriceText = dataKingAuctionPriceIsNull ? "--" : dataKingAuctionPrice;
                dataRulesDesc2Text = dataRulesDesc2IsNull ? "--" : dataRulesDesc2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These text views show king and rules strings, with "--" in place of any null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earnPokerView, dataKingEarnPokerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earnTitleView, dataKingEarnTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title1View, dataRulesTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc1View, dataRulesDesc1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc2View, dataRulesDesc2Text);
            // The child receives raw values without the "--" fallback, so avatar, color and face
            // can be null and level can be 0.
            this.cardKingBinding.setAvatar(dataKingAvatar);
            this.cardKingBinding.setColor(dataPokerColor);
            this.cardKingBinding.setFace(dataPokerFace);
            this.cardKingBinding.setLevel(dataPokerLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataKingTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionDescView, dataAuctionAuctionDescText);
            // The divider and the rules layout are both driven by the same myself==0 test.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.divider, dataKingMyselfEq0);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.rulesLayout, dataKingMyselfEq0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionPriceView, dataKingAuctionPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTitleView, dataKingAuctionTitleText);
            // Enabled only when auction_active is exactly 1. A missing auction gives 0, which
            // leaves the button disabled.
            this.tvBecome.setEnabled(dataAuctionAuctionActiveEq1);
            // Keyed on myself==1, the opposite test from the divider and rules layout. Myself 0 or
            // 1 therefore gives true on one side only, and any other value gives false on both.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.tvBecome, dataKingMyselfEq1);
            // tvPrice takes its text from the auction price and its style, through
            // adaptOrangeText, from myself==1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataAuctionAuctionPriceText);
            com.dalvorio.sdjandroid.common.adapter.TextAdapter.adaptOrangeText(this.tvPrice, dataKingMyselfEq1);
            // tvRecord follows log==0, so both a missing auction and a log of 0 pass true.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.tvRecord, dataAuctionLogEq0);
        }
        // Runs the child after its setters above, so the included layout reflects this pass's
        // avatar, color, face and level.
        executeBindingsOn(cardKingBinding);
    }

    @NonNull
    public static ActivityCardKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardKingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_king, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardKingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also guards this
        // path.
        return bind(inflater.inflate(R.layout.activity_card_king, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCardKingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardKingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag (a null tag included) throws RuntimeException
        // before any view is mapped.
        if (!"layout/activity_card_king_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardKingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
