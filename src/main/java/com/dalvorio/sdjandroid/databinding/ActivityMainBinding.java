/*
 * Binds the activity_main layout to its views and attaches one shared click listener to five tab
 * containers. The constructor maps the inflated tree into a 25-slot array, caches each slot in a
 * final field, and then calls invalidateAll so the first executeBindings pass runs. Of the four
 * variables, only setHandlers marks a dirty bit and requests a rebind. The other three are just
 * stored, and executeBindings never reads them. Each handler pass wraps the MainActivity in a
 * reused OnClickListenerImpl and installs it, or null, on buyRe, orderRe, tanxianRe, egeRe and
 * welletRe.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;

public class ActivityMainBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Layout ids mapped to binding slots 6–24. The constructor fills slots 0–5 (the root and
        // the five clickable containers) from the views' layout tags instead.
        sViewsWithIds.put(R.id.fagment, 6);
        sViewsWithIds.put(R.id.shadow_img, 7);
        sViewsWithIds.put(R.id.tab_lin, 8);
        sViewsWithIds.put(R.id.tag1_txt, 9);
        sViewsWithIds.put(R.id.buy_img, 10);
        sViewsWithIds.put(R.id.buy_txt, 11);
        sViewsWithIds.put(R.id.tag2_txt, 12);
        sViewsWithIds.put(R.id.oder_img, 13);
        sViewsWithIds.put(R.id.oder_txt, 14);
        sViewsWithIds.put(R.id.tag3_txt, 15);
        sViewsWithIds.put(R.id.explore_img, 16);
        sViewsWithIds.put(R.id.tanxian_txt, 17);
        sViewsWithIds.put(R.id.tag4_txt, 18);
        sViewsWithIds.put(R.id.ege_img, 19);
        sViewsWithIds.put(R.id.ege_txt, 20);
        sViewsWithIds.put(R.id.tag5_txt, 21);
        sViewsWithIds.put(R.id.wallet_img, 22);
        sViewsWithIds.put(R.id.wallet_txt, 23);
        sViewsWithIds.put(R.id.shitu_img, 24);
    }
    // views
    @NonNull
    public final ImageView buyImg;
    @NonNull
    public final RelativeLayout buyRe;
    @NonNull
    public final TextView buyTxt;
    @NonNull
    public final ImageView egeImg;
    @NonNull
    public final RelativeLayout egeRe;
    @NonNull
    public final TextView egeTxt;
    @NonNull
    public final ImageView exploreImg;
    @NonNull
    public final FrameLayout fagment;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView oderImg;
    @NonNull
    public final TextView oderTxt;
    @NonNull
    public final RelativeLayout orderRe;
    @NonNull
    public final ImageView shadowImg;
    @NonNull
    public final ImageView shituImg;
    @NonNull
    public final RelativeLayout tabLin;
    @NonNull
    public final TextView tag1Txt;
    @NonNull
    public final TextView tag2Txt;
    @NonNull
    public final TextView tag3Txt;
    @NonNull
    public final TextView tag4Txt;
    @NonNull
    public final TextView tag5Txt;
    @NonNull
    public final RelativeLayout tanxianRe;
    @NonNull
    public final TextView tanxianTxt;
    @NonNull
    public final ImageView walletImg;
    @NonNull
    public final TextView walletTxt;
    @NonNull
    public final RelativeLayout welletRe;
    // variables
    @Nullable
    private Boolean mIsCard;
    @Nullable
    private String mFace;
    @Nullable
    private String mColor;
    @Nullable
    private MainActivity mHandlers;
    // bit 0x8: handlers changed, bit 0x10: full rebind
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mHandlersOnClickListener;

    /**
     * Must receive a root whose tree matches activity_main, because every slot below is cast to a
     * fixed widget type and a mismatch throws ClassCastException.
     */
    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 25 entries indexed 0–24, which covers the highest slot (24,
        // shituImg) in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.buyImg = (ImageView) bindings[10];
        this.buyRe = (RelativeLayout) bindings[1];
        // The tag was only used to locate this view during mapping, so it is cleared here and
        // stays free for other use; the same applies to the other tagged containers.
        this.buyRe.setTag(null);
        this.buyTxt = (TextView) bindings[11];
        this.egeImg = (ImageView) bindings[19];
        this.egeRe = (RelativeLayout) bindings[4];
        this.egeRe.setTag(null);
        this.egeTxt = (TextView) bindings[20];
        this.exploreImg = (ImageView) bindings[16];
        this.fagment = (FrameLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oderImg = (ImageView) bindings[13];
        this.oderTxt = (TextView) bindings[14];
        this.orderRe = (RelativeLayout) bindings[2];
        this.orderRe.setTag(null);
        this.shadowImg = (ImageView) bindings[7];
        this.shituImg = (ImageView) bindings[24];
        this.tabLin = (RelativeLayout) bindings[8];
        this.tag1Txt = (TextView) bindings[9];
        this.tag2Txt = (TextView) bindings[12];
        this.tag3Txt = (TextView) bindings[15];
        this.tag4Txt = (TextView) bindings[18];
        this.tag5Txt = (TextView) bindings[21];
        this.tanxianRe = (RelativeLayout) bindings[3];
        this.tanxianRe.setTag(null);
        this.tanxianTxt = (TextView) bindings[17];
        this.walletImg = (ImageView) bindings[22];
        this.walletTxt = (TextView) bindings[23];
        this.welletRe = (RelativeLayout) bindings[5];
        this.welletRe.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Sets the full-rebind bit 0x10, so the first binding pass installs the click listeners
        // even if setHandlers is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; this is enough because 0x10
                // is part of every mask executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either the handler bit or the full-rebind bit, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids come from the generated BR class: 33 isCard, 24 face, 10 color, 30 handlers. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setIsCard((Boolean) variable);
        }
        else if (24 == variableId) {
            setFace((String) variable);
        }
        else if (10 == variableId) {
            setColor((String) variable);
        }
        else if (30 == variableId) {
            setHandlers((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit or rebind follows, so changing it has no effect on the
     * views.
     */
    public void setIsCard(@Nullable Boolean isCard) {
        this.mIsCard = isCard;
    }
    @Nullable
    public Boolean getIsCard() {
        return mIsCard;
    }

    public void setFace(@Nullable String face) {
        this.mFace = face;
    }
    @Nullable
    public String getFace() {
        return mFace;
    }

    public void setColor(@Nullable String color) {
        this.mColor = color;
    }
    @Nullable
    public String getColor() {
        return mColor;
    }

    /**
     * Sets bit 0x8 under the lock, notifies observers of property 30, then schedules a binding
     * pass that reinstalls the click listeners.
     */
    public void setHandlers(@Nullable MainActivity handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MainActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter called while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainActivity handlers = mHandlers;
        OnClickListenerImpl androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener = null;

        // 0x18 is 0x8 (handlers changed) or 0x10 (full rebind). Right after construction, for
        // example, the flags are 0x10, 0x10 & 0x18 is non-zero, and this block runs.
        if ((dirtyFlags & 0x18L) != 0) {
                if (handlers != null) {
                    // Created lazily on the first non-null handler and reused on later passes, so
                    // all five containers share one listener instance.
                    if (mHandlersOnClickListener == null) {
                        mHandlersOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because handlers is non-null in
                    // this branch.
                    androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener = mHandlersOnClickListener.setValue(handlers);
                }
        }
        // When handlers is null, the local is still null, so this pass removes the click listeners
        // from all five containers.
        if ((dirtyFlags & 0x18L) != 0) {
            this.buyRe.setOnClickListener(androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener);
            this.egeRe.setOnClickListener(androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener);
            this.orderRe.setOnClickListener(androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener);
            this.tanxianRe.setOnClickListener(androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener);
            this.welletRe.setOnClickListener(androidViewViewOnClickAndroidDatabindingsCommonAdapterViewBindingAdapterOnClickListenerimplHandlersOnclickViewAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is set only through setValue.
         */
        private MainActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to MainActivity.onclick, so one method handles all five
            // containers and can tell them apart by the view.
            this.value.onclick(arg0); 
        }
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_main and build the binding that matches the
        // layout, so it can be attached to the given parent.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the result through
        // bind.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, including one with a null tag,
        // throws before any casting happens.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
