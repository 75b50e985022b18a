/*
 * Binds the activity_egglog layout and keeps one text view in step with a String variable.
 * setValue stores the text, sets bit 0x2 and requests a rebind. executeBindings later copies
 * mValue into mboundView1 when that bit or the full-invalidate bit 0x4 is set. The int type
 * variable is only stored. The constructor maps views from a static id table, and each inflate and
 * bind overload reaches it after the layout tag check.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityEgglogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are absent from this table because those views carry binding tags, and
     * mapBindings finds them by tag while it finds the rest by id. The constructor's 11 is the
     * highest slot, 10, plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.null_view, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.srcollview, 6);
        sViewsWithIds.put(R.id.redRl, 7);
        sViewsWithIds.put(R.id.numbertips_txt, 8);
        sViewsWithIds.put(R.id.header_stv, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }
    // views
    @NonNull
    public final SuperTextView headerStv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    public final View nullView;
    @NonNull
    public final TextView numbertipsTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final LinearLayout redRl;
    @NonNull
    public final CustomerNestedScrollView srcollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    // variables
    @Nullable
    private int mType;
    @Nullable
    private String mValue;
    /**
     * Bit 0x2 means the value changed and bit 0x4 means a full rebind. Starting at -1 sets every
     * bit until invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEgglogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.headerStv = (SuperTextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the root and on slots 1 and 2 removes the lookup tags once these
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nullView = (View) bindings[3];
        this.numbertipsTxt = (TextView) bindings[8];
        this.recyclerview = (RecyclerView) bindings[10];
        this.redRl = (LinearLayout) bindings[7];
        this.srcollview = (CustomerNestedScrollView) bindings[6];
        this.statusView = (View) bindings[4];
        this.toolbar = (CenteredTitleBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits one bit above the value bit, so the 0x6 mask in executeBindings catches
                // either cause.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 82 is cast to Integer and unboxed for setType, so null for that id throws
        // NullPointerException. Id 85 takes a String or null, and every other id returns false.
        if (82 == variableId) {
            setType((Integer) variable);
        }
        else if (85 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the int only: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mType.
     */
    public void setType(int Type) {
        this.mType = Type;
    }
    public int getType() {
        return mType;
    }
    /**
     * The bit is set under the lock before the rebind is requested, so the pass that runs sees it.
     * For example, flags of 0 become 0x2, and 0x2 & 0x6 is non-zero, so the text is applied.
     * notifyPropertyChanged(85) then informs any callbacks registered on this binding.
     */
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public String getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setValue that lands after this point
            // keeps its bit for another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mValue is read after the lock is released. A setValue racing with this pass can
        // therefore have its newer text shown here and still leave its 0x2 bit for one more pass.
        java.lang.String valueMboundView1 = mValue;

        // Right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the text is set even
        // when setValue was never called, in which case mValue is null.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valueMboundView1);
        }
    }
    @NonNull
    public static ActivityEgglogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEgglogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_egglog, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEgglogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEgglogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fixed layout and creates its binding, which makes this cast
        // hold.
        return (ActivityEgglogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_egglog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEgglogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEgglogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including one with no tag at all, is rejected
        // with a RuntimeException that shows the tag found.
        if (!"layout/activity_egglog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEgglogBinding(bindingComponent, view);
    }
}
