/*
 * Binds two String variables to the header texts of a fragment_suit_card tree and exposes the
 * refresh layout and list. setTitle and setNum, also reachable through setVariable with ids 77 and
 * 50, each store their value, OR in their own dirty bit, notify listeners and request a rebind.
 * executeBindings takes and clears the flags under the lock, then sets each text only if its own
 * bit or the full-rebind bit is present, so changing one variable leaves the other text untouched.
 * The static inflate and bind overloads check the root's tag before building the binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_suit_card: the list header shows title and num, the number of full suites held.
 * Bit 0x1 marks title, 0x2 num and 0x4 a full rebind.
 */
public class FragmentSuitCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    /**
     * Every bit is set to begin with; invalidateAll in the constructor then narrows it to 0x4,
     * which both masks in executeBindings include.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final SmartRefreshLayout refresh;
    @Nullable
    private String mTitle;
    /**
     * Both variables stay null until set, so the first rebind writes null to both texts.
     */
    @Nullable
    private String mNum;

    public FragmentSuitCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Tags are cleared on the root and the two bound texts only.
        this.mboundView2.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces pending bits, since 0x4 alone makes both texts update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is tested in turn; a value of another type than String throws ClassCastException
        // at the cast.
        if (77 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (50 == variableId) {
            setNum((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // ORed in, so a pending num change or full rebind survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized (this) {
            // Only bit 0x2 is added, so a rebind for num alone does not rewrite the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public String getNum() {
        return mNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are taken, so a value set in between is shown now
        // and its bit causes one more, repeating rebind.
        String title = mTitle;
        String num = mNum;
        // Example: after setNum("3") alone, dirtyFlags is 0x2; 0x2 & 0x5 is 0 so the title is
        // skipped, and 0x2 & 0x6 is 2 so num is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, num);
        }
    }

    @NonNull
    public static FragmentSuitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSuitCardBinding>inflate(inflater, R.layout.fragment_suit_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSuitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_suit_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSuitCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuitCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with a null tag, throws a RuntimeException showing
        // that tag.
        if (!"layout/fragment_suit_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSuitCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): num
        flag 2 (0x4L): null
    flag mapping end*/
}
