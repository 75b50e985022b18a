/*
 * Keeps direct references to every view of the balance withdrawal layout and keeps a single text
 * view in step with a string variable. inflate and bind both end in the constructor, which looks
 * up each view once and marks the binding dirty. setTips stores the string, sets the only dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under this object's
 * lock and writes the string into tipsTxt. All other views are only exposed, for the screen's own
 * code to fill and wire.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Binds activity_withdraw_rich, the balance withdrawal: the amount form with its method rows, and
 * the success panel. tips is the notice under the form.
 */
public class ActivityWithdrawRichBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.stocknumber_edt, 2);
        sViewsWithIds.put(R.id.paytype_img, 3);
        sViewsWithIds.put(R.id.type_txt, 4);
        sViewsWithIds.put(R.id.explain_txt, 5);
        sViewsWithIds.put(R.id.amount_txt, 6);
        sViewsWithIds.put(R.id.typename_txt, 7);
        sViewsWithIds.put(R.id.fee_txt, 8);
        sViewsWithIds.put(R.id.fee_rate_txt, 9);
        sViewsWithIds.put(R.id.mystocknuber_txt, 10);
        sViewsWithIds.put(R.id.result_hint_txt, 11);
        sViewsWithIds.put(R.id.result_txt, 12);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 13);
        sViewsWithIds.put(R.id.withdrawall_txt, 14);
        sViewsWithIds.put(R.id.ok_txt, 15);
        sViewsWithIds.put(R.id.choose_re, 16);
        sViewsWithIds.put(R.id.withdrawdeposit_lin, 17);
        sViewsWithIds.put(R.id.withdrawdepositsucceed_lin, 18);
        sViewsWithIds.put(R.id.lin, 19);
        sViewsWithIds.put(R.id.result_img, 20);
        sViewsWithIds.put(R.id.tips_txt, 21);
    }
    /**
     * Starts with every bit set, so a binding counts as pending as soon as the object exists;
     * invalidateAll in the constructor then narrows it to 0x1. It is read and written under this
     * object's monitor because setters and executeBindings may run on different threads.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    public final RelativeLayout chooseRe;
    @NonNull
    public final TextView confirmwithdrawTxt;
    @NonNull
    public final TextView explainTxt;
    @NonNull
    public final TextView feeRateTxt;
    @NonNull
    public final TextView feeTxt;
    @NonNull
    public final LinearLayout lin;
    /**
     * Root of the layout, kept private because nothing outside the binding needs it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView mystocknuberTxt;
    @NonNull
    public final TextView okTxt;
    @NonNull
    public final ImageView paytypeImg;
    @NonNull
    public final TextView resultHintTxt;
    @NonNull
    public final ImageView resultImg;
    @NonNull
    public final TextView resultTxt;
    @NonNull
    private final View statusView;
    @NonNull
    public final EditText stocknumberEdt;
    /**
     * Private because only executeBindings writes to it; screen code changes its text through
     * setTips.
     */
    @NonNull
    private final TextView tipsTxt;
    @NonNull
    public final TextView typeTxt;
    @NonNull
    public final TextView typenameTxt;
    @NonNull
    public final TextView withdrawallTxt;
    @NonNull
    public final LinearLayout withdrawdepositLin;
    @NonNull
    public final LinearLayout withdrawdepositsucceedLin;
    @Nullable
    private String mTips;

    public ActivityWithdrawRichBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns 22 slots: the root plus one per entry of
        // sViewsWithIds. If the layout lacks one of these ids, that slot is null and so is the
        // matching final field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.amountTxt = (TextView) bindings[6];
        this.chooseRe = (RelativeLayout) bindings[16];
        this.confirmwithdrawTxt = (TextView) bindings[13];
        this.explainTxt = (TextView) bindings[5];
        this.feeRateTxt = (TextView) bindings[9];
        this.feeTxt = (TextView) bindings[8];
        this.lin = (LinearLayout) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is in the array, so the view no longer
        // carries it after binding.
        this.mboundView0.setTag(null);
        this.mystocknuberTxt = (TextView) bindings[10];
        this.okTxt = (TextView) bindings[15];
        this.paytypeImg = (ImageView) bindings[3];
        this.resultHintTxt = (TextView) bindings[11];
        this.resultImg = (ImageView) bindings[20];
        this.resultTxt = (TextView) bindings[12];
        this.statusView = (View) bindings[1];
        this.stocknumberEdt = (EditText) bindings[2];
        this.tipsTxt = (TextView) bindings[21];
        this.typeTxt = (TextView) bindings[4];
        this.typenameTxt = (TextView) bindings[7];
        this.withdrawallTxt = (TextView) bindings[14];
        this.withdrawdepositLin = (LinearLayout) bindings[17];
        this.withdrawdepositsucceedLin = (LinearLayout) bindings[18];
        // Stores this binding on the root view, so later lookups of a binding from that view
        // return this object.
        setRootTag(root);
        // Schedules the first pass, so tipsTxt receives mTips, still null here, even if setTips is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1 is the only bit this class uses, so one bit stands both
            // for a full rebind and for a changed tips value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the one variable id this layout declares, the same 76 that setTips passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // taken; a non-String value for 76 throws ClassCastException.
        if (76 == variableId) {
            setTips((String) variable);
            return true;
        }
        return false;
    }

    public void setTips(@Nullable String tips) {
        // The field is written before the lock is taken. executeBindings reads mTips only after it
        // has taken and cleared the bits, so it sees this value.
        this.mTips = tips;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        // ViewDataBinding keeps at most one rebind pending, so several setTips calls before the
        // next frame lead to a single pass that uses the last value.
        super.requestRebind();
    }

    @Nullable
    public String getTips() {
        return mTips;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setTips that arrives during
            // the pass sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips the view write when nothing changed since the last pass. A null mTips still
        // reaches setText below and leaves tipsTxt empty.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        String tips = mTips;
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, tips);
    }

    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent, attaches it when attachToRoot
        // is true, and returns the binding built for it.
        return DataBindingUtil.<ActivityWithdrawRichBinding>inflate(inflater, R.layout.activity_withdraw_rich, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the detached tree. The caller must add
        // the root view to a container itself.
        return bind(inflater.inflate(R.layout.activity_withdraw_rich, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawRichBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawRichBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout, or a root
        // already bound (its tag was cleared), fails here with a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_withdraw_rich_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawRichBinding(bindingComponent, view);
    }
}
