/*
 * Binds a CurLevelInfo object onto an inflated layout. The constructor sorts the layout's views
 * into 23 slots, keeps two nested card bindings and schedules a first pass. setLevelInfo, or
 * setVariable with id 40, stores the object, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the dirty bits under a
 * lock, works out display values from a single read of mLevelInfo, and pushes them to the views
 * and to both nested bindings before running those bindings. The lifecycle owner, invalidation and
 * pending-binding checks are passed on to the two nested bindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class ActivityMyLevelBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 23 matches the slot count passed to mapBindings, so every slot index
        // used below fits.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        // The container in slot 10 includes the same card layout twice, and their bindings land in
        // slots 15 and 16; the constructor reads those two slots as LayoutCardSmallBinding.
        sIncludes.setIncludes(10, 
            new String[] {"layout_card_small", "layout_card_small"},
            new int[] {15, 16},
            new int[] {com.dalvorio.sdjandroid.R.layout.layout_card_small,
                com.dalvorio.sdjandroid.R.layout.layout_card_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 17 to 22 are found by resource id, not by tag; none of them is written in
        // executeBindings, so the constructor never clears their tags.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 17);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.toolbar, 18);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.refresh, 19);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_level, 20);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_max_level, 21);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.list, 22);
    }
    // views
    @NonNull
    public final android.widget.TextView btnLevelUp;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding mboundView101;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding mboundView102;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvMaxLevel;
    @NonNull
    public final android.widget.TextView tvNeed;
    @NonNull
    public final android.widget.TextView tvNextLevel;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.CurLevelInfo mLevelInfo;

    public ActivityMyLevelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills one array of 23 entries from the view tree, with tagged views, id-mapped views and
        // nested bindings each at their own index; every cast below depends on these indices
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnLevelUp = (android.widget.TextView) bindings[13];
        // Clearing the tag after mapping leaves the view's tag free for other code; this is done
        // for each view bound by tag, slots 0 to 14.
        this.btnLevelUp.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding) bindings[15];
        // Registering the nested binding ties it to this binding, so its later rebinds are handled
        // together with this one.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding) bindings[16];
        setContainedBinding(this.mboundView102);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19];
        this.statusView = (android.view.View) bindings[17];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[18];
        this.tvLevel = (android.widget.TextView) bindings[20];
        this.tvMaxLevel = (android.widget.TextView) bindings[21];
        this.tvNeed = (android.widget.TextView) bindings[11];
        this.tvNeed.setTag(null);
        this.tvNextLevel = (android.widget.TextView) bindings[12];
        this.tvNextLevel.setTag(null);
        setRootTag(root);
        // Calls the override below, which relies on mboundView101 and mboundView102 already being
        // set, so this call has to stay last.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setLevelInfo and executeBindings also change.
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 bit is replaced, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every value is recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each nested binding, so work pending only
            // inside a card still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable this binding accepts; any other id leaves state unchanged and
        // returns false. A value of the wrong type for id 40 fails the cast with
        // ClassCastException.
        if (40 == variableId) {
            setLevelInfo((com.dalvorio.sdjandroid.module.card.data.CurLevelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevelInfo(@Nullable com.dalvorio.sdjandroid.module.card.data.CurLevelInfo LevelInfo) {
        // The field is written outside the lock; only the dirty bit is set inside it, so a pass
        // already running may read either object, but the new bit makes sure another pass follows.
        this.mLevelInfo = LevelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the change for the same id 40 that setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.CurLevelInfo getLevelInfo() {
        return mLevelInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested card binding gets the same owner, so all three share one lifecycle.
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change can reach this
        // method and it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so a setLevelInfo call
        // during this pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once, so every view in this pass is fed from the same object.
        com.dalvorio.sdjandroid.module.card.data.CurLevelInfo levelInfo = mLevelInfo;
        java.lang.String mLevelInfoCurCardColor = null;
        java.lang.String btnLevelUpText = null;
        boolean mLevelInfoIsUp1 = false;
        java.lang.String mLevelInfoRuleLink = null;
        java.lang.String mLevelInfoNextCardColor = null;
        java.lang.String mLevelInfoCurCardFace = null;
        boolean mLevelInfoNextCardIdEmpty = false;
        java.lang.String mLevelInfoNextCardFace = null;
        java.lang.String mLevelInfoCurCardQty = null;
        boolean mLevelInfoCurCardQtyNull = false;
        java.lang.String mLevelInfoNextUpTxt = null;
        java.lang.String mLevelInfoPrevUpTxt = null;
        boolean mLevelInfoCurCardFaceJoker = false;
        int mLevelInfoCurLevel = 0;
        java.lang.String ownedCardText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int mLevelInfoIsUp = 0;
                java.lang.String mLevelInfoNextCardId = null;

                // When levelInfo is null, every value stays at its default: null strings, level 0
                // and is_up 0.
                if (levelInfo != null) {
                    // read levelInfo.prev_up_txt
                    mLevelInfoPrevUpTxt = levelInfo.getPrev_up_txt();
                    // read levelInfo.next_up_txt
                    mLevelInfoNextUpTxt = levelInfo.getNext_up_txt();
                    // read levelInfo.next_card_id
                    mLevelInfoNextCardId = levelInfo.getNext_card_id();
                    // read levelInfo.cur_level
                    mLevelInfoCurLevel = levelInfo.getCur_level();
                    // read levelInfo.cur_card_color
                    mLevelInfoCurCardColor = levelInfo.getCur_card_color();
                    // read levelInfo.cur_card_qty
                    mLevelInfoCurCardQty = levelInfo.getCur_card_qty();
                    // read levelInfo.next_card_color
                    mLevelInfoNextCardColor = levelInfo.getNext_card_color();
                    // read levelInfo.next_card_face
                    mLevelInfoNextCardFace = levelInfo.getNext_card_face();
                    // read levelInfo.cur_card_face
                    mLevelInfoCurCardFace = levelInfo.getCur_card_face();
                    // read levelInfo.is_up
                    mLevelInfoIsUp = levelInfo.is_up();
                    // read levelInfo.rule_link
                    mLevelInfoRuleLink = levelInfo.getRule_link();
                }

                // read TextUtils.isEmpty(levelInfo.next_card_id)
                mLevelInfoNextCardIdEmpty = android.text.TextUtils.isEmpty(mLevelInfoNextCardId);
                // read levelInfo.cur_card_qty == null
                mLevelInfoCurCardQtyNull = (mLevelInfoCurCardQty==null);
                // read "Joker".equalsIgnoreCase(levelInfo.cur_card_face)
                mLevelInfoCurCardFaceJoker = "Joker".equalsIgnoreCase(mLevelInfoCurCardFace);
                // read levelInfo.is_up == 1
                mLevelInfoIsUp1 = (mLevelInfoIsUp) == (1);

                // These bits record which branch of the quantity choice was taken, as the flag
                // mapping pairs them: 0x20 for null, 0x10 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mLevelInfoCurCardQtyNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // In the same way, 0x8 records is_up == 1 and 0x4 any other value.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mLevelInfoIsUp1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read btn_level_up text
                btnLevelUpText = mLevelInfoIsUp1 ? "\u5347\u7ea7" : "\u6251\u514b\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5347\u7ea7";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextView Property text, "--" when levelInfo.cur_card_qty is null
                ownedCardText = "\u62e5\u6709" + (mLevelInfoCurCardQtyNull ? ("--") : (mLevelInfoCurCardQty)) + "\u5f20";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same test that picks the label also sets the enabled state, so the button is
            // enabled only when is_up is 1.
            this.btnLevelUp.setEnabled(mLevelInfoIsUp1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLevelUp, btnLevelUpText);
            // The rule link goes to ViewAdapter.adatperLinkRouter together with mboundView1; it is
            // null when levelInfo is null.
            ViewAdapter.adatperLinkRouter(this.mboundView1, mLevelInfoRuleLink);
            // The current card's color and face go to the first nested card, and the next card's
            // go to the second; they are shown when those bindings execute at the end of this
            // method.
            this.mboundView101.setColor(mLevelInfoCurCardColor);
            this.mboundView101.setFace(mLevelInfoCurCardFace);
            this.mboundView102.setColor(mLevelInfoNextCardColor);
            this.mboundView102.setFace(mLevelInfoNextCardFace);
            // One flag drives two views: mboundView14 through adaptIsVisible and mboundView9
            // through adaptIsGone. Either way, a null or empty next_card_id gives both of them
            // true.
            ViewAdapter.adaptIsVisible(this.mboundView14, mLevelInfoNextCardIdEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ownedCardText);
            // The joker flag drives mboundView3 and mboundView7 through adaptIsGone and
            // mboundView6 through adaptIsVisible. For a face of "Joker" all three get true.
            ViewAdapter.adaptIsGone(this.mboundView3, mLevelInfoCurCardFaceJoker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mLevelInfoCurCardFace);
            // The same current color feeds the text view and both icon views; each CustomAdapter
            // call gets a null Boolean as its third argument.
            CustomAdapter.adaptCardColor(this.mboundView4, mLevelInfoCurCardColor, (java.lang.Boolean) null);
            CustomAdapter.adaptCardIcon(this.mboundView5, mLevelInfoCurCardColor, (java.lang.Boolean) null);
            ViewAdapter.adaptIsVisible(this.mboundView6, mLevelInfoCurCardFaceJoker);
            CustomAdapter.adaptCardIcon(this.mboundView6, mLevelInfoCurCardColor, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mLevelInfoCurCardFace);
            ViewAdapter.adaptIsGone(this.mboundView7, mLevelInfoCurCardFaceJoker);
            // The level is 0 when levelInfo is null, so adaptCardLevel then receives 0.
            CustomAdapter.adaptCardLevel(this.mboundView8, mLevelInfoCurLevel, (java.lang.Boolean) null);
            ViewAdapter.adaptIsGone(this.mboundView9, mLevelInfoNextCardIdEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeed, mLevelInfoPrevUpTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextLevel, mLevelInfoNextUpTxt);
        }
        // The nested bindings run after their color and face are set above, so a single pass
        // updates them too.
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): levelInfo.is_up == 1 ? '升级' : '扑克不足，无法升级'
        flag 3 (0x8L): levelInfo.is_up == 1 ? '升级' : '扑克不足，无法升级'
        flag 4 (0x10L): levelInfo.cur_card_qty==null? '--' :levelInfo.cur_card_qty
        flag 5 (0x20L): levelInfo.cur_card_qty==null? '--' :levelInfo.cur_card_qty
    flag mapping end*/
}
