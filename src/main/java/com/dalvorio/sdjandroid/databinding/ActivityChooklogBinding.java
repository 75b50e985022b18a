/*
 * Binds the activity_chooklog layout. Two strings, value and sellvalue, are pushed into two text
 * views, and about twenty other views are only located and exposed. Setters store a value, set its
 * dirty bit under the instance lock, notify the property id and request a rebind. executeBindings
 * later takes and clears the flags and updates only the text views whose bits, or the full-refresh
 * bit, are set. Callers can reach the same setters through setVariable with the numeric ids 82, 85
 * and 66. The type setter is the exception: it stores a field that nothing else reads.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityChooklogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 20 are found by id. The highest slot, 20, gives the size of 21 passed to
        // mapBindings. Slots 0 to 4 have no entry here, so mapBindings finds those views by their
        // binding tags instead.
        sViewsWithIds.put(R.id.nullget_view, 5);
        sViewsWithIds.put(R.id.nullsekk_view, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.get_txt, 9);
        sViewsWithIds.put(R.id.sell_txt, 10);
        sViewsWithIds.put(R.id.srcollview, 11);
        sViewsWithIds.put(R.id.redRl, 12);
        sViewsWithIds.put(R.id.yongyou_txt, 13);
        sViewsWithIds.put(R.id.title_txt, 14);
        sViewsWithIds.put(R.id.getrecyclerview, 15);
        sViewsWithIds.put(R.id.sellsrcollview, 16);
        sViewsWithIds.put(R.id.sellredRl, 17);
        sViewsWithIds.put(R.id.sellyongyou_txt, 18);
        sViewsWithIds.put(R.id.selltitle_txt, 19);
        sViewsWithIds.put(R.id.sellrecyclerview, 20);
    }

    @NonNull
    public final RelativeLayout getRe;
    @NonNull
    public final TextView getTxt;
    @NonNull
    public final RecyclerView getrecyclerview;
    @Nullable
    public final View nullgetView;
    @Nullable
    public final View nullsekkView;
    @NonNull
    public final LinearLayout redRl;
    @NonNull
    public final RelativeLayout sellRe;
    @NonNull
    public final TextView sellTxt;
    @NonNull
    public final RecyclerView sellrecyclerview;
    @NonNull
    public final LinearLayout sellredRl;
    @NonNull
    public final CustomerNestedScrollView sellsrcollview;
    @NonNull
    public final SuperTextView selltitleTxt;
    @NonNull
    public final TextView sellyongyouTxt;
    @NonNull
    public final CustomerNestedScrollView srcollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final SuperTextView titleTxt;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView yongyouTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView3;
    /**
     * Bit 0x2 marks value, 0x4 marks sellvalue and 0x8 marks a full refresh. Starting at -1 sets
     * every bit, so the first executeBindings updates both texts.
     */
    private long mDirtyFlags = -1L;
    /**
     * Set through setType, but no flag, notification or view ever depends on it.
     */
    @Nullable
    private int mType;
    @Nullable
    private String mValue;
    @Nullable
    private String mSellvalue;

    public ActivityChooklogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Slots 0 to 4 were matched by tag, so each of their tags is cleared after capture. The
        // views matched by id keep their tags.
        this.getRe = (RelativeLayout) bindings[2];
        this.getRe.setTag(null);
        this.getTxt = (TextView) bindings[9];
        this.getrecyclerview = (RecyclerView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nullgetView = (View) bindings[5];
        this.nullsekkView = (View) bindings[6];
        this.redRl = (LinearLayout) bindings[12];
        this.sellRe = (RelativeLayout) bindings[4];
        this.sellRe.setTag(null);
        this.sellTxt = (TextView) bindings[10];
        this.sellrecyclerview = (RecyclerView) bindings[20];
        this.sellredRl = (LinearLayout) bindings[17];
        this.sellsrcollview = (CustomerNestedScrollView) bindings[16];
        this.selltitleTxt = (SuperTextView) bindings[19];
        this.sellyongyouTxt = (TextView) bindings[18];
        this.srcollview = (CustomerNestedScrollView) bindings[11];
        this.statusView = (View) bindings[7];
        this.titleTxt = (SuperTextView) bindings[14];
        this.toolbar = (CenteredTitleBar) bindings[8];
        this.yongyouTxt = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses only bit 0x8. Both masks in executeBindings include this
            // bit, so both texts refresh.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 85 and 66 are the same ids that setValue and setSellvalue pass to
        // notifyPropertyChanged. The Integer cast is unboxed for setType, so a null value throws
        // NullPointerException and a non-Integer value throws ClassCastException.
        if (82 == variableId) {
            setType((Integer) variable);
        } else if (85 == variableId) {
            setValue((String) variable);
        } else if (66 == variableId) {
            setSellvalue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setType(int Type) {
        // Only the field changes. No dirty bit is set and no rebind is requested, so the layout
        // does not react.
        this.mType = Type;
    }

    public int getType() {
        return mType;
    }

    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        // The bit is set before requestRebind so that the scheduled executeBindings sees it. The
        // lock matches the one used when the flags are cleared.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public void setSellvalue(@Nullable String Sellvalue) {
        this.mSellvalue = Sellvalue;
        // Sets bit 0x4, which only the mask 0xc in executeBindings tests, so just the sell text
        // view is refreshed.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public String getSellvalue() {
        return mSellvalue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs after that point
        // sets its bit again and requests another rebind, so its change is picked up next time.
        java.lang.String value = mValue;
        java.lang.String sellvalue = mSellvalue;
        // 0xa is 0x2 or 0x8. After setValue alone the flags are 0x2, so 0x2 & 0xa = 0x2 updates
        // mboundView1, while 0x2 & 0xc = 0 leaves mboundView3 unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value);
        }
        // 0xc is 0x4 or 0x8, so this runs after setSellvalue or a full invalidation. A null
        // sellvalue is still passed to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sellvalue);
        }
    }

    @NonNull
    public static ActivityChooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooklogBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_chooklog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.activity_chooklog, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooklogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooklogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_chooklog_0" is accepted. A missing or different tag
        // throws a RuntimeException.
        if (!"layout/activity_chooklog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooklogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): value
        flag 2 (0x4L): sellvalue
        flag 3 (0x8L): null
    flag mapping end*/
}
