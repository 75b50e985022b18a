/*
 * Binds a ConsignBean onto a form screen made of a title bar, two edit fields with labels and
 * hints, a SuperTextView showing count and total price, and two alternative submit views. setBean
 * registers the bean for change events. The bean's notifications then arrive in onFieldChange,
 * which turns each observed property into one bit of mDirtyFlags. executeBindings later reads and
 * clears those bits and updates only the views tied to the bits that are set. The title, button
 * text, reminder and type-based hints are read only when the bean itself is replaced or everything
 * is invalidated. Creation goes through the inflate and bind factories, which check the root
 * view's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ConsignActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only the views that have an id and no bound expression. status_view and rmb take
        // the last two of the 12 binding slots, indices 10 and 11.
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.rmb, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.EditText etRight;
    @NonNull
    public final android.widget.EditText etleft;
    @NonNull
    public final android.widget.TextView rmb;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final View statusView;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.binding.ConsignBean mBean;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.allen.library.SuperTextView mboundView6;
    @NonNull
    private final com.allen.library.SuperButton mboundView9;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // statusFlags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.leftTitle
        flag 2 (0x4L): bean.rightTitle
        flag 3 (0x8L): bean.currentCountString
        flag 4 (0x10L): bean.totalPriceString
        flag 5 (0x20L): bean.clickable
        flag 6 (0x40L): null
        flag 7 (0x80L): bean.type
        flag 8 (0x100L): bean.type
        flag 9 (0x200L): bean.clickable
        flag 10 (0x400L): bean.clickable
        flag 11 (0x800L): bean.clickable
        flag 12 (0x1000L): bean.clickable
        flag 13 (0x2000L): bean.currentCountString
        flag 14 (0x4000L): bean.currentCountString
        flag 15 (0x8000L): bean.type
        flag 16 (0x10000L): bean.type
    flag mapping end*/
    //end

    public ConsignActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects: slot 0, the bean registered in setBean.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 9 are the bound views, and 10 and 11 are the views in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[8];
        this.btnSubmit.setTag(null);
        this.etRight = (android.widget.EditText) bindings[5];
        this.etRight.setTag(null);
        this.etleft = (android.widget.EditText) bindings[3];
        this.etleft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.allen.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.allen.library.SuperButton) bindings[9];
        this.mboundView9.setTag(null);
        this.rmb = (android.widget.TextView) bindings[11];
        this.statusView = (android.view.View) bindings[10];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, but every mask in executeBindings includes 0x40, so this bit
                // alone refreshes every view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the only variable this layout declares. Any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
            // 4: bean
            if (4 == variableId) {
                setBean((com.dalvorio.sdjandroid.model.binding.ConsignBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(@Nullable com.dalvorio.sdjandroid.model.binding.ConsignBean Bean) {
        // Drops any listener on the previous bean and listens to the new one under local id 0,
        // which routes its property notifications into onFieldChange. A null bean just removes the
        // listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 alone reloads everything that depends on the bean, since every mask in
            // executeBindings includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.binding.ConsignBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.dalvorio.sdjandroid.model.binding.ConsignBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own dirty bit and returns true, which asks the base
     * class to schedule a rebind. An id not listed returns false, and nothing is redrawn. For
     * example, a notification for id 80 sets 0x10, which later refreshes only the price on
     * mboundView6.
     */
    private boolean onChangeBean(com.dalvorio.sdjandroid.model.binding.ConsignBean Bean, int fieldId) {
        // 0: whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 38: leftTitle
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 61: rightTitle
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 12: currentCountString
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 80: totalPriceString
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 9: clickable
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a notification that arrives while
            // views are being updated sets a bit again for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String beanOnBtnTxt = null;
        boolean beanType1 = false;
        java.lang.String beanCurrentCountStringEmpty0CurrentCountString = null;
        com.dalvorio.sdjandroid.model.binding.ConsignBean bean = mBean;
        java.lang.String beanOnRemind = null;
        java.lang.String beanCurrentCountString = null;
        int beanClickableViewGONEVISIBLE = 0;
        java.lang.String beanTotalPriceString = null;
        boolean beanCurrentCountStringEmpty0 = false;
        boolean beanClickable = false;
        java.lang.String beanRightTitle = null;
        java.lang.String beanLeftTitle = null;
        java.lang.String beanTitle = null;
        int beanType = 0;
        java.lang.String beanPriceHint = null;
        int beanClickableViewVISIBLEViewGONE = 0;
        java.lang.String beanCountHint = null;

        // 0x7f covers bits 0 to 6, the only bits set outside this method, so this test passes
        // whenever any bind is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 covers the bean, currentCountString and full refresh. A null count, including
            // the case of no bean, is shown as "0"; a count of "3" passes through unchanged.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (bean != null) {
                        // read bean.currentCountString
                        beanCurrentCountString = bean.getCurrentCountString();
                    }


                    // read bean.currentCountString == null
                    beanCurrentCountStringEmpty0 = (beanCurrentCountString) == null;
                if ((dirtyFlags & 0x49L) != 0) {
                    if(beanCurrentCountStringEmpty0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read bean.currentCountString == null ? "0" : bean.currentCountString
                    beanCurrentCountStringEmpty0CurrentCountString = ((beanCurrentCountStringEmpty0) ? ("0") : (beanCurrentCountString));
            }
            // 0x45 covers the bean, rightTitle and full refresh. With no bean, null goes to
            // mboundView4.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (bean != null) {
                        // read bean.rightTitle
                        beanRightTitle = bean.getRightTitle();
                    }
            }
            // 0x61 covers the bean, clickable and full refresh. clickable true makes btnSubmit
            // VISIBLE and mboundView9 GONE, and false does the reverse, so exactly one of the two
            // submit views shows. With no bean, clickable stays false and mboundView9 is the one
            // shown.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (bean != null) {
                        // read bean.clickable
                        beanClickable = bean.isClickable();
                    }
                if ((dirtyFlags & 0x61L) != 0) {
                    if(beanClickable) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read bean.clickable ? View.GONE : View.VISIBLE
                    beanClickableViewGONEVISIBLE = ((beanClickable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read bean.clickable ? View.VISIBLE : View.GONE
                    beanClickableViewVISIBLEViewGONE = ((beanClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 covers the bean, totalPriceString and full refresh. A null bean passes a null
            // price to adapterLefttop.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (bean != null) {
                        // read bean.totalPriceString
                        beanTotalPriceString = bean.getTotalPriceString();
                    }
            }
            // 0x41 covers only the bean and full refresh. The title, type, button text and
            // reminder are read with no notification id behind them, so changing them on the same
            // bean shows nothing until setBean or invalidateAll.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (bean != null) {
                        // read bean.onBtnTxt()
                        beanOnBtnTxt = bean.onBtnTxt();
                        // read bean.type
                        beanType = bean.type;
                        // read bean.onRemind()
                        beanOnRemind = bean.onRemind();
                        // read bean.title
                        beanTitle = bean.title;
                    }


                    // read bean.type == 1
                    beanType1 = (beanType) == (1);
                if ((dirtyFlags & 0x41L) != 0) {
                    if(beanType1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read bean.type == 1 ? "寄售单价" : "收购单价"
                    beanPriceHint = ((beanType1) ? ("寄售单价") : ("收购单价"));
                    // read bean.type == 1 ? "寄售数量" : "收购数量"
                    beanCountHint = ((beanType1) ? ("寄售数量") : ("收购数量"));
            }
            // 0x43 covers the bean, leftTitle and full refresh. A leftTitle notification alone
            // sets 0x2, which matches 0x43 and the outer 0x7f but no other mask, so only
            // mboundView2 is rewritten.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (bean != null) {
                        // read bean.leftTitle
                        beanLeftTitle = bean.getLeftTitle();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                // Both submit views get the same text, and the visibility set below decides which
                // one is seen.
                TextViewBindingAdapter.setText(this.btnSubmit, beanOnBtnTxt);
                this.etRight.setHint(beanCountHint);
                this.etleft.setHint(beanPriceHint);
                TextViewBindingAdapter.setText(this.mboundView7, beanOnRemind);
                TextViewBindingAdapter.setText(this.mboundView9, beanOnBtnTxt);
                this.toolbar.setTitle(beanTitle);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                this.btnSubmit.setVisibility(beanClickableViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(beanClickableViewGONEVISIBLE);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, beanLeftTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, beanRightTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // mboundView6 gets the count through adapterLeftBotomDiy and the total price through
            // adapterLefttop under separate masks, so a notification for one value does not
            // rewrite the other.
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftBotomDiy(this.mboundView6, beanCurrentCountStringEmpty0CurrentCountString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLefttop(this.mboundView6, beanTotalPriceString);
        }
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConsignActivityBinding) DataBindingUtil.inflate(inflater, R.layout.consign_activity, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from the XML are ignored, and
        // then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.consign_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ConsignActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view fails here with a
        // RuntimeException rather than with a cast error in the constructor.
        if (!"layout/consign_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsignActivityBinding(bindingComponent, view);
    }
}
