/*
 * Connects the views of the activity_superedge layout to one SuperEdgeResponseBean.DataBean and
 * keeps a SuperEdgeActivity reference, turning bean values into text and image content. The static
 * inflate and bind methods end in the constructor, which maps the view tree into an array by slot
 * number, keeps the views as fields and marks the whole binding dirty. setDatabean sets a dirty
 * bit and requests a rebind. Later, executeBindings copies and clears mDirtyFlags under the object
 * lock, reads the nested self, tips, super_egg and last_buyer values, swaps nulls for placeholders
 * and writes the views. Link routes on three views are applied only after a full invalidation.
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
import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;

/**
 * mDirtyFlags is the state shared between the setters and executeBindings, and every access to it
 * is guarded by synchronizing on this binding. Bit 0x2 means the bean changed and bit 0x4 means
 * everything is invalid.
 */
public class ActivitySuperedgeBinding extends android.databinding.ViewDataBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. For example, R.id.toolbar maps
     * to 12, so the constructor reads the toolbar from bindings[12]. Views that carry bindings
     * fill slots 0 to 10 without going through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.dan_lin, 15);
        sViewsWithIds.put(R.id.hudu_img, 16);
        sViewsWithIds.put(R.id.dan_img, 17);
        sViewsWithIds.put(R.id.rule_txt, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.countdown_hint_txt, 20);
        sViewsWithIds.put(R.id.countdown_txt, 21);
        sViewsWithIds.put(R.id.total_profit, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.TextView countdownHintTxt;
    @NonNull
    public final android.widget.TextView countdownTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView credentialsnuberTxt;
    @NonNull
    public final android.widget.ImageView danImg;
    @NonNull
    public final android.widget.RelativeLayout danLin;
    @NonNull
    public final android.widget.RelativeLayout eggRuleTxt;
    @NonNull
    public final android.widget.ImageView huduImg;
    /**
     * The private mboundView fields have no id in the layout and can only be reached through this
     * binding. mboundView1, for example, gets the "/app/ProceedsActivity" route.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView2;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.RoundImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView7;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView8;
    @NonNull
    public final android.widget.TextView nickNameTxt;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rootRe;
    @NonNull
    public final android.widget.TextView ruleTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView totalProfit;
    // variables
    @Nullable
    private SuperEdgeActivity mHandelers;
    /**
     * executeBindings reads every displayed bean value from this field. When it is null, each text
     * view gets its placeholder.
     */
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean mDatabean;

    /**
     * The super call passes 0 as the count of observed local fields, which matches onFieldChange
     * having nothing to track. The array size of 23 covers slots 0 to 22, the highest slot being
     * 22 for total_profit.
     */
    public ActivitySuperedgeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[19];
        this.countdownHintTxt = (android.widget.TextView) bindings[20];
        this.countdownTxt = (android.widget.TextView) bindings[21];
        this.credentialsnuberTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[9];
        // The setTag(null) calls clear the tag that mapBindings used to find each bound view.
        this.credentialsnuberTxt.setTag(null);
        this.danImg = (android.widget.ImageView) bindings[17];
        this.danLin = (android.widget.RelativeLayout) bindings[15];
        this.eggRuleTxt = (android.widget.RelativeLayout) bindings[3];
        this.eggRuleTxt.setTag(null);
        this.huduImg = (android.widget.ImageView) bindings[16];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickNameTxt = (android.widget.TextView) bindings[5];
        this.nickNameTxt.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13];
        this.rootRe = (android.widget.RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.ruleTxt = (android.widget.TextView) bindings[18];
        this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[14];
        this.statusView = (android.view.View) bindings[11];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[12];
        this.totalProfit = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[22];
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // This must run last, after every field is assigned, because the first executeBindings
        // pass writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. 0x4 satisfies both the 0x6 mask of
            // the bean block and the 0x4 mask of the link-route block, so the next pass does
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any bit still set, including a bit set by a setter after the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 28 or 18 so the caller can tell the variable does not
     * belong to this layout. Id 18 is the same id that setDatabean reports through
     * notifyPropertyChanged. An object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setHandelers((SuperEdgeActivity) variable);
        } else if (18 == variableId) {
            setDatabean((com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setHandelers(@Nullable SuperEdgeActivity Handelers) {
        this.mHandelers = Handelers;
    }

    @Nullable
    public SuperEdgeActivity getHandelers() {
        return mHandelers;
    }

    /**
     * Accepts null. Bit 0x2 is ORed in under the lock before the rebind is requested, so the
     * pending pass sees the change. For example, a bean whose tips is null gives mboundView10 the
     * text "".
     */
    public void setDatabean(@Nullable com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean Databean) {
        this.mDatabean = Databean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean getDatabean() {
        return mDatabean;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a concurrent setter's bit lands
        // either in this pass or in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default of 0 is what gets displayed when the bean or self is missing. For example, a
        // null databeanSelf leaves 0, and String.valueOf turns it into "0".
        int databeanSelfQuantity = 0;
        boolean databeanSelfQuantityIntNull = false;
        java.lang.String databeanSuperEggCertifyProfit = null;
        boolean databeanSuperEggCertifyProfitNull = false;
        java.lang.String databeanLastBuyerAvatar = null;
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean databean = mDatabean;
        java.lang.String databeanSuperEggPoolQty = null;
        java.lang.String databeanSelfQuantityInt = null;
        boolean databeanSuperEggPoolQtyNull = false;
        java.lang.String databeanTips = null;
        boolean databeanTipsNull = false;
        java.lang.String databeanLastBuyerNickname = null;
        boolean databeanLastBuyerNicknameNull = false;
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean.SuperEdge databeanSuperEgg = null;
        java.lang.String databeanSuperEggCertifyQty = null;
        boolean databeanSuperEggCertifyQtyNull = false;
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean.Self databeanSelf = null;
        // The empty string is the placeholder for tips and nickname, while "--" is used for the
        // super_egg quantities and profit.
        java.lang.String zeroString = "";
        java.lang.String zeroDashString = "--";
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean.LastBuyer databeanLastBuyer = null;

        // This block runs when the bean changed (0x2) or after a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves self, tips, super_egg and last_buyer null, and the checks
                // below then fall through to their defaults.
                if (databean != null) {
                    // read databean.self
                    databeanSelf = databean.self;
                    // read databean.tips
                    databeanTips = databean.tips;
                    // read databean.super_egg
                    databeanSuperEgg = databean.super_egg;
                    // read databean.last_buyer
                    databeanLastBuyer = databean.last_buyer;
                }


                if (databeanSelf != null) {
                    // read databean.self.quantity
                    databeanSelfQuantity = databeanSelf.quantity;
                }
            // read databean.tips == null
            databeanTipsNull = databeanTips == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanTipsNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // When super_egg is missing, all three of its strings stay null and later display
                // as "--".
                if (databeanSuperEgg != null) {
                    // read databean.super_egg.pool_qty
                    databeanSuperEggPoolQty = databeanSuperEgg.pool_qty;
                    // read databean.super_egg.certify_profit
                    databeanSuperEggCertifyProfit = databeanSuperEgg.certify_profit;
                    // read databean.super_egg.certify_qty
                    databeanSuperEggCertifyQty = databeanSuperEgg.certify_qty;
                }


                if (databeanLastBuyer != null) {
                    // read databean.last_buyer.avatar
                    databeanLastBuyerAvatar = databeanLastBuyer.avatar;
                    // read databean.last_buyer.nickname
                    databeanLastBuyerNickname = databeanLastBuyer.nickname;
                }
            // read String.valueOf(databean.self.quantity)
            databeanSelfQuantityInt = java.lang.String.valueOf(databeanSelfQuantity);
            // Each null check is recorded here and consumed by the substitution block below. For
            // example, a null pool_qty makes mboundView2 show "--".
            databeanSuperEggPoolQtyNull = databeanSuperEggPoolQty == null;
            databeanSuperEggCertifyProfitNull = databeanSuperEggCertifyProfit == null;
            databeanSuperEggCertifyQtyNull = databeanSuperEggCertifyQty == null;
            databeanLastBuyerNicknameNull = databeanLastBuyerNickname == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSuperEggPoolQtyNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSuperEggCertifyProfitNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSuperEggCertifyQtyNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanLastBuyerNicknameNull) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            databeanSelfQuantityIntNull = databeanSelfQuantityInt == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSelfQuantityIntNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Swaps each null for its placeholder. Values that are present, such as a certify_qty of
        // "3", pass through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read databeanSuperEggCertifyQtyNull ? "--" : databean.super_egg.certify_qty
                databeanSuperEggCertifyQty = databeanSuperEggCertifyQtyNull ? zeroDashString : databeanSuperEggCertifyQty;
                // read databeanSuperEggPoolQtyNull ? "--" : databean.super_egg.pool_qty
                databeanSuperEggPoolQty = databeanSuperEggPoolQtyNull ? zeroDashString : databeanSuperEggPoolQty;
                // read databeanSuperEggCertifyProfitNull ? "--" : databean.super_egg.certify_profit
                databeanSuperEggCertifyProfit = databeanSuperEggCertifyProfitNull ? zeroDashString : databeanSuperEggCertifyProfit;
            // read databeanLastBuyerNicknameNull ? "" : databean.last_buyer.nickname
            databeanLastBuyerNickname = databeanLastBuyerNicknameNull ? zeroString : databeanLastBuyerNickname;
                // read databeanSelfQuantityIntNull ? "--" : String.valueOf(databean.self.quantity)
                databeanSelfQuantityInt = databeanSelfQuantityIntNull ? zeroDashString : databeanSelfQuantityInt;
            // read databeanTipsNull ? "" : databean.tips
            databeanTips = databeanTipsNull ? zeroString : databeanTips;
        }
        // All the bean-driven text and image values are written together whenever either bit 0x2
        // or bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.credentialsnuberTxt, databeanSelfQuantityInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, databeanTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, databeanSuperEggPoolQty);
            // The avatar gets no placeholder, so a missing last_buyer or avatar passes null
            // directly to ImageUtils.loadImage.
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.mboundView4, databeanLastBuyerAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, databeanSuperEggCertifyQty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, databeanSuperEggCertifyProfit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTxt, databeanLastBuyerNickname);
        }
        // Only a full invalidation sets 0x4. For example, a pass triggered only by setDatabean has
        // flags of 0x2, and 0x2 & 0x4 is 0, so the routes are not applied again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.eggRuleTxt, com.dalvorio.sdjandroid.constants.UrlConstant.EGGHELP);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView1, "/app/ProceedsActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView6, "/app/SddBuyActivity");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_superedge, optionally attaches the result to
     * root, and returns the binding it creates for that layout.
     */
    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuperedgeBinding>inflate(inflater, R.layout.activity_superedge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, then goes through bind so the layout tag is checked.
     */
    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_superedge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySuperedgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuperedgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry the tag "layout/activity_superedge_0". A null tag or another
        // layout's tag throws a RuntimeException that includes the tag found.
        if (!"layout/activity_superedge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperedgeBinding(bindingComponent, view);
    }
}
