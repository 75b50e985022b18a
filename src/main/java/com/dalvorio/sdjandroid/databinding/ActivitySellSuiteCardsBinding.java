/*
 * Binds the suite-card selling layout to one SuiteCardItem. setData marks bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings treats either bit as a reason to rebuild
 * all four bound texts from a locked snapshot of the item. Two of those texts are string resources
 * formatted with item values and passed to ViewAdapter.setHtml. The other two are plain
 * concatenations set as text. The constructor fills nine view slots and triggers the first full
 * pass.
 */
package com.dalvorio.sdjandroid.databinding;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivitySellSuiteCardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is data and bit 2 is invalidateAll, and both fall in the mask 3.
     */
    private long mDirtyFlags;
    @Nullable
    private SuiteCardItem mData;
    @NonNull
    public final EditText etCardQty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSell;

    @NonNull
    public static ActivitySellSuiteCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellSuiteCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_sell_suite_cards, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySellSuiteCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellSuiteCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySellSuiteCardsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sell_suite_cards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySellSuiteCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellSuiteCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, null included, ends in the
        // RuntimeException below.
        if ("layout/activity_sell_suite_cards_0".equals(view.getTag())) {
            return new ActivitySellSuiteCardsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        long flags;
        String levelName;
        String todayBonus;
        String pieceStr;
        String desc;
        String levelStr;
        String number;
        String bonusStr;
        // Copy and clear under the lock, so a setData call during this pass keeps its bit for the
        // next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            flags = dirtyFlags;
        }
        SuiteCardItem data = this.mData;
        levelName = null;
        number = null;
        bonusStr = null;
        String settleTime = null;
        todayBonus = null;
        pieceStr = null;
        // Example: flags of 1 from setData or 2 from invalidateAll both give a non-zero value, so
        // the whole block runs. Flags of 0 leave every string null and set nothing.
        long dataDirty = flags & 3;
        if (dataDirty != 0) {
            // With no item, the four fields keep their null values and still go into the
            // concatenations below.
            if (data != null) {
                levelName = data.getLevel_name();
                settleTime = data.getSettle_time();
                bonusStr = data.getToday_bonus();
                number = data.getPack_card_qty();
            }
            // levelStr is assembled in two steps, with fixed literals on either side of the level
            // name.
            String desc2 = "持有 " + levelName;
            // R.string.num_orange is formatted with three arguments: a literal, the settle time
            // and another literal. The result is HTML for mboundView3.
            desc = this.mboundView3.getResources().getString(R.string.num_orange, new Object[]{"出售数量(每天", settleTime, "结算)"});
            String bonus = "出售后均分" + bonusStr;
            levelStr = desc2 + "扑克";
            // todayBonus wraps the bonus string in fixed literals and later becomes a format
            // argument of R.string.txt_desc.
            todayBonus = bonus + "元奖金，";
            // pieceStr joins the pack card quantity, a space and a literal unit.
            pieceStr = number + " 副";
        } else {
            // Reached only when the flags hold neither bit. The values go unused because the apply
            // step below checks the same mask.
            levelStr = null;
            desc = null;
            todayBonus = null;
            pieceStr = null;
        }
        if (dataDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, levelStr);
            TextViewBindingAdapter.setText(this.mboundView2, pieceStr);
            ViewAdapter.setHtml(this.mboundView3, desc);
            // tvDesc's text is formatted here rather than above, from R.string.txt_desc with
            // todayBonus and a fixed literal. It is then rendered through ViewAdapter.setHtml.
            ViewAdapter.setHtml(this.tvDesc, this.tvDesc.getResources().getString(R.string.txt_desc, new Object[]{todayBonus, "全部出售"}));
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the item first, then marks bit 1 and announces id 17, the id that setVariable
     * accepts.
     */
    public void setData(@Nullable SuiteCardItem Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public SuiteCardItem getData() {
        return this.mData;
    }

    /**
     * Only id 17 is applied and other ids return false. A non-SuiteCardItem value fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 != variableId) {
            return false;
        }
        setData((SuiteCardItem) variable);
        return true;
    }

    public ActivitySellSuiteCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots. Slots 0 to 4 are tagged views (root, three texts, tvDesc), and slots 5 to 8
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etCardQty = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusView = (View) bindings[5];
        this.toolbar = (CenteredTitleBar) bindings[6];
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvSell = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2, which lies in the mask 3, so the next pass rebuilds every bound text.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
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
        // Maps ids to slots 5 to 8. These views receive no bound values and are only exposed as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.et_card_qty, 7);
        sViewsWithIds.put(R.id.tv_sell, 8);
    }
}
