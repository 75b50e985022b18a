/*
 * Keeps references to the views of the lightning value withdrawal layout and binds two variables
 * to them: the notice text and an object whose onclick method takes the clicks. inflate and bind
 * both end in the constructor, which looks up each view once and marks the binding dirty. setTips
 * and setHandlers each store their value, set the one shared dirty bit and ask for a rebind.
 * executeBindings then writes the notice into tipsTxt. It also gives confirmwithdrawTxt, okTxt and
 * withdrawallTxt one shared listener that forwards to onclick, so all three clicks reach one
 * method, which gets the clicked View as its argument.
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
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity;

/**
 * Binds activity_withdrawdeposit, the lightning value withdrawal: the amount form with its method
 * rows and estimate, and the success panel. The handlers take the clicks of confirm, ok and
 * withdraw-all; tips is the notice under the form.
 */
public class ActivityWithdrawdepositBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stocknumber_edt, 1);
        sViewsWithIds.put(R.id.check_txt, 2);
        sViewsWithIds.put(R.id.choose_re, 3);
        sViewsWithIds.put(R.id.paytype_img, 4);
        sViewsWithIds.put(R.id.type_txt, 5);
        sViewsWithIds.put(R.id.explain_txt, 6);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 7);
        sViewsWithIds.put(R.id.lin, 8);
        sViewsWithIds.put(R.id.freeze_value_txt, 9);
        sViewsWithIds.put(R.id.mystocknuber_txt, 10);
        sViewsWithIds.put(R.id.velua_txt, 11);
        sViewsWithIds.put(R.id.withdrawall_txt, 12);
        sViewsWithIds.put(R.id.withdrawdeposit_lin, 13);
        sViewsWithIds.put(R.id.withdrawdepositsucceed_lin, 14);
        sViewsWithIds.put(R.id.result_img, 15);
        sViewsWithIds.put(R.id.result_txt, 16);
        sViewsWithIds.put(R.id.result_hint_txt, 17);
        sViewsWithIds.put(R.id.money_txt, 18);
        sViewsWithIds.put(R.id.name_txt, 19);
        sViewsWithIds.put(R.id.ok_txt, 20);
        sViewsWithIds.put(R.id.tips_txt, 21);
    }
    /**
     * All bits set at first, so a binding counts as pending until the first pass; every access
     * goes through this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView checkTxt;
    @NonNull
    public final RelativeLayout chooseRe;
    @NonNull
    public final TextView confirmwithdrawTxt;
    @NonNull
    public final TextView explainTxt;
    @NonNull
    public final TextView freezeValueTxt;
    @NonNull
    public final LinearLayout lin;
    /**
     * Root of the layout, private because nothing outside the binding needs it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView moneyTxt;
    @NonNull
    public final TextView mystocknuberTxt;
    @NonNull
    public final TextView nameTxt;
    /**
     * Private because only executeBindings touches it, to set its click listener. Screen code
     * supplies that listener through setHandlers.
     */
    @NonNull
    private final TextView okTxt;
    @NonNull
    public final ImageView paytypeImg;
    @NonNull
    public final TextView resultHintTxt;
    @NonNull
    public final ImageView resultImg;
    @NonNull
    public final TextView resultTxt;
    @NonNull
    public final EditText stocknumberEdt;
    @NonNull
    private final TextView tipsTxt;
    @NonNull
    public final TextView typeTxt;
    @NonNull
    public final TextView veluaTxt;
    @NonNull
    public final TextView withdrawallTxt;
    @NonNull
    public final LinearLayout withdrawdepositLin;
    @NonNull
    public final LinearLayout withdrawdepositsucceedLin;
    @Nullable
    private String mTips;
    /**
     * Receives clicks from three views through its onclick(View) method; while this is null those
     * views have no click listener.
     */
    @Nullable
    private com.dalvorio.sdjandroid.ui.withdrawDepositActivity mHandlers;

    public ActivityWithdrawdepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 22 slots, the root plus the 21 ids in the table. A missing id leaves its field
        // null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.checkTxt = (TextView) bindings[2];
        this.chooseRe = (RelativeLayout) bindings[3];
        this.confirmwithdrawTxt = (TextView) bindings[7];
        this.explainTxt = (TextView) bindings[6];
        this.freezeValueTxt = (TextView) bindings[9];
        this.lin = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that the root is bound.
        this.mboundView0.setTag(null);
        this.moneyTxt = (TextView) bindings[18];
        this.mystocknuberTxt = (TextView) bindings[10];
        this.nameTxt = (TextView) bindings[19];
        this.okTxt = (TextView) bindings[20];
        this.paytypeImg = (ImageView) bindings[4];
        this.resultHintTxt = (TextView) bindings[17];
        this.resultImg = (ImageView) bindings[15];
        this.resultTxt = (TextView) bindings[16];
        this.stocknumberEdt = (EditText) bindings[1];
        this.tipsTxt = (TextView) bindings[21];
        this.typeTxt = (TextView) bindings[5];
        this.veluaTxt = (TextView) bindings[11];
        this.withdrawallTxt = (TextView) bindings[12];
        this.withdrawdepositLin = (LinearLayout) bindings[13];
        this.withdrawdepositsucceedLin = (LinearLayout) bindings[14];
        setRootTag(root);
        // The first pass runs with tips and handlers both null, so tipsTxt is empty and the three
        // views have no listener until the setters are called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers tips, handlers and a full rebind, so any change redoes all four view
            // writes in executeBindings.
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
        // The ids 76 and 30 match the ones that setTips and setHandlers pass to
        // notifyPropertyChanged. Other ids return false. A value of the wrong type for either id
        // throws ClassCastException.
        if (76 == variableId) {
            setTips((String) variable);
            return true;
        }
        if (30 == variableId) {
            setHandlers((com.dalvorio.sdjandroid.ui.withdrawDepositActivity) variable);
            return true;
        }
        return false;
    }

    public void setTips(@Nullable String tips) {
        this.mTips = tips;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public String getTips() {
        return mTips;
    }

    public void setHandlers(@Nullable com.dalvorio.sdjandroid.ui.withdrawDepositActivity handlers) {
        // Same order as setTips: the field first, then the dirty bit under the lock, then the
        // notification and the rebind request.
        this.mHandlers = handlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Requests for a rebind before the next frame collapse into one pass that reads the latest
        // tips and handlers together.
        super.requestRebind();
    }

    @Nullable
    public com.dalvorio.sdjandroid.ui.withdrawDepositActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter that runs during the pass
            // sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bit is clear, the pass leaves the views and listeners as they are.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        String tips = mTips;
        com.dalvorio.sdjandroid.ui.withdrawDepositActivity handlers = mHandlers;
        // A bound method reference, so each pass that reaches this line builds a new listener
        // around the current handlers. With handlers null, the three calls below clear any earlier
        // listener; with a non-null listener, Android also makes each view clickable.
        View.OnClickListener click = handlers == null ? null : handlers::onclick;
        this.confirmwithdrawTxt.setOnClickListener(click);
        this.okTxt.setOnClickListener(click);
        this.withdrawallTxt.setOnClickListener(click);
        // A null tips leaves tipsTxt empty.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, tips);
    }

    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaches when attachToRoot is true, and returns this
        // binding.
        return DataBindingUtil.<ActivityWithdrawdepositBinding>inflate(inflater, R.layout.activity_withdrawdeposit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent; the caller must add the root to a container.
        return bind(inflater.inflate(R.layout.activity_withdrawdeposit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawdepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawdepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, or a root whose tag was
        // already cleared by binding, fails with a RuntimeException.
        if (!"layout/activity_withdrawdeposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawdepositBinding(bindingComponent, view);
    }
}
