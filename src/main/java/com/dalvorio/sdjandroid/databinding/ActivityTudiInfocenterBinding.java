/*
 * Binds the tudi info-center layout to three independent objects from
 * TudiCenterResponseBean.DataBean: a Profile, a Master and a Mentor. Each setter stores its
 * object, sets its own dirty bit (0x1, 0x2 or 0x4), notifies listeners under its variable id and
 * asks for a rebind. invalidateAll sets 0x8, and the constructor calls it so every bound view is
 * written once. executeBindings takes and clears the bits under the lock, reads fields only from
 * objects whose bit or 0x8 is set, and updates only those objects' views. A change to one object
 * therefore leaves the other two objects' views untouched. The static factories inflate the layout
 * or wrap a root whose tag matches.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityTudiInfocenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is only looked up by id a slot from 12 to 31. Slots 0 to 11 hold the
     * twelve views with bound expressions, so mapBindings is asked for 32 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.head_re, 13);
        sViewsWithIds.put(R.id.mobile_re, 14);
        sViewsWithIds.put(R.id.next0_img, 15);
        sViewsWithIds.put(R.id.weixin_re, 16);
        sViewsWithIds.put(R.id.next1_img, 17);
        sViewsWithIds.put(R.id.myshifu_re, 18);
        sViewsWithIds.put(R.id.next2_img, 19);
        sViewsWithIds.put(R.id.inviter_re, 20);
        sViewsWithIds.put(R.id.jubao_txt, 21);
        sViewsWithIds.put(R.id.wx_img, 22);
        sViewsWithIds.put(R.id.weixin_txt, 23);
        sViewsWithIds.put(R.id.copy_txt, 24);
        sViewsWithIds.put(R.id.mobile1_re, 25);
        sViewsWithIds.put(R.id.mobile_img, 26);
        sViewsWithIds.put(R.id.nobile_velua_txt, 27);
        sViewsWithIds.put(R.id.call_txt, 28);
        sViewsWithIds.put(R.id.title_re, 29);
        sViewsWithIds.put(R.id.status_view, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
    }

    // views
    @NonNull
    public final android.widget.TextView callTxt;
    @NonNull
    public final android.widget.TextView copyTxt;
    /**
     * Shows the master's avatar, loaded through ImageUtils.loadImage in executeBindings. It is not
     * the profile's avatar, which goes to mboundView1.
     */
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView headImg;
    @NonNull
    public final android.widget.RelativeLayout headRe;
    @NonNull
    public final android.widget.RelativeLayout inviterRe;
    @NonNull
    public final android.widget.ImageView jubaoTxt;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The private bound views are written only by executeBindings. mboundView1 gets the profile's
     * avatar, mboundView3 the profile's role_name and mboundView8 the master's nickname.
     */
    @NonNull
    private final com.gallavik.btmandroid.core.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * meMobileTxt and meWxTxt show the profile's mobile and wx_id, and meShifuTxt shows the
     * mentor's nickname. mobileTxt, tishiTxt and weixinVeluaTxt below show the master's mobile,
     * tips and wx_id.
     */
    @NonNull
    public final android.widget.TextView meMobileTxt;
    @NonNull
    public final android.widget.TextView meShifuTxt;
    @NonNull
    public final android.widget.TextView meWxTxt;
    @NonNull
    public final android.widget.RelativeLayout mobile1Re;
    @NonNull
    public final android.widget.ImageView mobileImg;
    @NonNull
    public final android.widget.RelativeLayout mobileRe;
    @NonNull
    public final android.widget.TextView mobileTxt;
    @NonNull
    public final android.widget.RelativeLayout myshifuRe;
    @NonNull
    public final android.widget.ImageView next0Img;
    @NonNull
    public final android.widget.ImageView next1Img;
    @NonNull
    public final android.widget.ImageView next2Img;
    @NonNull
    public final android.widget.TextView nicknameTxt;
    @NonNull
    public final android.widget.TextView nobileVeluaTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final android.widget.TextView tishiTxt;
    @NonNull
    public final android.widget.RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.RelativeLayout weixinRe;
    @NonNull
    public final android.widget.TextView weixinTxt;
    @NonNull
    public final android.widget.TextView weixinVeluaTxt;
    @NonNull
    public final android.widget.ImageView wxImg;
    // variables
    @Nullable
    private TudiCenterResponseBean.DataBean.Profile mProfile;
    /**
     * Each of the three variables is nullable and independent. A null value makes executeBindings
     * pass null to every view fed from it.
     */
    @Nullable
    private TudiCenterResponseBean.DataBean.Master mMaster;
    @Nullable
    private TudiCenterResponseBean.DataBean.Mentor mMentor;

    public ActivityTudiInfocenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type mapBindings placed in that slot, or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.callTxt = (android.widget.TextView) bindings[28];
        this.copyTxt = (android.widget.TextView) bindings[24];
        this.headImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[7];
        // Only the twelve views with bound expressions get their binding tag cleared after lookup.
        // Id-only views keep their tags.
        this.headImg.setTag(null);
        this.headRe = (android.widget.RelativeLayout) bindings[13];
        this.inviterRe = (android.widget.RelativeLayout) bindings[20];
        this.jubaoTxt = (android.widget.ImageView) bindings[21];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.meMobileTxt = (android.widget.TextView) bindings[4];
        this.meMobileTxt.setTag(null);
        this.meShifuTxt = (android.widget.TextView) bindings[6];
        this.meShifuTxt.setTag(null);
        this.meWxTxt = (android.widget.TextView) bindings[5];
        this.meWxTxt.setTag(null);
        this.mobile1Re = (android.widget.RelativeLayout) bindings[25];
        this.mobileImg = (android.widget.ImageView) bindings[26];
        this.mobileRe = (android.widget.RelativeLayout) bindings[14];
        this.mobileTxt = (android.widget.TextView) bindings[10];
        this.mobileTxt.setTag(null);
        this.myshifuRe = (android.widget.RelativeLayout) bindings[18];
        this.next0Img = (android.widget.ImageView) bindings[15];
        this.next1Img = (android.widget.ImageView) bindings[17];
        this.next2Img = (android.widget.ImageView) bindings[19];
        this.nicknameTxt = (android.widget.TextView) bindings[2];
        this.nicknameTxt.setTag(null);
        this.nobileVeluaTxt = (android.widget.TextView) bindings[27];
        this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[12];
        this.statusView = (View) bindings[30];
        this.tishiTxt = (android.widget.TextView) bindings[11];
        this.tishiTxt.setTag(null);
        this.titleRe = (android.widget.RelativeLayout) bindings[29];
        this.toolbar = (CenteredTitleBar) bindings[31];
        this.weixinRe = (android.widget.RelativeLayout) bindings[16];
        this.weixinTxt = (android.widget.TextView) bindings[23];
        this.weixinVeluaTxt = (android.widget.TextView) bindings[9];
        this.weixinVeluaTxt.setTag(null);
        this.wxImg = (android.widget.ImageView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x8. Every mask in executeBindings includes 0x8, so this
                // one bit refreshes all eleven views that executeBindings writes.
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 56, 43 and 44 route to setProfile, setMaster and setMentor, the same ids each setter
     * reports through notifyPropertyChanged. Any other id returns false, and a value of the wrong
     * type throws ClassCastException at its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setProfile((TudiCenterResponseBean.DataBean.Profile) variable);
        }
        else if (43 == variableId) {
            setMaster((TudiCenterResponseBean.DataBean.Master) variable);
        }
        else if (44 == variableId) {
            setMentor((TudiCenterResponseBean.DataBean.Mentor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1 so bits already pending for master, mentor or invalidateAll are kept. Only the
     * profile views are recomputed for this change.
     */
    public void setProfile(@Nullable TudiCenterResponseBean.DataBean.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public TudiCenterResponseBean.DataBean.Profile getProfile() {
        return mProfile;
    }

    /**
     * Bit 0x2 and id 43 belong to master. The OR keeps other pending bits.
     */
    public void setMaster(@Nullable TudiCenterResponseBean.DataBean.Master Master) {
        this.mMaster = Master;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public TudiCenterResponseBean.DataBean.Master getMaster() {
        return mMaster;
    }

    /**
     * Bit 0x4 and id 44 belong to mentor. A mentor change refreshes only meShifuTxt.
     */
    public void setMentor(@Nullable TudiCenterResponseBean.DataBean.Mentor Mentor) {
        this.mMentor = Mentor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public TudiCenterResponseBean.DataBean.Mentor getMentor() {
        return mMentor;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter called during this pass sets its bit
        // again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three objects are copied into locals once, and every read below in this pass uses
        // those copies.
        TudiCenterResponseBean.DataBean.Profile profile = mProfile;
        TudiCenterResponseBean.DataBean.Master master = mMaster;
        TudiCenterResponseBean.DataBean.Mentor mentor = mMentor;
        java.lang.String profileNickname = null;
        java.lang.String profileAvatar = null;
        java.lang.String profileRoleName = null;
        java.lang.String profileMobile = null;
        java.lang.String masterMobile = null;
        java.lang.String masterTips = null;
        java.lang.String masterAvatar = null;
        java.lang.String masterWxId = null;
        java.lang.String masterNickname = null;
        java.lang.String profileWxId = null;
        java.lang.String mentorNickname = null;

        // 0x9 combines the profile bit 0x1 with the invalidate bit 0x8. If profile is null, all
        // five profile locals stay null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (profile != null) {
                    // read profile.nickname
                    profileNickname = profile.nickname;
                    // read profile.avatar
                    profileAvatar = profile.avatar;
                    // read profile.role_name
                    profileRoleName = profile.role_name;
                    // read profile.mobile
                    profileMobile = profile.mobile;
                    // read profile.wx_id
                    profileWxId = profile.wx_id;
                }
        }
        // 0xa combines the master bit 0x2 with 0x8. The five master fields are read only on that
        // condition.
        if ((dirtyFlags & 0xaL) != 0) {

                if (master != null) {
                    // read master.mobile
                    masterMobile = master.mobile;
                    // read master.tips
                    masterTips = master.tips;
                    // read master.avatar
                    masterAvatar = master.avatar;
                    // read master.wx_id
                    masterWxId = master.wx_id;
                    // read master.nickname
                    masterNickname = master.nickname;
                }
        }
        // 0xc combines the mentor bit 0x4 with 0x8, and only mentor.nickname is read.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mentor != null) {
                    // read mentor.nickname
                    mentorNickname = mentor.nickname;
                }
        }
        // Example: after only setMaster, flags are 0x2. Then 0x2 & 0xa = 0x2, so these five master
        // views update. Both 0x2 & 0x9 and 0x2 & 0xc are 0, so the profile and mentor views keep
        // their current content.
        if ((dirtyFlags & 0xaL) != 0) {

            // Avatar strings go to ImageUtils.loadImage and text fields to
            // TextViewBindingAdapter.setText. Each receives the local exactly as read, null
            // included.
            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.headImg, masterAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, masterNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTxt, masterMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tishiTxt, masterTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weixinVeluaTxt, masterWxId);
        }
        // Writes the profile's avatar, role_name, mobile, wx_id and nickname, only when the
        // profile bit or 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalvorio.sdjandroid.common.utils.ImageUtils.loadImage(this.mboundView1, profileAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileRoleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meMobileTxt, profileMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meWxTxt, profileWxId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTxt, profileNickname);
        }
        // Writes the mentor's nickname, only when the mentor bit or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.meShifuTxt, mentorNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): master
        flag 2 (0x4L): mentor
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ActivityTudiInfocenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiInfocenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTudiInfocenterBinding>inflate(inflater, R.layout.activity_tudi_infocenter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTudiInfocenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiInfocenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tudi_infocenter, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTudiInfocenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiInfocenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be wrapped. Anything else throws
        // RuntimeException with the tag in the message.
        if (!"layout/activity_tudi_infocenter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTudiInfocenterBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change triggers a rebind.
        // Updates arrive only through the three setters or invalidateAll.
        return false;
    }
}
