/*
 * Holds the views of one trace-row layout and copies the ftime and context fields of a TraceDtail
 * into two of its TextViews. Callers get an instance from inflate or bind, then pass the row data
 * to setItem, or to setVariable with id 35. setItem and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the same lock, and
 * rewrites both texts whenever either bit is set.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LogisticsResponseBean.DataBean.TraceDtail;

public class ItemLogistacalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array. Slots 3 to 8 are views found by id
        // only, while slots 0 to 2 are the root and the two TextViews that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dian, 3);
        sViewsWithIds.put(R.id.buttom_txt, 4);
        sViewsWithIds.put(R.id.top_txt, 5);
        sViewsWithIds.put(R.id.dian_re, 6);
        sViewsWithIds.put(R.id.dian_img, 7);
        sViewsWithIds.put(R.id.velua_re, 8);
    }

    @NonNull
    public final TextView buttomTxt;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final RelativeLayout dian;
    @NonNull
    public final ImageView dianImg;
    @NonNull
    public final RelativeLayout dianRe;
    /**
     * Bit 1 means the item was replaced and bit 2 means a full rebind was requested; mask 3 tests
     * for either. The field initializer runs before the constructor body, so invalidateAll there
     * replaces -1 with 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TraceDtail mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView topTxt;
    @NonNull
    public final RelativeLayout veluaRe;

    public ItemLogistacalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 9 covers indices 0 to 8, all read below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttomTxt = (TextView) bindings[4];
        this.contentTxt = (TextView) bindings[1];
        // The tags of the views that take bound values are cleared once those views have been
        // located.
        this.contentTxt.setTag(null);
        this.dian = (RelativeLayout) bindings[3];
        this.dianImg = (ImageView) bindings[7];
        this.dianRe = (RelativeLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        this.topTxt = (TextView) bindings[5];
        this.veluaRe = (RelativeLayout) bindings[8];
        setRootTag(root);
        // Forces the first executeBindings to write both texts even before any item is set; with
        // no item both are set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for variable id 35, which is routed to setItem. Any other id leaves the
     * binding unchanged and returns false. A value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setItem((TraceDtail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock and only the dirty bit is set inside it. The views
     * change only when the base class later runs executeBindings.
     */
    public void setItem(@Nullable TraceDtail Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TraceDtail getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String time2;
        String contextjava_lang_String = null;
        synchronized (this) {
            // Reading and clearing the flags in one synchronized block means a setItem that
            // arrives while the rest of this method runs marks the binding dirty again instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TraceDtail item = this.mItem;
        // With no item both strings stay null. For example, setItem(null) sets bit 1, so
        // contentTxt and time are both set to null.
        if ((dirtyFlags & 3) == 0 || item == null) {
            time2 = null;
        } else {
            time2 = item.ftime;
            contextjava_lang_String = item.context;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentTxt, contextjava_lang_String);
            TextViewBindingAdapter.setText(this.time, time2);
        }
    }

    @NonNull
    public static ItemLogistacalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogistacalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLogistacalBinding) DataBindingUtil.inflate(inflater, R.layout.item_logistacal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLogistacalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogistacalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_logistacal, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLogistacalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogistacalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted. Any other tag, including
        // null, raises a RuntimeException that names the tag.
        if ("layout/item_logistacal_0".equals(view.getTag())) {
            return new ItemLogistacalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
