/*
 * Binds the activity_getexpeditionchook layout: it maps the root and 26 child views into fields,
 * fills seven of them from one GetExploreChickResp.DataBean and sets up links on two more. setData
 * stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads the nested buy and energy objects with a null check at each step, builds
 * the balance and energy texts, writes the data-driven views when bit 0x1 or 0x2 is set, and
 * applies the two link targets only on bit 0x2. The dirty flags are the state shared between the
 * setters and the rebind pass and are touched only under the instance lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.EnergyProgress;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityGetexpeditionchookBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 26 belong to views found by id; slots 1 to 9 are left for the views found by
        // their layout tags, and slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.srcollview, 13);
        sViewsWithIds.put(R.id.energy_re, 14);
        sViewsWithIds.put(R.id.title_re, 15);
        sViewsWithIds.put(R.id.pressbar_lin, 16);
        sViewsWithIds.put(R.id.pressbar, 17);
        sViewsWithIds.put(R.id.buy_lin, 18);
        sViewsWithIds.put(R.id.recharge_re, 19);
        sViewsWithIds.put(R.id.less_txt, 20);
        sViewsWithIds.put(R.id.number_txt, 21);
        sViewsWithIds.put(R.id.add_txt, 22);
        sViewsWithIds.put(R.id.confirm_buy_txt, 23);
        sViewsWithIds.put(R.id.buy_desc_txt, 24);
        sViewsWithIds.put(R.id.null_txt, 25);
        sViewsWithIds.put(R.id.recyclerview, 26);
    }

    @NonNull
    public final RelativeLayout addTxt;
    @NonNull
    public final TextView balanceTxt;
    @NonNull
    public final TextView buyDescTxt;
    @NonNull
    public final LinearLayout buyLin;
    @NonNull
    public final TextView confirmBuyTxt;
    @NonNull
    public final RelativeLayout energyRe;
    @NonNull
    public final RelativeLayout lessTxt;
    @NonNull
    public final TextView logTxt;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final EditText numberTxt;
    @NonNull
    public final TextView p100Txt;
    @NonNull
    public final TextView pressTxt;
    @NonNull
    public final EnergyProgress pressbar;
    @NonNull
    public final RelativeLayout pressbarLin;
    @NonNull
    public final TextView quchongzhiTxt;
    @NonNull
    public final TextView qutaobaoTxt;
    @NonNull
    public final RelativeLayout rechargeRe;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final TextView shopDescTxt;
    @NonNull
    public final CustomerNestedScrollView srcollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private GetExploreChickResp.DataBean mData;
    @NonNull
    private final TextView titleTxt;
    /**
     * Bit 0x1 marks a new data object and bit 0x2 a full invalidation; the all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityGetexpeditionchookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 slots: the root at 0, tagged views at 1 to 9 and id-mapped views at 10 to 26; each
        // cast below must match the view at that slot or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.addTxt = (RelativeLayout) bindings[22];
        this.balanceTxt = (TextView) bindings[9];
        // Each view found by its layout tag has that tag cleared once it is held in a field;
        // id-mapped views keep their tags.
        this.balanceTxt.setTag(null);
        this.buyDescTxt = (TextView) bindings[24];
        this.buyLin = (LinearLayout) bindings[18];
        this.confirmBuyTxt = (TextView) bindings[23];
        this.energyRe = (RelativeLayout) bindings[14];
        this.lessTxt = (RelativeLayout) bindings[20];
        this.logTxt = (TextView) bindings[2];
        this.logTxt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleTxt and rootLayout are private, unlike the other views, so within this class only
        // executeBindings writes titleTxt, from the buy title.
        this.titleTxt = (TextView) bindings[7];
        this.titleTxt.setTag(null);
        this.nullTxt = (TextView) bindings[25];
        this.numberTxt = (EditText) bindings[21];
        this.p100Txt = (TextView) bindings[4];
        this.p100Txt.setTag(null);
        this.pressTxt = (TextView) bindings[3];
        this.pressTxt.setTag(null);
        this.pressbar = (EnergyProgress) bindings[17];
        this.pressbarLin = (RelativeLayout) bindings[16];
        this.quchongzhiTxt = (TextView) bindings[8];
        this.quchongzhiTxt.setTag(null);
        this.qutaobaoTxt = (TextView) bindings[1];
        this.qutaobaoTxt.setTag(null);
        this.rechargeRe = (RelativeLayout) bindings[19];
        this.recyclerview = (RecyclerView) bindings[26];
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.shareImg = (ImageView) bindings[6];
        this.shareImg.setTag(null);
        this.shopDescTxt = (TextView) bindings[5];
        this.shopDescTxt.setTag(null);
        this.srcollview = (CustomerNestedScrollView) bindings[13];
        this.statusView = (View) bindings[10];
        this.titleRe = (RelativeLayout) bindings[15];
        this.toolbar = (CenteredTitleBar) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, which both refreshes the data-driven views through the mask 0x3 and
            // reapplies the link setup through the mask 0x2.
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
        // 17 is the only id accepted, the same id setData reports through notifyPropertyChanged;
        // other ids return false and leave mData as it was.
        if (17 == variableId) {
            setData((GetExploreChickResp.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable GetExploreChickResp.DataBean Data) {
        // Storing the field before setting the flag means the rebind this call schedules reads the
        // new object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public GetExploreChickResp.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataBuyBalance;
        String dataEnergyPicture;
        int dataEnergyTotalEnergy;
        String dataBuyTitle;
        String dataEnergyTips;
        int dataEnergyEnergy;
        GetExploreChickResp.DataBean.Buy DataBuy;
        GetExploreChickResp.DataBean.Energy DataEnergy;
        String dataEnergyTitle;
        // Every derived value starts at null or 0, so when Data, Data.buy or Data.energy is null
        // the views are still written, with null text and zero counts.
        dataBuyBalance = null;
        dataEnergyPicture = null;
        dataEnergyTotalEnergy = 0;
        dataBuyTitle = null;
        dataEnergyTips = null;
        dataEnergyEnergy = 0;
        DataBuy = null;
        DataEnergy = null;
        dataEnergyTitle = null;
        final GetExploreChickResp.DataBean Data = mData;
        String javaLangStringBuilderAndAndDos90 = null;
        String balanceText = null;
        String totalEnergyText = null;
        String energyText = null;
        // Runs on either bit; each read checks its parent for null, so a missing buy leaves the
        // balance and buy title null, and a missing energy leaves the energy strings null and its
        // counts 0, without affecting the other branch.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Data.buy
            DataBuy = Data != null ? Data.buy : null;
            // read Data.energy
            DataEnergy = Data != null ? Data.energy : null;

            // read Data.buy.balance
            dataBuyBalance = DataBuy != null ? DataBuy.balance : null;

            // read Data.buy.title
            dataBuyTitle = DataBuy != null ? DataBuy.title : null;

            // read Data.energy.picture
            dataEnergyPicture = DataEnergy != null ? DataEnergy.picture : null;

            // read Data.energy.total_energy
            dataEnergyTotalEnergy = DataEnergy != null ? DataEnergy.total_energy : 0;

            // read Data.energy.energy
            dataEnergyEnergy = DataEnergy != null ? DataEnergy.energy : 0;

            // read Data.energy.title
            dataEnergyTitle = DataEnergy != null ? DataEnergy.title : null;

            // Java string concatenation turns a null balance into the four letters null, so with
            // no buy object the balance line reads the fixed prefix, then null, then the fixed
            // suffix added below.
            javaLangStringBuilderAndAndDos90 = "\u5f53\u524d\u4f59\u989d" + dataBuyBalance;

            // read ("/") + (Data.energy.total_energy)
            totalEnergyText = "/" + dataEnergyTotalEnergy;

            // read Data.energy.tips
            dataEnergyTips = DataEnergy != null ? DataEnergy.tips : null;

            // read ("") + (Data.energy.energy)
            energyText = "" + dataEnergyEnergy;

            // read (("当前余额") + (Data.buy.balance)) + ("元")
            balanceText = (javaLangStringBuilderAndAndDos90) + ("\u5143");
        }
        // For energy 35, total_energy 120 and a balance of "12.5", pressTxt shows 35, p100Txt
        // shows /120 and balanceTxt shows the prefix, 12.5 and the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTxt, balanceText);
            TextViewBindingAdapter.setText(this.titleTxt, dataBuyTitle);
            TextViewBindingAdapter.setText(this.p100Txt, totalEnergyText);
            TextViewBindingAdapter.setText(this.pressTxt, energyText);
            TextViewBindingAdapter.setText(this.qutaobaoTxt, dataEnergyTitle);
            // The energy picture value is passed to ImageUtils.loadImage for shareImg even when it
            // is null.
            ImageUtils.loadImage(this.shareImg, dataEnergyPicture);
            TextViewBindingAdapter.setText(this.shopDescTxt, dataEnergyTips);
        }
        // Checks 0x2 alone: these targets do not depend on Data, so setData (bit 0x1) leaves them
        // as they are and they are reapplied only on a full invalidation such as the
        // constructor's.
        if ((dirtyFlags & 0x2L) != 0) {
            // logTxt gets the value of UrlConstant.energy() and quchongzhiTxt a fixed route
            // string, each through ViewAdapter.adatperLinkRouter.
            ViewAdapter.adatperLinkRouter(this.logTxt, UrlConstant.energy());
            ViewAdapter.adatperLinkRouter(this.quchongzhiTxt, "/app/RechargeActivity");
        }
    }

    @NonNull
    public static ActivityGetexpeditionchookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetexpeditionchookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id; the cast relies on
        // that class being this one.
        return (ActivityGetexpeditionchookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_getexpeditionchook, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetexpeditionchookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetexpeditionchookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false the inflater returns the layout's root view, which
        // bind checks before wrapping.
        return bind(inflater.inflate(R.layout.activity_getexpeditionchook, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetexpeditionchookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetexpeditionchookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_getexpeditionchook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetexpeditionchookBinding(bindingComponent, view);
    }
}
