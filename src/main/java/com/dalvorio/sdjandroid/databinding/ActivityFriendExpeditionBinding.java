/*
 * Binds the activity_friend_expedition layout to two variables, an int type and a
 * GroupDetailInfoResp.DataBean, and copies their values into the layout's views. Each setter
 * stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the instance lock. It then derives texts, visibility constants
 * and an image URL only for the variables whose bits are set, and writes them to the views. The
 * static inflate and bind factories build an instance, and the constructor pulls every view out of
 * the inflated tree and calls invalidateAll so the first pass refreshes everything.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GroupDetailInfoResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.HollowView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

/**
 * Public fields expose views that have an id in the layout. The private mboundView fields hold
 * views reached only through binding expressions, and each is named after its slot in the bindings
 * array.
 */
public class ActivityFriendExpeditionBinding extends ViewDataBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 17 to 39. Slots 0 to 16
        // belong to views with binding expressions, which mapBindings finds by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.status_view, 18);
        sViewsWithIds.put(R.id.smartrefreshlayout, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.diahao_lin, 21);
        sViewsWithIds.put(R.id.updata_txt, 22);
        sViewsWithIds.put(R.id.copy_txt, 23);
        sViewsWithIds.put(R.id.team_lin, 24);
        sViewsWithIds.put(R.id.lin, 25);
        sViewsWithIds.put(R.id.my_lin, 26);
        sViewsWithIds.put(R.id.team_member_lin, 27);
        sViewsWithIds.put(R.id.head_lin, 28);
        sViewsWithIds.put(R.id.jiantou_img, 29);
        sViewsWithIds.put(R.id.friend_re, 30);
        sViewsWithIds.put(R.id.head_lin1, 31);
        sViewsWithIds.put(R.id.jiantou_img1, 32);
        sViewsWithIds.put(R.id.recy, 33);
        sViewsWithIds.put(R.id.look_more_txt, 34);
        sViewsWithIds.put(R.id.guide_lin, 35);
        sViewsWithIds.put(R.id.title_view, 36);
        sViewsWithIds.put(R.id.head, 37);
        sViewsWithIds.put(R.id.content, 38);
        sViewsWithIds.put(R.id.iknow_txt, 39);
    }

    /**
     * Bit 0x1 means type changed, 0x2 means data changed and 0x4 means a full refresh. Higher bits
     * are only ever added to the local copy inside executeBindings. The starting value -1L marks
     * everything dirty until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    public final android.widget.ImageView content;


    @NonNull
    public final android.widget.TextView copyTxt;


    @NonNull
    public final android.widget.LinearLayout diahaoLin;


    @NonNull
    public final android.widget.RelativeLayout friendRe;


    @NonNull
    public final android.widget.LinearLayout friendTeamLin;


    @NonNull
    public final android.widget.LinearLayout guideLin;


    @NonNull
    public final HollowView head;
    @NonNull
    public final RoundImageView headImg;

    @NonNull
    public final android.widget.LinearLayout headLin;


    @NonNull
    public final android.widget.LinearLayout headLin1;


    @NonNull
    public final android.widget.TextView iknowTxt;


    @NonNull
    public final android.widget.ImageView jiantouImg;


    @NonNull
    public final android.widget.ImageView jiantouImg1;


    @NonNull
    public final View lin;


    @NonNull
    public final android.widget.TextView lookMoreTxt;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView12;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.LinearLayout myLin;


    @NonNull
    public final android.widget.TextView nameTxt;


    @NonNull
    public final RecyclerView recy;


    @NonNull
    public final CustomerNestedScrollView scrollView;


    @NonNull
    public final android.widget.TextView shareTxt;


    @NonNull
    public final android.widget.LinearLayout shopLin;


    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;


    @NonNull
    public final View statusView;


    @NonNull
    public final android.widget.LinearLayout teamLin;


    @NonNull
    public final android.widget.RelativeLayout teamMemberLin;
    @Nullable
    public final View title;

    @NonNull
    public final View titleView;


    @NonNull
    public final android.widget.TextView updataTxt;

    @NonNull
    public final android.widget.TextView weixinTxt;

    /**
     * Only the values 1 and 2 change what is shown. Any other value, including the default 0,
     * hides both friendTeamLin and shopLin and loads pict_url into headImg.
     */
    @Nullable
    private int mType;
    /**
     * May be null. In that case executeBindings leaves most texts null, hides shareTxt and still
     * calls loadImage, passing a null URL.
     */
    @Nullable
    private GroupDetailInfoResp.DataBean mData;

    public ActivityFriendExpeditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 40-slot array in one walk of the tree. Each slot below is cast to the view type
        // the layout has at that index, so moving or retyping a view in the layout makes these
        // casts throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.content = (android.widget.ImageView) bindings[38];
        this.copyTxt = (android.widget.TextView) bindings[23];
        this.diahaoLin = (android.widget.LinearLayout) bindings[21];
        this.friendRe = (android.widget.RelativeLayout) bindings[30];
        this.friendTeamLin = (android.widget.LinearLayout) bindings[5];
        // Views with binding expressions are located through a tag, which is cleared once the view
        // is captured. The same step repeats for each such view below.
        this.friendTeamLin.setTag(null);
        this.guideLin = (android.widget.LinearLayout) bindings[35];
        this.head = (com.gallavik.btmandroid.core.widget.HollowView) bindings[37];
        this.headImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[2];
        this.headImg.setTag(null);
        this.headLin = (android.widget.LinearLayout) bindings[28];
        this.headLin1 = (android.widget.LinearLayout) bindings[31];
        this.iknowTxt = (android.widget.TextView) bindings[39];
        this.jiantouImg = (android.widget.ImageView) bindings[29];
        this.jiantouImg1 = (android.widget.ImageView) bindings[32];
        this.lin = (View) bindings[25];
        this.lookMoreTxt = (android.widget.TextView) bindings[34];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.myLin = (android.widget.LinearLayout) bindings[26];
        this.nameTxt = (android.widget.TextView) bindings[6];
        this.nameTxt.setTag(null);
        this.recy = (android.support.v7.widget.RecyclerView) bindings[33];
        this.scrollView = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[20];
        this.shareTxt = (android.widget.TextView) bindings[16];
        this.shareTxt.setTag(null);
        this.shopLin = (android.widget.LinearLayout) bindings[3];
        this.shopLin.setTag(null);
        this.smartrefreshlayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19];
        this.statusView = (View) bindings[18];
        this.teamLin = (android.widget.LinearLayout) bindings[24];
        this.teamMemberLin = (android.widget.RelativeLayout) bindings[27];
        this.title = (View) bindings[17];
        this.titleView = (View) bindings[36];
        this.updataTxt = (android.widget.TextView) bindings[22];
        this.weixinTxt = (android.widget.TextView) bindings[10];
        this.weixinTxt.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Replaces the constructor-time -1L with the full-refresh bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed. Bit 0x4 falls inside the 0x5, 0x6 and 0x7 masks
        // used in executeBindings, so it alone makes every type-based and data-based branch run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any variable or refresh bit is still waiting for executeBindings to clear
     * it.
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
     * Routes a variable by its id: 82 goes to setType and 17 goes to setData, the same ids the
     * setters pass to notifyPropertyChanged. Any other id returns false. The int cast unboxes, so
     * a null or non-Integer value for id 82 throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setType((int) variable);
        }
        else if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.model.responbean.GroupDetailInfoResp.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type and marks bit 0x1 under the lock shared with executeBindings. It then
     * notifies listeners of property 82 and schedules a rebind. The new value is not compared with
     * the old one, so setting the same type still triggers a pass.
     */
    public void setType(@Nullable int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public int getType() {
        return mType;
    }
    /**
     * Works like setType, but uses bit 0x2 and property 17. Only the reference is kept and
     * onFieldChange observes nothing, so later edits inside the bean are not shown until setData
     * or invalidateAll runs again.
     */
    public void setData(@Nullable GroupDetailInfoResp.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public GroupDetailInfoResp.DataBean getData() {
        return mData;
    }

    /**
     * Values are derived first and written to views at the end. Bits 0x8 to 0x1000 are added only
     * to the local copy to record which branch was taken, and of those only 0x80 and 0x100 are
     * read later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeIsShop = false;
        int dataIsShareEq1 = 0;
        int typeIsShopViewVISIBLEViewGONE = 0;
        com.dalvorio.sdjandroid.model.responbean.GroupDetailInfoResp.DataBean data = mData;
        int typeIsFriendViewVISIBLEViewGONE = 0;
        boolean dataHeaderWxIsNull_1 = false;
        boolean dataIsShareEq1_1 = false;
        java.lang.String dataHeaderUrl = null;
        java.lang.String dataOwnRelation = null;
        java.lang.String dataOwnEggs = null;
        java.lang.String dataGroupEggs = null;
        java.lang.String dataGroupName = null;
        java.lang.String dataShopTitle = null;
        java.lang.String dataHeaderNickname = null;
        java.lang.String dataHeaderWx = null;
        java.lang.String dataGroupPeople = null;
        boolean commonUtilStrIsemtyDataHeaderUrl = false;
        boolean typeIsFriend = false;
        java.lang.String dataHeaderWxJavaLangStringEmptyStringDataHeaderWx = null;
        java.lang.String dataGroupCode = null;
        java.lang.String dataPictUrl = null;
        java.lang.String dataHeaderAvatar = null;
        java.lang.String typeIsFriendDataHeaderAvatarDataPictUrl = null;
        java.lang.String myInviteCodeDataGroupCode = null;
        java.lang.String dataHeaderState = null;

        // Runs when type, data or the full-refresh bit is set. Type visibility is recomputed only
        // under 0x5, but typeIsFriend is computed whenever this block runs, because the image URL
        // needs it even when only data changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    // read type == 2
                    typeIsShop = (type) == (2);
                if((dirtyFlags & 0x5L) != 0) {
                    if(typeIsShop) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read type == 2 ? View.VISIBLE : View.GONE
                    typeIsShopViewVISIBLEViewGONE = ((typeIsShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read type == 1
                typeIsFriend = (type) == (1);
            // Example: with type 1 and only data changed, the flags are 0x2. This 0x5 branch is
            // skipped, but the 0x7 check below still sets 0x100, so the avatar URL is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(typeIsFriend) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x100 selects header_avatar and 0x80 selects pict_url for headImg. Exactly one of
            // them is set in a pass that reaches here.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeIsFriend) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if ((dirtyFlags & 0x5L) != 0) {

                        // read type == 1 ? View.VISIBLE : View.GONE
                        typeIsFriendViewVISIBLEViewGONE = ((typeIsFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs when data changed or on a full refresh. With null data every local keeps its
        // default: the strings stay null and is_share reads as 0, so shareTxt ends up GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.headerUrl
                    dataHeaderUrl = data.header_url;
                    // read data.ownRelation
                    dataOwnRelation = data.own_relation;
                    // read data.isShare
                    dataIsShareEq1 = data.is_share;
                    // read data.ownEggs
                    dataOwnEggs = data.own_eggs;
                    // read data.groupEggs
                    dataGroupEggs = data.group_eggs;
                    // read data.groupName
                    dataGroupName = data.group_name;
                    // read data.shopTitle
                    dataShopTitle = data.shop_title;
                    // read data.headerNickname
                    dataHeaderNickname = data.header_nickname;
                    // read data.headerWx
                    dataHeaderWx = data.header_wx;
                    // read data.groupPeople
                    dataGroupPeople = data.group_people;
                    // read data.groupCode
                    dataGroupCode = data.group_code;
                    // read data.headerState
                    dataHeaderState = data.header_state;
                }


                // read CommonUtil.strIsemty(data.headerUrl)
                commonUtilStrIsemtyDataHeaderUrl = com.dalvorio.sdjandroid.common.utils.CommonUtil.strIsemty(dataHeaderUrl);
                // read data.isShare == 1
                dataIsShareEq1_1 = (dataIsShareEq1) == (1);
                // read data.headerWx == null
                dataHeaderWxIsNull_1 = (dataHeaderWx) == (null);
                // read ("我的邀请码: ") + (data.groupCode)
                myInviteCodeDataGroupCode = ("我的邀请码: ") + (dataGroupCode);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsShareEq1_1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataHeaderWxIsNull_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isShare == 1 ? View.VISIBLE : View.GONE
                dataIsShareEq1 = ((dataIsShareEq1_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.headerWx == null ? "" : data.headerWx
                dataHeaderWx = ((dataHeaderWxIsNull_1) ? ("") : (dataHeaderWx));



                // read ("微信号：") + (data.headerWx == null ? "" : data.headerWx)
                dataHeaderWxJavaLangStringEmptyStringDataHeaderWx = ("微信号：") + (dataHeaderWx);
        }
        // Example: with type 2 the 0x80 path runs and headImg gets pict_url, while type 1 gets
        // header_avatar instead. With null data both stay null and loadImage receives null.
        if ((dirtyFlags & 0x180L) != 0) {


                if ((dirtyFlags & 0x100L) != 0) {

                        if (data != null) {
                            // read data.headerAvatar
                            dataHeaderAvatar = data.header_avatar;
                        }
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        if (data != null) {
                            // read data.pictUrl
                            dataPictUrl = data.pict_url;
                        }
                }
        }

        // Uses the same 0x7 mask as the block that computed typeIsFriend, so the flag is current
        // whenever this choice is made.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type == 1 ? data.headerAvatar : data.pictUrl
                typeIsFriendDataHeaderAvatarDataPictUrl = ((typeIsFriend) ? (dataHeaderAvatar) : (dataPictUrl));
        }

        // Visibility is rewritten only when type changed or on a full refresh, so a data-only
        // change leaves both sections as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.friendTeamLin.setVisibility(typeIsFriendViewVISIBLEViewGONE);
            this.shopLin.setVisibility(typeIsShopViewVISIBLEViewGONE);
        }
        // Reloads headImg whenever either variable changes, because the URL depends on both type
        // and data.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.headImg, typeIsFriendDataHeaderAvatarDataPictUrl);
        }
        // All data-derived views are written together. weixinTxt still gets its label prefix when
        // header_wx is null, because null was replaced by an empty string above.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, myInviteCodeDataGroupCode);
            TextViewBindingAdapter.setText(this.mboundView12, dataGroupEggs);
            TextViewBindingAdapter.setText(this.mboundView13, dataOwnEggs);
            TextViewBindingAdapter.setText(this.mboundView14, dataGroupPeople);
            TextViewBindingAdapter.setText(this.mboundView15, dataOwnRelation);
            TextViewBindingAdapter.setText(this.mboundView4, dataShopTitle);
            TextViewBindingAdapter.setText(this.mboundView7, dataHeaderState);
            TextViewBindingAdapter.setText(this.mboundView8, dataHeaderNickname);
            // mboundView9 is given the result of CommonUtil.strIsemty on header_url through
            // ViewAdapter.adaptIsGone, rather than a View visibility constant.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView9, commonUtilStrIsemtyDataHeaderUrl);
            TextViewBindingAdapter.setText(this.nameTxt, dataGroupName);
            // By this point dataIsShareEq1 was reused to hold View.VISIBLE or View.GONE, not the
            // raw is_share value.
            this.shareTxt.setVisibility(dataIsShareEq1);
            TextViewBindingAdapter.setText(this.weixinTxt, dataHeaderWxJavaLangStringEmptyStringDataHeaderWx);
        }
    }

    @NonNull
    public static ActivityFriendExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding in one step, attaching the
        // view to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityFriendExpeditionBinding>inflate(inflater, R.layout.activity_friend_expedition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendExpeditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_friend_expedition, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendExpeditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendExpeditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker. A view from another layout
        // then fails here with a RuntimeException instead of failing on the casts in the
        // constructor.
        if (!"layout/activity_friend_expedition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendExpeditionBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields with the superclass, so there is no
        // field change to handle and false is returned.
        return false;
    }
}
