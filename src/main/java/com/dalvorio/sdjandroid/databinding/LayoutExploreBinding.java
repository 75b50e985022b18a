/*
 * Binds the explore screen's view tree to two warehouse beans, one for eggs and one for chicks,
 * and keeps counts, capacity text, tips, button labels, visibility and alpha in step with them.
 * The constructor resolves views by binding slot into final fields, then invalidateAll marks
 * everything dirty and asks for a rebind. Each setter stores its bean, ORs a bit into mDirtyFlags
 * under a lock on this, and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the view groups whose bits are set. Route links on the clickable views are
 * set only on a full invalidation, and the static inflate and bind methods create instances.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.UrlConstant;

/**
 * Holds one public final field for each view that screen code may reach, plus private fields for
 * views that only this class updates. The bean fields and mDirtyFlags are the only state that
 * changes after construction.
 */
public class LayoutExploreBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 34 to 71 are found by id, while
     * the lower slots are the views the constructor reads from tagged positions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tv_rank, 36);
        sViewsWithIds.put(R.id.refresh, 37);
        sViewsWithIds.put(R.id.explorers_num_txt, 38);
        sViewsWithIds.put(R.id.hint_txt, 39);
        sViewsWithIds.put(R.id.noegg_txt, 40);
        sViewsWithIds.put(R.id.egg_img, 41);
        sViewsWithIds.put(R.id.lottieAnimationView, 42);
        sViewsWithIds.put(R.id.order_remid, 43);
        sViewsWithIds.put(R.id.head_img, 44);
        sViewsWithIds.put(R.id.content_txt, 45);
        sViewsWithIds.put(R.id.choock, 46);
        sViewsWithIds.put(R.id.yongyou_txt, 47);
        sViewsWithIds.put(R.id.chook_txt, 48);
        sViewsWithIds.put(R.id.expeditiontips_txt, 49);
        sViewsWithIds.put(R.id.reap_txt, 50);
        sViewsWithIds.put(R.id.add_txt, 51);
        sViewsWithIds.put(R.id.ege_view, 52);
        sViewsWithIds.put(R.id.null_txt, 53);
        sViewsWithIds.put(R.id.home_chook_number, 54);
        sViewsWithIds.put(R.id.shadow_img, 55);
        sViewsWithIds.put(R.id.get_xiaoji_txt, 56);
        sViewsWithIds.put(R.id.add_autotime_txt, 57);
        sViewsWithIds.put(R.id.eggyongliang_txt0, 58);
        sViewsWithIds.put(R.id.eggaddcapacity0_txt, 59);
        sViewsWithIds.put(R.id.eggadd0_txt, 60);
        sViewsWithIds.put(R.id.eggaddcapacity_txt, 61);
        sViewsWithIds.put(R.id.eggadd1_txt, 62);
        sViewsWithIds.put(R.id.eggfull_lin, 63);
        sViewsWithIds.put(R.id.yongliang_txt0, 64);
        sViewsWithIds.put(R.id.addcapacity0_txt, 65);
        sViewsWithIds.put(R.id.add0_txt, 66);
        sViewsWithIds.put(R.id.addcapacity_txt, 67);
        sViewsWithIds.put(R.id.add1_txt, 68);
        sViewsWithIds.put(R.id.full_lin, 69);
        sViewsWithIds.put(R.id.egg_fragment, 70);
        sViewsWithIds.put(R.id.xiaoji_img, 71);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout add0Re;
    @NonNull
    public final android.widget.ImageView add0Txt;
    @NonNull
    public final android.widget.ImageView add1Txt;
    @NonNull
    public final android.widget.TextView addAutotimeTxt;
    @NonNull
    public final android.widget.RelativeLayout addRe;
    @NonNull
    public final android.widget.ImageView addTxt;
    @NonNull
    public final android.widget.TextView addcapacity0Txt;
    @NonNull
    public final android.widget.TextView addcapacityTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView capacityTxt;
    @NonNull
    public final android.widget.LinearLayout choock;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView chookTxt;
    @NonNull
    public final android.widget.TextView contentTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.egeview.EgeView ege1View;
    @NonNull
    public final com.gallavik.btmandroid.core.egeview.JumpChookView egeView;
    @NonNull
    public final android.widget.FrameLayout eggFragment;
    @NonNull
    public final android.widget.ImageView eggImg;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView eggTxt;
    @NonNull
    public final android.widget.RelativeLayout eggadd0Re;
    @NonNull
    public final android.widget.ImageView eggadd0Txt;
    @NonNull
    public final android.widget.ImageView eggadd1Txt;
    @NonNull
    public final android.widget.RelativeLayout eggaddRe;
    @NonNull
    public final android.widget.TextView eggaddcapacity0Txt;
    @NonNull
    public final android.widget.TextView eggaddcapacityTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView eggcapacityTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.egeview.EggView eggege1View;
    @NonNull
    public final android.widget.LinearLayout eggfullLin;
    @NonNull
    public final android.widget.RelativeLayout eggfullRe;
    @NonNull
    public final android.widget.TextView eggnull1Txt;
    @NonNull
    public final android.widget.TextView eggrunTxt;
    @NonNull
    public final android.widget.TextView eggsell0;
    @NonNull
    public final android.widget.TextView eggsell1;
    @NonNull
    public final android.widget.TextView eggtipsTxt;
    @NonNull
    public final android.widget.LinearLayout eggyonglianTxt;
    @NonNull
    public final android.widget.TextView eggyongliangTxt0;
    @NonNull
    public final android.widget.TextView expeditiontipsTxt;
    @NonNull
    public final android.widget.TextView explorersNumTxt;
    @NonNull
    public final android.widget.LinearLayout fullLin;
    @NonNull
    public final android.widget.RelativeLayout fullRe;
    @NonNull
    public final android.widget.TextView getXiaojiTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView headImg;
    @NonNull
    public final android.widget.TextView hintTxt;
    @NonNull
    public final android.widget.TextView homeChookNumber;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    /**
     * Slot 0 is the root view of the layout, which bind checks by its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.TextView noeggTxt;
    @NonNull
    public final android.widget.TextView null1Txt;
    @NonNull
    public final android.widget.LinearLayout nullTxt;
    @NonNull
    public final android.widget.LinearLayout orderRemid;
    @NonNull
    public final android.widget.TextView reapTxt;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.TextView runTxt;
    @NonNull
    public final android.widget.TextView sell0;
    @NonNull
    public final android.widget.TextView sell1;
    @NonNull
    public final android.widget.ImageView shadowImg;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.TextView tipsTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.ImageView xiaojiImg;
    @NonNull
    public final android.widget.LinearLayout yonglianTxt;
    @NonNull
    public final android.widget.TextView yongliangTxt0;
    @NonNull
    public final android.widget.TextView yongyouTxt;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp.DataBean mChickWarehouse;
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp.DataBean mData;
    /**
     * Source for the egg-side views. Null is allowed: executeBindings then uses zero counts and
     * null texts.
     */
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp.DataBean mEggsWarehouse;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root. Every view field is final and assigned
     * exactly once here, so the slot numbers must match the layout the root came from.
     */
    public LayoutExploreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 72 slots. Tagged views land at their tag index and
        // id-listed views land at the index taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds);
        this.add0Re = (android.widget.RelativeLayout) bindings[26];
        // Clears the layout's binding tag once the view is captured. Every setTag(null) below does
        // the same for its view.
        this.add0Re.setTag(null);
        this.add0Txt = (android.widget.ImageView) bindings[66];
        this.add1Txt = (android.widget.ImageView) bindings[68];
        this.addAutotimeTxt = (android.widget.TextView) bindings[57];
        this.addRe = (android.widget.RelativeLayout) bindings[30];
        this.addRe.setTag(null);
        this.addTxt = (android.widget.ImageView) bindings[51];
        this.addcapacity0Txt = (android.widget.TextView) bindings[65];
        this.addcapacityTxt = (android.widget.TextView) bindings[67];
        this.capacityTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[22];
        this.capacityTxt.setTag(null);
        this.choock = (android.widget.LinearLayout) bindings[46];
        this.chookTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[48];
        this.contentTxt = (android.widget.TextView) bindings[45];
        this.ege1View = (com.gallavik.btmandroid.core.egeview.EgeView) bindings[24];
        this.ege1View.setTag(null);
        this.egeView = (com.gallavik.btmandroid.core.egeview.JumpChookView) bindings[52];
        this.eggFragment = (android.widget.FrameLayout) bindings[70];
        this.eggImg = (android.widget.ImageView) bindings[41];
        this.eggTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[2];
        this.eggTxt.setTag(null);
        this.eggadd0Re = (android.widget.RelativeLayout) bindings[12];
        this.eggadd0Re.setTag(null);
        this.eggadd0Txt = (android.widget.ImageView) bindings[60];
        this.eggadd1Txt = (android.widget.ImageView) bindings[62];
        this.eggaddRe = (android.widget.RelativeLayout) bindings[16];
        this.eggaddRe.setTag(null);
        this.eggaddcapacity0Txt = (android.widget.TextView) bindings[59];
        this.eggaddcapacityTxt = (android.widget.TextView) bindings[61];
        this.eggcapacityTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[8];
        this.eggcapacityTxt.setTag(null);
        this.eggege1View = (com.gallavik.btmandroid.core.egeview.EggView) bindings[10];
        this.eggege1View.setTag(null);
        this.eggfullLin = (android.widget.LinearLayout) bindings[63];
        this.eggfullRe = (android.widget.RelativeLayout) bindings[14];
        this.eggfullRe.setTag(null);
        this.eggnull1Txt = (android.widget.TextView) bindings[11];
        this.eggnull1Txt.setTag(null);
        this.eggrunTxt = (android.widget.TextView) bindings[18];
        this.eggrunTxt.setTag(null);
        this.eggsell0 = (android.widget.TextView) bindings[13];
        this.eggsell0.setTag(null);
        this.eggsell1 = (android.widget.TextView) bindings[19];
        this.eggsell1.setTag(null);
        this.eggtipsTxt = (android.widget.TextView) bindings[9];
        this.eggtipsTxt.setTag(null);
        this.eggyonglianTxt = (android.widget.LinearLayout) bindings[7];
        this.eggyonglianTxt.setTag(null);
        this.eggyongliangTxt0 = (android.widget.TextView) bindings[58];
        this.expeditiontipsTxt = (android.widget.TextView) bindings[49];
        this.explorersNumTxt = (android.widget.TextView) bindings[38];
        this.fullLin = (android.widget.LinearLayout) bindings[69];
        this.fullRe = (android.widget.RelativeLayout) bindings[28];
        this.fullRe.setTag(null);
        this.getXiaojiTxt = (android.widget.TextView) bindings[56];
        this.headImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[44];
        this.hintTxt = (android.widget.TextView) bindings[39];
        this.homeChookNumber = (android.widget.TextView) bindings[54];
        this.lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) bindings[42];
        // The root's tag is cleared too; setRootTag below then stores this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView29 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noeggTxt = (android.widget.TextView) bindings[40];
        this.null1Txt = (android.widget.TextView) bindings[25];
        this.null1Txt.setTag(null);
        this.nullTxt = (android.widget.LinearLayout) bindings[53];
        this.orderRemid = (android.widget.LinearLayout) bindings[43];
        this.reapTxt = (android.widget.TextView) bindings[50];
        this.refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[37];
        this.runTxt = (android.widget.TextView) bindings[32];
        this.runTxt.setTag(null);
        this.sell0 = (android.widget.TextView) bindings[27];
        this.sell0.setTag(null);
        this.sell1 = (android.widget.TextView) bindings[33];
        this.sell1.setTag(null);
        this.shadowImg = (android.widget.ImageView) bindings[55];
        this.statusView = (android.view.View) bindings[34];
        this.tipsTxt = (android.widget.TextView) bindings[23];
        this.tipsTxt.setTag(null);
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[35];
        this.tvRank = (android.widget.TextView) bindings[36];
        this.xiaojiImg = (android.widget.ImageView) bindings[71];
        this.yonglianTxt = (android.widget.LinearLayout) bindings[21];
        this.yonglianTxt.setTag(null);
        this.yongliangTxt0 = (android.widget.TextView) bindings[64];
        this.yongyouTxt = (android.widget.TextView) bindings[47];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Forces the first executeBindings pass to run every block, including the route wiring
        // that only the full-invalidate bit triggers.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules a refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8 instead of ORing it in, which also replaces the all-ones
                // initial value. Each block in executeBindings tests a mask that contains 0x8
                // (0x9, 0xa or 0x8), so this single bit refreshes both warehouses and the routes.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next pass collapse into one refresh.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings to consume it. The bits are
     * read under the same lock the setters and invalidateAll use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 21 goes to setEggsWarehouse, 8 to setChickWarehouse and
     * 17 to setData. Any other id returns false and changes nothing. A non-null value of the wrong
     * bean type makes the cast throw ClassCastException, while null passes the cast and is stored
     * as null.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setEggsWarehouse((com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp.DataBean) variable);
        }
        else if (8 == variableId) {
            setChickWarehouse((com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp.DataBean) variable);
        }
        else if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 under the lock. A concurrent executeBindings
     * snapshot therefore either sees the bit or leaves it for the next pass, which then reads the
     * new bean. notifyPropertyChanged(21) informs registered callbacks, and requestRebind
     * schedules the egg-side refresh.
     */
    public void setEggsWarehouse(@Nullable com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp.DataBean EggsWarehouse) {
        this.mEggsWarehouse = EggsWarehouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp.DataBean getEggsWarehouse() {
        return mEggsWarehouse;
    }
    /**
     * Chick counterpart of setEggsWarehouse: it sets bit 0x2 and notifies id 8 before requesting a
     * rebind. Passing the same bean again still triggers a full chick-side refresh, because no
     * equality check is made.
     */
    public void setChickWarehouse(@Nullable com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp.DataBean ChickWarehouse) {
        this.mChickWarehouse = ChickWarehouse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp.DataBean getChickWarehouse() {
        return mChickWarehouse;
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setData(@Nullable com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp.DataBean Data) {
        this.mData = Data;
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp.DataBean getData() {
        return mData;
    }

    /**
     * Always returns false, because the constructor registered no observable fields that could
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind request, computes display values only for the beans whose bits are set,
     * and then pushes them to the views. Values are computed before any view is touched, so each
     * block reads a bean once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called while the views are
        // being updated sets a fresh bit, which the next pass picks up instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp.DataBean eggsWarehouse = mEggsWarehouse;
        @android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp.DataBean chickWarehouse = mChickWarehouse;
        int eggsWarehouseQuantity = 0;
        java.lang.String eggsWarehouseTips = null;
        boolean eggsWarehouseNotFull = false;
        java.lang.String eggsWarehouseBtnTxt = null;
        int eggsWarehouseVolume = 0;
        int eggsWarehouseLoseQty = 0;
        boolean eggsWarehouseQuantityGt0 = false;
        boolean notEggsWarehouseQuantityGt0 = false;
        boolean notEggsWarehouseNotFull = false;
        float eggsWarehouseNotFullAlpha = 0.0f;
        boolean stringIsEmptyEggsWarehouseBtnTxt = false;
        java.lang.String androidStringEggCapacityEggsWarehouseQuantityEggsWarehouseVolume = null;
        java.lang.String androidStringEggLoseEggsWarehouseLoseQty = null;
        java.lang.String eggsWarehouseQuantityVolume = null;
        int chickWarehouseQuantity = 0;
        java.lang.String chickWarehouseTips = null;
        boolean chickWarehouseNotFull = false;
        java.lang.String chickWarehouseBtnTxt = null;
        int chickWarehouseVolume = 0;
        int chickWarehouseLoseQty = 0;
        boolean chickWarehouseQuantityGt0 = false;
        boolean notChickWarehouseQuantityGt0 = false;
        boolean notChickWarehouseNotFull = false;
        float chickWarehouseNotFullAlpha = 0.0f;
        boolean stringIsEmptyChickWarehouseBtnTxt = false;
        java.lang.String androidStringEggCapacityChickWarehouseQuantityChickWarehouseVolume = null;
        java.lang.String androidStringChickLoseChickWarehouseLoseQty = null;
        java.lang.String chickWarehouseQuantityVolume = null;

        // Runs when the egg bean changed (0x1) or a full invalidation (0x8) is pending; 0x9 is
        // their union.
        if ((dirtyFlags & 0x9L) != 0) {



            // With a null bean the locals keep their defaults: quantity and volume are 0, the
            // texts are null and eggsWarehouseNotFull stays false. Example with a bean: quantity 3
            // and volume 10 give the text "3/10", egg_capacity formatted with 3 and 10, and
            // quantity > 0 true.
            if (eggsWarehouse != null) {
                // read eggsWarehouse.quantity
                eggsWarehouseQuantity = eggsWarehouse.quantity;
                // read eggsWarehouse.btn_txt
                eggsWarehouseBtnTxt = eggsWarehouse.btn_txt;
                // read eggsWarehouse.volume
                eggsWarehouseVolume = eggsWarehouse.volume;
                // read eggsWarehouse.tips
                eggsWarehouseTips = eggsWarehouse.tips;
                // read eggsWarehouse.lose_qty
                eggsWarehouseLoseQty = eggsWarehouse.lose_qty;
                // read eggsWarehouse.isNotFull()
                notEggsWarehouseNotFull = !eggsWarehouse.isNotFull();
                // read eggsWarehouse.isNotFull()
                eggsWarehouseNotFull = eggsWarehouse.isNotFull();
            }
            else {
                // Keeps the negation consistent with eggsWarehouseNotFull, which stays false for a
                // null bean, so both flags are defined for every input.
                notEggsWarehouseNotFull = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(eggsWarehouseNotFull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read eggsWarehouse.quantity > 0
            eggsWarehouseQuantityGt0 = (eggsWarehouseQuantity > 0);
            // read TextUtils.isEmpty(eggsWarehouse.btn_txt)
            stringIsEmptyEggsWarehouseBtnTxt = android.text.TextUtils.isEmpty(eggsWarehouseBtnTxt);
            // read @string/egg_capacity
            androidStringEggCapacityEggsWarehouseQuantityEggsWarehouseVolume = eggcapacityTxt.getResources().getString(R.string.egg_capacity, eggsWarehouseQuantity,eggsWarehouseVolume);
            // read @string/egg_lose
            androidStringEggLoseEggsWarehouseLoseQty = eggrunTxt.getResources().getString(R.string.egg_lose, eggsWarehouseLoseQty);
            // read eggsWarehouse.isNotFull() ? 1.0f : 0.0f
            eggsWarehouseNotFullAlpha = ((eggsWarehouseNotFull) ? (1.0f) : (0.0f));
            // read ((eggsWarehouse.quantity + "/") + eggsWarehouse.volume)
            eggsWarehouseQuantityVolume = ((eggsWarehouseQuantity + "/") + eggsWarehouseVolume);
            // Precomputed so eggege1View can receive it directly. For example, quantity 0 makes
            // eggsWarehouseQuantityGt0 false and this true.
            notEggsWarehouseQuantityGt0 = !eggsWarehouseQuantityGt0;
        }
        // Same scheme for the chick bean: bit 0x2 or the full invalidation bit 0x8, whose union is
        // 0xa.
        if ((dirtyFlags & 0xaL) != 0) {



            // There is no else branch here. For a null bean chickWarehouseNotFull stays false, and
            // the negation computed below becomes true, which matches what the egg side forces
            // explicitly.
            if (chickWarehouse != null) {
                // read chickWarehouse.quantity
                chickWarehouseQuantity = chickWarehouse.quantity;
                // read chickWarehouse.tips
                chickWarehouseTips = chickWarehouse.tips;
                // read chickWarehouse.isNotFull()
                chickWarehouseNotFull = chickWarehouse.isNotFull();
                // read chickWarehouse.volume
                chickWarehouseVolume = chickWarehouse.volume;
                // read chickWarehouse.btn_txt
                chickWarehouseBtnTxt = chickWarehouse.btn_txt;
                // read chickWarehouse.lose_qty
                chickWarehouseLoseQty = chickWarehouse.lose_qty;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(chickWarehouseNotFull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read chickWarehouse.quantity > 0
            chickWarehouseQuantityGt0 = (chickWarehouseQuantity > 0);
            // read chickWarehouse.isNotFull() ? 1.0f : 0.0f
            chickWarehouseNotFullAlpha = ((chickWarehouseNotFull) ? (1.0f) : (0.0f));
            // Derived after the null check, so a null bean yields true here.
            notChickWarehouseNotFull = !chickWarehouseNotFull;
            // read @string/egg_capacity
            androidStringEggCapacityChickWarehouseQuantityChickWarehouseVolume = capacityTxt.getResources().getString(R.string.egg_capacity, chickWarehouseQuantity,chickWarehouseVolume);
            // read TextUtils.isEmpty(chickWarehouse.btn_txt)
            stringIsEmptyChickWarehouseBtnTxt = android.text.TextUtils.isEmpty(chickWarehouseBtnTxt);
            // read @string/chick_lose
            androidStringChickLoseChickWarehouseLoseQty = runTxt.getResources().getString(R.string.chick_lose, chickWarehouseLoseQty);
            // read ((chickWarehouse.quantity + "/") + chickWarehouse.volume)
            chickWarehouseQuantityVolume = ((chickWarehouseQuantity + "/") + chickWarehouseVolume);
            // Example: quantity 0 with volume 5 gives "0/5", chickWarehouseQuantityGt0 false and
            // this flag true.
            notChickWarehouseQuantityGt0 = !chickWarehouseQuantityGt0;
        }
        // Runs only on a full invalidation, because the route paths are constants and need setting
        // just once, starting with the pass that the constructor's invalidateAll triggers. Setting
        // a bean alone never reruns this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both expansion entry views share one route, and so do the two egg-add entry views
            // below.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.add0Re, "/app/ExpansionWarehouseActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.addRe, "/app/ExpansionWarehouseActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.eggTxt, "/app/EggDetailsActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.eggadd0Re, "/app/AddEggWarehouseActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.eggaddRe, "/app/AddEggWarehouseActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView1, "/app/ExpeditionActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView3, "/app/GetExpeditionChookActivity");
            // This route is taken from UrlConstant.explore rather than from a literal path.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView4, UrlConstant.explore);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.mboundView5, "/app/TanxianLogActivity");
        }
        // Pushes the chick values to their views. This block and the egg block each depend only on
        // their own bit, so one warehouse can refresh without the other.
        if ((dirtyFlags & 0xaL) != 0) {

            // The formatted capacity string goes through setHtml, unlike the plain quantity/volume
            // text set on mboundView29.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.capacityTxt, androidStringEggCapacityChickWarehouseQuantityChickWarehouseVolume);
            // ege1View and null1Txt receive opposite flags from the same quantity > 0 test, so for
            // any quantity exactly one of the two calls gets a true argument.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.ege1View, notChickWarehouseQuantityGt0);
            // fullRe receives isNotFull itself, while sell0 below receives its negation.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.fullRe, chickWarehouseNotFull);
            // The flag for the button container is whether btn_txt is null or empty, as
            // TextUtils.isEmpty reports it. A null bean gives a null btn_txt and so true.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView20, stringIsEmptyChickWarehouseBtnTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, chickWarehouseQuantityVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, chickWarehouseTips);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.null1Txt, chickWarehouseQuantityGt0);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.runTxt, androidStringChickLoseChickWarehouseLoseQty);
            // sell0 is enabled only when quantity is above zero. A null bean has quantity 0, so
            // sell0 is disabled.
            this.sell0.setEnabled(chickWarehouseQuantityGt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sell0, chickWarehouseBtnTxt);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.sell0, notChickWarehouseNotFull);
            // sell1 shows the same label as sell0 and has no enabled or visibility rule of its own
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sell1, chickWarehouseBtnTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, chickWarehouseTips);
            // setAlpha exists only from API 11, so older platforms skip this step. The alpha is
            // 1.0f when isNotFull() is true and 0.0f otherwise, so a full warehouse, or a null
            // bean, leaves yonglianTxt fully transparent.
            if (getBuildSdkInt() >= 11) {
                this.yonglianTxt.setAlpha(chickWarehouseNotFullAlpha);
            }
        }
        // Egg-side counterpart of the chick block, with the same flag pairings. The tips text goes
        // to both eggtipsTxt and mboundView17, and the quantity/volume text goes to mboundView15.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.eggcapacityTxt, androidStringEggCapacityEggsWarehouseQuantityEggsWarehouseVolume);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.eggege1View, notEggsWarehouseQuantityGt0);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.eggfullRe, eggsWarehouseNotFull);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.eggnull1Txt, eggsWarehouseQuantityGt0);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.eggrunTxt, androidStringEggLoseEggsWarehouseLoseQty);
            // As on the chick side, eggsell0 is enabled only for a quantity above zero and
            // receives the negated not-full flag for visibility.
            this.eggsell0.setEnabled(eggsWarehouseQuantityGt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eggsell0, eggsWarehouseBtnTxt);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.eggsell0, notEggsWarehouseNotFull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eggsell1, eggsWarehouseBtnTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eggtipsTxt, eggsWarehouseTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, eggsWarehouseQuantityVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, eggsWarehouseTips);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView6, stringIsEmptyEggsWarehouseBtnTxt);
            // Same API 11 guard as the chick side: eggyonglianTxt gets 1.0f or 0.0f from
            // eggsWarehouseNotFull.
            if (getBuildSdkInt() >= 11) {
                this.eggyonglianTxt.setAlpha(eggsWarehouseNotFullAlpha);
            }
        }
    }
    /**
     * Uses the library's default binding component, which may be null.
     */
    @NonNull
    public static LayoutExploreBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil with the fixed layout resource. root and attachToRoot have
     * their usual LayoutInflater meaning.
     */
    @NonNull
    public static LayoutExploreBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutExploreBinding>inflate(inflater, R.layout.layout_explore, root, attachToRoot, bindingComponent);
    }
    /**
     * Convenience overload that inflates with no parent and the default binding component.
     */
    @NonNull
    public static LayoutExploreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     * bind then applies the root-tag check.
     */
    @NonNull
    public static LayoutExploreBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_explore, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @NonNull
    public static LayoutExploreBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutExploreBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout gives its root. This stops a view
        // from another layout being cast slot by slot in the constructor, and the message includes
        // the tag that was found.
        if (!"layout/layout_explore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the view.
        return new LayoutExploreBinding(bindingComponent, view);
    }
}
