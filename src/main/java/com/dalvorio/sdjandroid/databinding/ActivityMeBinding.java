/*
 * Binds the activity_me layout: it caches 15 views, gives four images fixed route paths, and
 * drives the visibility adapters of five views from an Integer type. Only setType marks a dirty
 * bit (0x1) and requests a rebind; user, icon and handlers are stored but never read by
 * executeBindings. Each pass derives three flags from type: equals 0, is 0 or 1, and is 0 to 2. It
 * records its branch choices as extra bits (0x20–0x100) in the local copy of the flags. The route
 * paths are set only on a full rebind (0x10), while the visibility flags are recomputed on a type
 * change or a full rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.ui.MeActivity;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ActivityMeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Layout ids mapped to binding slots 9–14. Slots 0–8 are the tagged views that the
        // bindings below touch, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.icon_img, 10);
        sViewsWithIds.put(R.id.nick_name_txt, 11);
        sViewsWithIds.put(R.id.id_txt, 12);
        sViewsWithIds.put(R.id.list_lin, 13);
        sViewsWithIds.put(R.id.logout_txt, 14);
    }
    // views
    @NonNull
    public final ImageView exploreImg1;
    @NonNull
    public final ImageView exploreImg2;
    @NonNull
    public final ImageView hengouseImg;
    @NonNull
    public final RoundImageView iconImg;
    @NonNull
    public final TextView idTxt;
    @NonNull
    public final LinearLayout listLin;
    @NonNull
    public final TextView logoutTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView7;
    @NonNull
    public final TextView nickNameTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final ImageView supereggImg;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final LinearLayout topLin;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private MeResopnseBean.DataBean mUser;
    @Nullable
    private String mIcon;
    @Nullable
    private MeActivity mHandlers;
    // bit 0x1: type changed, bit 0x10: full rebind; higher bits track branch results
    private long mDirtyFlags = -1L;

    public ActivityMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Needs 15 slots, indexed 0–14, because the highest slot is 14 (logoutTxt).
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.exploreImg1 = (ImageView) bindings[3];
        this.exploreImg1.setTag(null);
        this.exploreImg2 = (ImageView) bindings[4];
        this.exploreImg2.setTag(null);
        this.hengouseImg = (ImageView) bindings[8];
        this.hengouseImg.setTag(null);
        this.iconImg = (RoundImageView) bindings[10];
        this.idTxt = (TextView) bindings[12];
        this.listLin = (LinearLayout) bindings[13];
        this.logoutTxt = (TextView) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.nickNameTxt = (TextView) bindings[11];
        this.statusView = (View) bindings[9];
        this.supereggImg = (ImageView) bindings[6];
        this.supereggImg.setTag(null);
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.topLin = (LinearLayout) bindings[2];
        this.topLin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. Because both masks used in executeBindings (0x11
                // and 0x10) include this bit, the next pass redoes both the route paths and the
                // visibility.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // BR ids: 82 type, 84 user, 31 icon, 30 handlers. Unknown ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (82 == variableId) {
            setType((Integer) variable);
        }
        else if (84 == variableId) {
            setUser((MeResopnseBean.DataBean) variable);
        }
        else if (31 == variableId) {
            setIcon((String) variable);
        }
        else if (30 == variableId) {
            setHandlers((MeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 82, and schedules a pass that recomputes only
     * the visibility flags.
     */
    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }

    /**
     * Stores only: there is no dirty bit and no rebind, and no binding reads the user.
     */
    public void setUser(@Nullable MeResopnseBean.DataBean user) {
        this.mUser = user;
    }
    @Nullable
    public MeResopnseBean.DataBean getUser() {
        return mUser;
    }

    public void setIcon(@Nullable String icon) {
        this.mIcon = icon;
    }
    @Nullable
    public String getIcon() {
        return mIcon;
    }

    public void setHandlers(@Nullable MeActivity handlers) {
        this.mHandlers = handlers;
    }
    @Nullable
    public MeActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock. The branch bits added later change
        // only this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer type = mType;
        // android.databinding.ViewDataBinding.safeUnbox(type)
        int typeInt = 0;
        // typeInt == 0
        boolean typeIs0 = false;
        // typeInt == 0 || typeInt == 1
        boolean typeIs0Or1 = false;
        // typeInt == 0 || typeInt == 1 || typeInt == 2
        boolean typeIs0To2 = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns a null type into 0, so a null type is handled exactly like type
                // 0.
                typeInt = android.databinding.ViewDataBinding.safeUnbox(type);
                typeIs0 = (typeInt) == (0);
            // 0x100 records the "is 0" branch and 0x80 the "not 0" branch. Only 0x80 leads to the
            // equality test against 1 below.
            if(typeIs0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // Runs only when type is not 0, so the test against 1 is skipped once the answer
                // is already known.
                typeIs0Or1 = (typeInt) == (1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // A type of 0 already satisfies "0 or 1", which overrides any earlier value.
                if (typeIs0) {
                    typeIs0Or1 = true;
                }
            // 0x20 marks that type is neither 0 nor 1, which is the only case in which the test
            // against 2 is evaluated.
            if(typeIs0Or1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
                // Reached when neither type nor a full rebind is pending. Every later use of this
                // value sits behind the same 0x11 mask, so this default is never applied to a
                // view.
                typeIs0Or1 = false;
        }
        // typeInt == 2, only evaluated when the earlier checks failed
        boolean typeIs2 = (dirtyFlags & 0x20L) != 0 && (typeInt) == (2);
        if ((dirtyFlags & 0x11L) != 0) {
                // Example: for type 2, typeIs0 is false, bit 0x80 is set, typeIs0Or1 is false, bit
                // 0x20 is set, typeIs2 is true, and so this becomes true. For type 5, all three
                // flags end up false.
                typeIs0To2 = typeIs0Or1 ? true : typeIs2;
        }
        // The route paths are constant strings, so they are applied only on a full rebind (after
        // construction or invalidateAll), never on a type change alone.
        if ((dirtyFlags & 0x10L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.exploreImg1, "/app/explore");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.exploreImg2, "/app/explore");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.hengouseImg, "/app/HenhouseActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.supereggImg, "/app/SuperEdgeActivity");
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Each view gets the flag computed above. For type 1, hengouseImg, mboundView5,
            // mboundView7 and supereggImg receive true, and topLin receives false.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.hengouseImg, typeIs0To2);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView5, typeIs0Or1);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.mboundView7, typeIs0To2);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.supereggImg, typeIs0Or1);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.topLin, typeIs0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_me and returns the binding for it, optionally
        // attaching it to the parent.
        return (ActivityMeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_me, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_me is accepted. Any other tag, or null, throws, and the
        // message includes the tag that was found.
        if (!"layout/activity_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeBinding(bindingComponent, view);
    }
}
