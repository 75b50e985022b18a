/*
 * Binds one ranking row: it keeps references to the row's views and writes the current item's
 * fields into the text views and the portrait image, and it attaches a click listener to itemRe.
 * setItem and setOnClick record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, adds derived bits for the nickname and avatar
 * null checks, and updates only the views whose inputs are dirty. Instances come from the static
 * inflate and bind methods, which check the root view's tag before calling the constructor.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemTanxianEarningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are placed in bindings slots 7 and 8,
        // after slots 0 to 6 used by the bound views.
        sViewsWithIds.put(R.id.huangguan_img, 7);
        sViewsWithIds.put(R.id.portrait_lin, 8);
    }

    @NonNull
    public final ImageView huangguanImg;
    @NonNull
    public final CustomTextView jinumberTxt;
    @NonNull
    public final CustomTextView numberTxt;
    @NonNull
    public final RoundImageView portraitImg;
    @NonNull
    public final RelativeLayout portraitLin;
    @NonNull
    public final CustomTextView rankingTxt;
    // views
    @NonNull
    private final LinearLayout rootLin;
    @NonNull
    private final RelativeLayout itemRe;
    @NonNull
    private final TextView titleTxt;
    // variables
    @Nullable
    private TanxianrankingResp.DataBean.ListBean mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * Bit 0x1 means item changed, 0x2 means onClick changed and 0x4 means full rebind; bits 0x8 to
     * 0x100 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemTanxianEarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree into a 9-slot array: tagged bound views fill their
        // indexed slots and sViewsWithIds fills slots 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.huangguanImg = (ImageView) bindings[7];
        this.jinumberTxt = (CustomTextView) bindings[6];
        // The tag of each bound view is cleared once it has been resolved; huangguanImg and
        // portraitLin, which are found by id, are not touched.
        this.jinumberTxt.setTag(null);
        this.rootLin = (LinearLayout) bindings[0];
        this.rootLin.setTag(null);
        this.itemRe = (RelativeLayout) bindings[1];
        this.itemRe.setTag(null);
        this.titleTxt = (TextView) bindings[4];
        this.titleTxt.setTag(null);
        this.numberTxt = (CustomTextView) bindings[5];
        this.numberTxt.setTag(null);
        this.portraitImg = (RoundImageView) bindings[2];
        this.portraitImg.setTag(null);
        this.portraitLin = (RelativeLayout) bindings[8];
        this.rankingTxt = (CustomTextView) bindings[3];
        this.rankingTxt.setTag(null);
        // Links this binding to the root view, then queues the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 item mask and the 0x6 listener mask in executeBindings, so
            // a full invalidate reapplies every view even if no variable was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is queued that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the id setItem notifies and 51 the id setOnClick notifies; any other id returns
        // false so the caller knows the layout does not take that variable.
        if (35 == variableId) {
            setItem((TanxianrankingResp.DataBean.ListBean) variable);
        } else if (51 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TanxianrankingResp.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock before observers are notified and the rebind is
            // requested. Setting the same item again still causes a full item rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TanxianrankingResp.DataBean.ListBean getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x2 alone only triggers the 0x6 block, so changing the listener does not rewrite
            // the text views or reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exploreseggsItemJava = null;
        int ranking = 0;
        boolean itemIsNulJavalangNickname = false;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean itemIsNulJavalangNickname1 = false;
        java.lang.String explorespeopleItemJava = null;
        java.lang.String exploresnumItemJava = null;
        java.lang.String shoptitleItemJava = null;
        java.lang.String nicknameItemJava = null;
        java.lang.String itemJavalangExploreseggs = null;
        java.lang.String avatarItemJava = null;
        java.lang.String pictUrlItemJava = null;
        TanxianrankingResp.DataBean.ListBean item = mItem;
        java.lang.String itemJavalangRanking = null;
        boolean avatarItemNullJavaLangString1 = false;

        // 0x5 means item changed or full rebind. With a null item the fields keep their defaults,
        // so ranking gives "0" and own_explore_eggs + "" gives "null".
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.own_explore_eggs
                exploreseggsItemJava = item.own_explore_eggs;
                // read item.ranking
                ranking = item.ranking;
                // read item.avatar
                avatarItemJava = item.avatar;
                // read item.nickname
                nicknameItemJava = item.nickname;
            }


            // read item.nickname != null
            itemIsNulJavalangNickname = (nicknameItemJava) != (null);
            // read item.nickname == null
            itemIsNulJavalangNickname1 = (nicknameItemJava) == (null);
            // read item.own_explore_eggs + ""
            itemJavalangExploreseggs = (exploreseggsItemJava) + ("");
            // read item.avatar == null
            avatarItemNullJavaLangString1 = (avatarItemJava) == (null);
            // read item.ranking + ""
            itemJavalangRanking = (ranking) + ("");
            // Each conditional gets a true/false bit pair: a non-null nickname sets 0x40 (else
            // 0x20), a null nickname sets 0x10 (else 0x8), and a null avatar sets 0x100 (else
            // 0x80). Only the branch whose bit is set reads its field below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsNulJavalangNickname) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsNulJavalangNickname1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (avatarItemNullJavaLangString1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // For example, nickname "abc" sets 0x40 and explores_num is read, while a null nickname
        // sets 0x20 and explores_people is read instead.
        if ((dirtyFlags & 0x40L) != 0) {
            // read item.explores_num + ""
            exploresnumItemJava = "" + (item != null ? item.explores_num : 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read item.explores_people + ""
            explorespeopleItemJava = "" + (item != null ? item.explores_people : 0);
        }
        // pict_url is read only when avatar is null (0x100), for use as the fallback portrait.
        if ((dirtyFlags & 0x100L) != 0) {



                if (item != null) {
                    // read item.pict_url
                    pictUrlItemJava = item.pict_url;
                }
        }
        // shop_title is read only when nickname is null (0x10), for use as the fallback title.
        if ((dirtyFlags & 0x10L) != 0) {



                if (item != null) {
                    // read item.shop_title
                    shoptitleItemJava = item.shop_title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title shows the nickname, or shop_title when the nickname is null; a null item
            // gives a null nickname, and then a null shop_title too.
            if (itemIsNulJavalangNickname1) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, shoptitleItemJava);
            } else {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, nicknameItemJava);
            }
            // Both branches write the same numberTxt and rankingTxt values; only jinumberTxt
            // switches between explores_num and explores_people.
            if (itemIsNulJavalangNickname) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.jinumberTxt, exploresnumItemJava);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, itemJavalangExploreseggs);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingTxt, itemJavalangRanking);
            } else {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.jinumberTxt, explorespeopleItemJava);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, itemJavalangExploreseggs);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingTxt, itemJavalangRanking);
            }
            // Loads avatar into the portrait, or pict_url when avatar is null.
            if (avatarItemNullJavaLangString1) {
                ImageUtils.loadImage(this.portraitImg, pictUrlItemJava);
            } else {
                ImageUtils.loadImage(this.portraitImg, avatarItemJava);
            }
        }
        // 0x6 means onClick changed or full rebind; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemRe.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ItemTanxianEarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTanxianEarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTanxianEarningBinding) DataBindingUtil.<ItemTanxianEarningBinding>inflate(inflater, R.layout.item_tanxian_earning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTanxianEarningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTanxianEarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_tanxian_earning, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTanxianEarningBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTanxianEarningBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_tanxian_earning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTanxianEarningBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): item.nickname == null ? item.shop_title : item.nickname (false)
        flag 4 (0x10L): item.nickname == null ? item.shop_title : item.nickname (true)
        flag 5 (0x20L): item.nickname != null ? item.explores_num : item.explores_people (false)
        flag 6 (0x40L): item.nickname != null ? item.explores_num : item.explores_people (true)
        flag 7 (0x80L): item.avatar == null ? item.pict_url : item.avatar (false)
        flag 8 (0x100L): item.avatar == null ? item.pict_url : item.avatar (true)
    flag mapping end*/
}
