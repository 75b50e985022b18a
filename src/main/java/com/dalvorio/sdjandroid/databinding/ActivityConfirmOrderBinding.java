/*
 * Holds the views of the order-confirmation layout and fills some of them from two nullable
 * inputs: an OrderFormResponseBean (the item) and a DeliverAddress (the address). Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and rewrites only the views whose input bit
 * was set. Bit 0x4 is a full refresh, so the constructor and invalidateAll update both groups of
 * views. Instances come from the static inflate and bind methods, and bind rejects a root whose
 * tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityConfirmOrderBinding extends ViewDataBinding {

    /**
     * No included layouts are passed to mapBindings, so every slot is a view of this layout
     * itself.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that takes no bound value to its slot in the bindings array, slots 8 to
     * 26; slot 0 is the root and slots 1 to 7 are the views written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_re, 8);
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.edite_place, 11);
        sViewsWithIds.put(R.id.noaddres_re, 12);
        sViewsWithIds.put(R.id.nav_txt, 13);
        sViewsWithIds.put(R.id.place_txt, 14);
        sViewsWithIds.put(R.id.next5_img, 15);
        sViewsWithIds.put(R.id.info_re, 16);
        sViewsWithIds.put(R.id.nav1_txt, 17);
        sViewsWithIds.put(R.id.addres_re, 18);
        sViewsWithIds.put(R.id.next7_img, 19);
        sViewsWithIds.put(R.id.price_re, 20);
        sViewsWithIds.put(R.id.rmb, 21);
        sViewsWithIds.put(R.id.banlance_re, 22);
        sViewsWithIds.put(R.id.gou_img, 23);
        sViewsWithIds.put(R.id.next6_img, 24);
        sViewsWithIds.put(R.id.no_enouth, 25);
        sViewsWithIds.put(R.id.confirm_txt, 26);
    }

    /**
     * Each public view field is assigned once in the constructor from its slot and cast to its
     * widget type.
     */
    @NonNull
    public final RelativeLayout addresRe;
    @NonNull
    public final RelativeLayout banlanceRe;
    @NonNull
    public final ImageView confirmTxt;
    @NonNull
    public final TextView consigneeTxt;
    @NonNull
    public final LinearLayout editePlace;
    @NonNull
    public final ImageView gouImg;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final RelativeLayout infoRe;
    @NonNull
    public final ImageView nav1Txt;
    @NonNull
    public final ImageView navTxt;
    @NonNull
    public final ImageView next5Img;
    @NonNull
    public final ImageView next6Img;
    @NonNull
    public final ImageView next7Img;
    @NonNull
    public final TextView noEnouth;
    @NonNull
    public final RelativeLayout noaddresRe;
    @NonNull
    public final TextView place1Txt;
    @NonNull
    public final TextView placeTxt;
    @NonNull
    public final LinearLayout priceRe;
    @NonNull
    public final TextView rmb;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar toolbar;
    // variables
    @Nullable
    private OrderFormResponseBean mItem;
    /**
     * Address input, read only when bit 0x2 or 0x4 is pending; it feeds consigneeTxt and
     * place1Txt.
     */
    @Nullable
    private OrderFormResponseBean.DataBean.DeliverAddress mAddres;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The four private text views receive the item's title, properties, price and pay amount; they
     * have no public field, so only executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // data binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's views into 27 slots, and each is cast to the type its
     * field declares. A view of a different type throws ClassCastException here. Bound views have
     * their tags cleared, the root is tagged with this binding, and invalidateAll schedules the
     * first full pass.
     */
    public ActivityConfirmOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is one more than the highest slot, 26, which holds confirm_txt.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.addresRe = (RelativeLayout) bindings[18];
        this.banlanceRe = (RelativeLayout) bindings[22];
        this.confirmTxt = (ImageView) bindings[26];
        this.consigneeTxt = (TextView) bindings[1];
        this.consigneeTxt.setTag(null);
        this.editePlace = (LinearLayout) bindings[11];
        this.gouImg = (ImageView) bindings[23];
        this.img = (RoundImageView) bindings[3];
        this.img.setTag(null);
        this.infoRe = (RelativeLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nav1Txt = (ImageView) bindings[17];
        this.navTxt = (ImageView) bindings[13];
        this.next5Img = (ImageView) bindings[15];
        this.next6Img = (ImageView) bindings[24];
        this.next7Img = (ImageView) bindings[19];
        this.noEnouth = (TextView) bindings[25];
        this.noaddresRe = (RelativeLayout) bindings[12];
        this.place1Txt = (TextView) bindings[2];
        this.place1Txt.setTag(null);
        this.placeTxt = (TextView) bindings[14];
        this.priceRe = (LinearLayout) bindings[20];
        this.rmb = (TextView) bindings[21];
        this.statusView = (View) bindings[9];
        this.titleRe = (RelativeLayout) bindings[8];
        this.toolbar = (CenteredTitleBar) bindings[10];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // pass, so the bound views are filled even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, because both masks tested in executeBindings (0x5 and
     * 0x6) contain 0x4, so that one bit already forces item and address values to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings resets the flags
     * to 0.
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
     * Routes by id: 35 goes to setItem, 1 goes to setAddres, and any other id returns false
     * without touching state. A value of the wrong type for a known id throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((OrderFormResponseBean) variable);
        }
        else if (1 == variableId) {
            setAddres((OrderFormResponseBean.DataBean.DeliverAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the pass that follows reads the new item. A null
     * item is accepted; every item-derived value handed to the views is then null.
     */
    public void setItem(@Nullable OrderFormResponseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 35, the same id setVariable routes to this setter.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public OrderFormResponseBean getItem() {
        return mItem;
    }

    /**
     * Same steps as setItem, but with bit 0x2 and id 1. A null address leaves every address field
     * null before the concatenations below.
     */
    public void setAddres(@Nullable OrderFormResponseBean.DataBean.DeliverAddress Addres) {
        this.mAddres = Addres;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public OrderFormResponseBean.DataBean.DeliverAddress getAddres() {
        return mAddres;
    }

    /**
     * Copies and clears the pending bits inside the lock, so a setter running during this pass
     * marks a bit for the next pass instead of being lost. Values are computed first and written
     * to views afterwards, each step gated by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Several local names do not describe their contents, so go by the assignments: for
        // example, the local ending in ItemAddress receives addres.mobile, and the one ending in
        // ItemConsignee receives addres.district.
        java.lang.String javaLangStringItemPicture = null;
        java.lang.String consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemAddress = null;
        com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean item = mItem;
        java.lang.String javaLangStringItemItemTitle = null;
        com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean.DataBean itemData = null;
        com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean.DataBean.Item itemDataItem = null;
        java.lang.String consigneeTxtAndroidStringRecipientColonItemConsignee = null;
        java.lang.String javaLangStringMobileItemAddres = null;
        java.lang.String javaLangStringItemPrice = null;
        java.lang.String consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemPostCode = null;
        java.lang.String consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemDistrict = null;
        java.lang.String consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemConsignee = null;
        java.lang.String consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee = null;
        com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean.DataBean.DeliverAddress addres = mAddres;
        java.lang.String javaLangStringMobileItemProvinceMobileItemCity = null;
        java.lang.String javaLangStringItemTypo = null;
        java.lang.String javaLangStringItemPayAmount = null;

        // 0x5 is the item bit 0x1 plus the full-refresh bit 0x4. The null checks stop at the first
        // missing level (item, data or data.item), and in that case all five item strings stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }
                if (itemData != null) {
                    // read item.data.item
                    itemDataItem = itemData.item;
                }
                if (itemDataItem != null) {
                    javaLangStringItemPicture = itemDataItem.picture;
                    javaLangStringItemItemTitle = itemDataItem.item_title;
                    javaLangStringItemPrice = itemDataItem.price;
                    javaLangStringItemPayAmount = itemDataItem.pay_amount;
                    // The properties field is what ends up in mboundView5.
                    javaLangStringItemTypo = itemDataItem.properties;
                }
        }
        // 0x6 is the address bit 0x2 plus 0x4. The address lines below are joined with no
        // separator: province A, city B, district C, address D and post code E give ABCDE. The
        // consignee line is the fixed label prefix, then the consignee, two spaces and the mobile.
        if ((dirtyFlags & 0x6L) != 0) {



                if (addres != null) {
                    // read addres.mobile
                    consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemAddress = addres.mobile;
                    // read addres.province
                    javaLangStringMobileItemProvinceMobileItemCity = addres.province;
                    // read addres.address
                    javaLangStringMobileItemAddres = addres.address;
                    // read addres.post_code
                    consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemPostCode = addres.post_code;
                    // read addres.city
                    consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemDistrict = addres.city;
                    // read addres.district
                    consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemConsignee = addres.district;
                    // read addres.consignee
                    consigneeTxtAndroidStringRecipientColonItemConsignee = addres.consignee;
                }


                // addres.province + addres.city
                javaLangStringMobileItemProvinceMobileItemCity = javaLangStringMobileItemProvinceMobileItemCity + consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemDistrict;
                // "收货人：" + addres.consignee
                consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee = "收货人：" + consigneeTxtAndroidStringRecipientColonItemConsignee;
                // addres.province + addres.city + addres.district
                javaLangStringMobileItemProvinceMobileItemCity = javaLangStringMobileItemProvinceMobileItemCity + consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemConsignee;
                // "收货人：" + addres.consignee + "  "
                consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee = consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee + "  ";
                // addres.province + addres.city + addres.district + addres.address
                javaLangStringMobileItemProvinceMobileItemCity = javaLangStringMobileItemProvinceMobileItemCity + javaLangStringMobileItemAddres;
                // "收货人：" + addres.consignee + "  " + addres.mobile
                consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee = consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee + consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemAddress;
                // addres.province + addres.city + addres.district + addres.address + addres.post_code
                javaLangStringMobileItemProvinceMobileItemCity = javaLangStringMobileItemProvinceMobileItemCity + consigneeTxtAndroidStringCustomerReceiptsMobileItemConsigneeStringMobileItemPostCode;
        }
        // The two address texts are written only here, using the same mask as the step that built
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.consigneeTxt, consigneeTxtAndroidStringCustomerReceiptsMobileItemConsignee);
            TextViewBindingAdapter.setText(this.place1Txt, javaLangStringMobileItemProvinceMobileItemCity);
        }
        // img gets the picture string through ImageUtils.loadImage; the four text views get title,
        // properties, price and pay amount in that order.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageUtils.loadImage(this.img, javaLangStringItemPicture);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemItemTitle);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemTypo);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringItemPrice);
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringItemPayAmount);
        }
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the same applies to the other overloads without a
        // component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_confirm_order and creates the binding for it,
        // attaching to root only when attachToRoot is true.
        return (ActivityConfirmOrderBinding)DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, since equals on the literal returns false for null.
        // The exception message carries the tag that was found.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }

    /**
     * The super constructor was given 0 observable fields, so no field change is ever reported and
     * this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): addres
        flag 2 (0x4L): null
    flag mapping end*/
}
