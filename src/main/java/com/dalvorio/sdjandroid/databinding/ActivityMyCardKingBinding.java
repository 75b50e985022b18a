/*
 * Binds a `JokerIncomeInfo` to the eight text views of the `activity_my_card_king` layout and
 * exposes that layout's other id-bearing views as public fields. `setData` or `invalidateAll`
 * marks bits in `mDirtyFlags` and calls `requestRebind`. The pass that follows in
 * `executeBindings` takes the bits, reads eight strings from the data, swaps any null for "--" and
 * writes them to the text views. The static `inflate` and `bind` methods create instances; `bind`
 * first checks that the root view carries this layout's tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

/**
 * Holds both the bound text views and the views looked up by resource id, plus the single `data`
 * variable; all dirty bookkeeping is guarded by synchronizing on this instance.
 */
public class ActivityMyCardKingBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the slot in the `bindings` array where `mapBindings` stores the
     * matching view; slots 0 to 8 are not listed here because those views are found by their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views with ids are public so callers can reach them directly; they get no values from the
     * data.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout lytContainer;
    @NonNull
    public final android.widget.LinearLayout lytTips;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 to 8 receive, in order, income title, income poker, expend title, poker expend,
     * today income title, today income, tips and tips link.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    public final android.view.View statusView;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabs;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo mData;

    static {
        // Filled once per class load, before any constructor reads it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_record, 11);
        sViewsWithIds.put(R.id.lyt_container, 12);
        sViewsWithIds.put(R.id.lyt_tips, 13);
        sViewsWithIds.put(com.gallavik.topspeed.R.id.tabs, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
    }

    /**
     * Meant to be reached through `bind`, which has already checked the root's tag.
     */
    public ActivityMyCardKingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Allocates 16 slots, one past the highest index used (15), so every index cast below
        // exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.lytContainer = (android.support.design.widget.CoordinatorLayout) bindings[12];
        this.lytTips = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on each bound view once it has been found, so the tag no
        // longer marks the view as unbound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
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
        // Slots 9 to 15 are filled from `sViewsWithIds`, so each index here must match the number
        // put there for that id.
        this.statusView = (android.view.View) bindings[9];
        this.tabs = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[10];
        this.tvRecord = (android.widget.TextView) bindings[11];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[15];
        // Links the root view to this binding so later lookups on the root return this instance.
        setRootTag(root);
        // Replaces the all-ones initial `mDirtyFlags` with 0x2 and schedules the first binding
        // pass, so the underline and "--" placeholders appear even before `setData` is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending 0x1 from `setData` is folded into 0x2; the 0x3
        // mask in `executeBindings` still catches it.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so scheduling does not hold this instance's monitor.
        requestRebind();
    }

    /**
     * True from any `setData` or `invalidateAll` until `executeBindings` clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id it does not own so a caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id that `setData` also passes to `notifyPropertyChanged`.
        if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then shows "--" in all eight text views.
     */
    public void setData(@Nullable com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means only the data changed, so the underline step in `executeBindings`
            // (gated on 0x2) is not repeated.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its data variable was replaced.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo getData() {
        return mData;
    }

    /**
     * No observable fields are tracked, so values change on screen only through `setData` or
     * `invalidateAll`.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a `setData` that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads `mData` once into a local, so all eight strings come from the same object even if
        // `setData` runs concurrently.
        com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo data = mData;
        java.lang.String dataTodayIncomeTitle = null;
        java.lang.String dataIncomePoker = null;
        java.lang.String dataExpendTitle = null;
        java.lang.String dataTips = null;
        java.lang.String dataTodayIncome = null;
        java.lang.String dataPokerExpend = null;
        java.lang.String dataIncomeTitle = null;
        java.lang.String dataTipsLink = null;
        java.lang.String dataIncomeTitleJavaLangObjectNull = null;
        java.lang.String dataTipsLinkJavaLangObjectNull = null;
        boolean dataTodayIncomeTitleEqualsNull = false;
        boolean dataIncomePokerEqualsNull = false;
        boolean dataExpendTitleEqualsNull = false;
        boolean dataTipsEqualsNull = false;
        boolean dataTodayIncomeEqualsNull = false;
        boolean dataPokerExpendEqualsNull = false;
        boolean dataIncomeTitleEqualsNull = false;
        boolean dataTipsLinkEqualsNull = false;
        // Mask 0x3 matches both a data change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every string stays null and so becomes "--" below.
            if (data != null) {
                // read data.todayIncomeTitle
                dataTodayIncomeTitle = data.getToday_income_title();
                // read data.incomePoker
                dataIncomePoker = data.getIncome_poker();
                // read data.expendTitle
                dataExpendTitle = data.getExpend_title();
                // read data.tips
                dataTips = data.getTips();
                // read data.todayIncome
                dataTodayIncome = data.getToday_income();
                // read data.pokerExpend
                dataPokerExpend = data.getPoker_expend();
                // read data.incomeTitle
                dataIncomeTitle = data.getIncome_title();
                // read data.tipsLink
                dataTipsLink = data.getTips_link();
            }

            // Each null test is computed once and reused both for the flag bits and for the "--"
            // substitution.
            dataTodayIncomeTitleEqualsNull = (dataTodayIncomeTitle) == (null);
            dataIncomePokerEqualsNull = (dataIncomePoker) == (null);
            dataExpendTitleEqualsNull = (dataExpendTitle) == (null);
            dataTipsEqualsNull = (dataTips) == (null);
            dataTodayIncomeEqualsNull = (dataTodayIncome) == (null);
            dataPokerExpendEqualsNull = (dataPokerExpend) == (null);
            dataIncomeTitleEqualsNull = (dataIncomeTitle) == (null);
            dataTipsLinkEqualsNull = (dataTipsLink) == (null);

            // Each pair of bits records, in the local copy only, which branch of the null choice
            // was taken for one field.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTodayIncomeTitleEqualsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIncomePokerEqualsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataExpendTitleEqualsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTipsEqualsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTodayIncomeEqualsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataPokerExpendEqualsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIncomeTitleEqualsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTipsLinkEqualsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: `income_title` "Income" and `tips_link` null give text view 1 the text "Income"
        // and text view 8 the text "--".
        if ((dirtyFlags & 0x3L) != 0) {

            // missing values are shown as "--"
            dataTipsLinkJavaLangObjectNull = ((dataTipsLinkEqualsNull) ? ("--") : (dataTipsLink));
            dataPokerExpend = ((dataPokerExpendEqualsNull) ? ("--") : (dataPokerExpend));
            dataTodayIncome = ((dataTodayIncomeEqualsNull) ? ("--") : (dataTodayIncome));
            dataIncomePoker = ((dataIncomePokerEqualsNull) ? ("--") : (dataIncomePoker));
            dataTodayIncomeTitle = ((dataTodayIncomeTitleEqualsNull) ? ("--") : (dataTodayIncomeTitle));
            dataTips = ((dataTipsEqualsNull) ? ("--") : (dataTips));
            dataExpendTitle = ((dataExpendTitleEqualsNull) ? ("--") : (dataExpendTitle));
            dataIncomeTitleJavaLangObjectNull = ((dataIncomeTitleEqualsNull) ? ("--") : (dataIncomeTitle));
        }
        // Sets all eight texts together whenever either flag bit is set, whichever single field
        // actually changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataIncomeTitleJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataIncomePoker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataExpendTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPokerExpend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTodayIncomeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTodayIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTipsLinkJavaLangObjectNull);
        }
        // Only a full invalidation (0x2) applies the underline; a `setData` alone leaves it as
        // already set.
        if ((dirtyFlags & 0x2L) != 0) {

            // Underlines the tips-link text view through the project's binding adapter.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adapt_underLine(this.mboundView8, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityMyCardKingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through `DataBindingUtil`, which inflates the layout into the optional parent and
     * returns this binding type.
     */
    @NonNull
    public static ActivityMyCardKingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyCardKingBinding)android.databinding.DataBindingUtil.<ActivityMyCardKingBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_my_card_king, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ActivityMyCardKingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then routes the root through `bind` so the tag check
     * still applies.
     */
    @NonNull
    public static ActivityMyCardKingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_my_card_king, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated root view using the default binding component.
     */
    @NonNull
    public static ActivityMyCardKingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails with a `RuntimeException` naming the actual tag when the view was not inflated from
     * this layout, for example a view whose tag is null.
     */
    @NonNull
    public static ActivityMyCardKingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_card_king_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCardKingBinding(bindingComponent, view);
    }
}
