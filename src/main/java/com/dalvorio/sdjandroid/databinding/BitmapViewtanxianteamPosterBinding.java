/*
 * Binds one user share record onto a poster layout: an avatar image and a QR code image, plus
 * title, tips and content text. The static inflate and bind factories build the binding. Its
 * constructor finds the views through mapBindings and queues a first bind. setDatabean stores a
 * new record and marks it dirty, and executeBindings later copies the record's fields into the
 * views. The state these steps share is the mDirtyFlags bit set, which is guarded by synchronizing
 * on this binding. The record's own fields are not observed, so editing one does not refresh the
 * views; only setting a record or invalidating does.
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
import com.dalvorio.sdjandroid.common.utils.ImageUtils;

public class BitmapViewtanxianteamPosterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dimis_img, 6);
        sViewsWithIds.put(R.id.share_Img, 7);
        sViewsWithIds.put(R.id.poster_re, 8);
        sViewsWithIds.put(R.id.group_code_txt, 9);
        sViewsWithIds.put(R.id.share_re, 10);
        sViewsWithIds.put(R.id.shareto_re, 11);
        sViewsWithIds.put(R.id.shareto_txt, 12);
        sViewsWithIds.put(R.id.weixinfriends_img, 13);
        sViewsWithIds.put(R.id.shareweixincircle_img, 14);
    }
    // views
    @NonNull
    public final android.widget.ImageView dimisImg;
    @NonNull
    public final android.widget.TextView groupCodeTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView headImg;
    @NonNull
    public final android.widget.TextView nicknameTxt;
    @NonNull
    public final android.widget.LinearLayout posterRe;
    @NonNull
    public final android.widget.RelativeLayout shareImg;
    @NonNull
    public final android.widget.RelativeLayout shareRe;
    @NonNull
    public final android.widget.RelativeLayout sharetoRe;
    @NonNull
    public final android.widget.TextView sharetoTxt;
    @NonNull
    public final android.widget.ImageView shareweixincircleImg;
    @NonNull
    public final android.widget.TextView tipsTxt;
    @NonNull
    public final android.widget.ImageView weixinfriendsImg;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.DataBean mDatabean;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // statusFlags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): databean
        flag 1 (0x2L): null
    flag mapping end*/
    //end

    public BitmapViewtanxianteamPosterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 15-slot array: index 0 is the root layout, 1 to 5 are the bound views, and 6 to
        // 14 are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.dimisImg = (android.widget.ImageView) bindings[6];
        this.groupCodeTxt = (android.widget.TextView) bindings[9];
        this.headImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        // Bound views carry a tag only so that mapBindings can find them, and the tag is cleared
        // once they are found; views that only have ids keep their tags.
        this.headImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nicknameTxt = (android.widget.TextView) bindings[2];
        this.nicknameTxt.setTag(null);
        this.posterRe = (android.widget.LinearLayout) bindings[8];
        this.shareImg = (android.widget.RelativeLayout) bindings[7];
        this.shareRe = (android.widget.RelativeLayout) bindings[10];
        this.sharetoRe = (android.widget.RelativeLayout) bindings[11];
        this.sharetoTxt = (android.widget.TextView) bindings[12];
        this.shareweixincircleImg = (android.widget.ImageView) bindings[14];
        this.tipsTxt = (android.widget.TextView) bindings[3];
        this.tipsTxt.setTag(null);
        this.weixinfriendsImg = (android.widget.ImageView) bindings[13];
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if setDatabean is never called;
        // with no record, every setter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. executeBindings tests both bits together, so
                // this bit alone reloads every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // setDatabean or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 18 is the only variable this layout declares, so any other id returns false and the
        // caller can tell the value was not applied. A value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
            // 18: databean
            if (18 == variableId) {
                setDatabean((com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.DataBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDatabean(@Nullable com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.DataBean DataBean) {
        // The record is stored by reference and is not registered for change events, so later
        // edits to its fields go unnoticed until setDatabean or invalidateAll runs again.
        this.mDatabean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.DataBean getDatabean() {
        return mDatabean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object is ever registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setDatabean that arrives while the
            // views are being updated sets a bit again and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsTxtContent = null;
        com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.DataBean databean = mDatabean;
        java.lang.String tipsTxtQrCode = null;
        java.lang.String databeanTitle = null;
        java.lang.String databeanAvatar = null;
        java.lang.String databeanTips = null;

        // Either bit reloads all five values at once. If databean is null, every value stays null,
        // and null is passed to both image loads and all three text setters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (databean != null) {
                    // read databean.tips
                    databeanTips = databean.tips;
                    // read databean.avatar
                    databeanAvatar = databean.avatar;
                    // read databean.content
                    tipsTxtContent = databean.content;
                    // read databean.qr_code
                    tipsTxtQrCode = databean.qr_code;
                    // read databean.title
                    databeanTitle = databean.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtils.loadImage(this.headImg, databeanAvatar);
            ImageUtils.loadImage(this.mboundView4, tipsTxtQrCode);
            TextViewBindingAdapter.setText(this.mboundView5, databeanTips);
            TextViewBindingAdapter.setText(this.nicknameTxt, databeanTitle);
            TextViewBindingAdapter.setText(this.tipsTxt, tipsTxtContent);
        }
    }

    @NonNull
    public static BitmapViewtanxianteamPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BitmapViewtanxianteamPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BitmapViewtanxianteamPosterBinding) DataBindingUtil.inflate(inflater,
                R.layout.bitmap_viewtanxianteam_poster, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BitmapViewtanxianteamPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BitmapViewtanxianteamPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not applied. The
        // detached view then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.bitmap_viewtanxianteam_poster, null, false), bindingComponent);
    }

    @NonNull
    public static BitmapViewtanxianteamPosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BitmapViewtanxianteamPosterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view that was inflated from this layout. A view from any other layout,
        // or with no tag, gets a RuntimeException here instead of a binding with wrong casts.
        if (!"layout/bitmap_viewtanxianteam_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BitmapViewtanxianteamPosterBinding(bindingComponent, view);
    }
}
