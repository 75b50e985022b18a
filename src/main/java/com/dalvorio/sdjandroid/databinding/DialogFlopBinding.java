/*
 * Binds the flop dialog to a FlopResp, showing the current card's face and colour and switching
 * two views on whether the face is a Joker. The constructor fills fourteen slots, nine of them
 * views reached by id that receive nothing from this binding. setItem or setVariable store the
 * item, set bit 0x1 and request a rebind. executeBindings then reads face and colour and computes
 * one Joker flag. It drives text, colour, icon and visibility adapters on four views from those
 * three values.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.FlopResp;

public class DialogFlopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 5 to 13 are the views reached by id. Indices 0 to 4 are the root and the four
        // views that executeBindings writes.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.txt_countdown, 6);
        sViewsWithIds.put(R.id.txt_reward, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.view_watch, 9);
        sViewsWithIds.put(R.id.btn_watch, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
        sViewsWithIds.put(R.id.lyt_ad_container, 13);
    }
    /**
     * Bit 0x1 tracks the item and 0x2 a full refresh. The all-ones start is replaced with 0x2 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnWatch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final FrameLayout lytAdContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView txtCountdown;
    @NonNull
    public final TextView txtReward;
    @NonNull
    public final FrameLayout viewWatch;
    @Nullable
    private FlopResp mItem;

    public DialogFlopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 14 covers indices 0 to 13, matching the highest index 13 used by
        // lytAdContainer.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.TextView) bindings[12];
        this.btnWatch = (android.widget.TextView) bindings[10];
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.ivVideo = (android.widget.ImageView) bindings[11];
        this.lytAdContainer = (android.widget.FrameLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on indices 0 to 4, the views this binding writes; the id-reached
        // views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[8];
        this.txtCountdown = (android.widget.TextView) bindings[6];
        this.txtReward = (android.widget.TextView) bindings[7];
        this.viewWatch = (android.widget.FrameLayout) bindings[9];
        setRootTag(root);
        // Ensures a first pass runs with a null item, which gives null face and colour and a false
        // Joker flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only accepted id, and it routes to setItem. Other ids return false, and a
        // non-FlopResp value fails at the cast.
        if (35 == variableId) {
            setItem((FlopResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 under the lock, then notifies id 35 and requests a
     * rebind, so the next pass reads this item.
     */
    public void setItem(@Nullable FlopResp Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public FlopResp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means an item set during this pass
            // raises a new bit rather than being dropped.
            mDirtyFlags = 0;
        }
        FlopResp item = mItem;
        boolean boolItemCurCardFaceJavaLangStringEqualsIgnoreCaseJoker = false;
        java.lang.String itemCurCardFace = null;
        java.lang.String itemCurCardColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves face and colour null, and those nulls still reach the
                // adapters below.
                if (item != null) {
                    // read item.cur_card_face
                    itemCurCardFace = item.getCur_card_face();
                    // read item.cur_card_color
                    itemCurCardColor = item.getCur_card_color();
                }


                // read ("Joker").equalsIgnoreCase(item.cur_card_face)
                boolItemCurCardFaceJavaLangStringEqualsIgnoreCaseJoker = ("Joker").equalsIgnoreCase(itemCurCardFace);
        }
        // The Joker flag is case-insensitive: a face of JOKER or joker gives true, a face of K
        // gives false. A null face also gives false, because equalsIgnoreCase returns false for
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The one Joker flag feeds adaptIsGone on the layout at index 1 and adaptIsVisible on
            // the image at index 4, so both views switch on the same value.
            ViewAdapter.adaptIsGone(this.mboundView1, boolItemCurCardFaceJavaLangStringEqualsIgnoreCaseJoker);
            TextViewBindingAdapter.setText(this.mboundView2, itemCurCardFace);
            // The colour feeds three calls: the card colour on the face text, and the icon on both
            // images. Each call gets a null Boolean as its third argument.
            CustomAdapter.adaptCardColor(this.mboundView2, itemCurCardColor, (Boolean) null);
            CustomAdapter.adaptCardIcon(this.mboundView3, itemCurCardColor, (Boolean) null);
            ViewAdapter.adaptIsVisible(this.mboundView4, boolItemCurCardFaceJavaLangStringEqualsIgnoreCaseJoker);
            // mboundView4 gets the icon as well as the visibility flag, so its icon is set
            // whichever value the flag has.
            CustomAdapter.adaptCardIcon(this.mboundView4, itemCurCardColor, (Boolean) null);
        }
    }

    @NonNull
    public static DialogFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogFlopBinding)DataBindingUtil.<DialogFlopBinding>inflate(inflater, R.layout.dialog_flop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFlopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.dialog_flop, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFlopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFlopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant 0 tag. Any other tag, null included, throws
        // with that tag in the message.
        if (!"layout/dialog_flop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFlopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
