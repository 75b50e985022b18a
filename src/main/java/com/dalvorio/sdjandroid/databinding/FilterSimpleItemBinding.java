/*
 * Binds a row of five SuperTextView filter options to one observable FilterSimpleBean. Entry i of
 * its filters array becomes the left text of filter i, and its currentSelect index decides which
 * option gets the selected color and drawable while the rest get the unselected pair. setItem
 * subscribes to the bean through updateRegistration, so later property notifications come back
 * through onFieldChange and onChangeItem as dirty bits. executeBindings reads those bits to
 * rebuild only what changed: a currentSelect change refreshes colors and icons, while a new bean
 * or an all-properties change also rewrites the five labels.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;
import com.dalvorio.sdjandroid.model.binding.FilterSimpleBean;

public class FilterSimpleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SuperTextView filter0;
    @NonNull
    public final SuperTextView filter1;
    @NonNull
    public final SuperTextView filter2;
    @NonNull
    public final SuperTextView filter3;
    @NonNull
    public final SuperTextView filter4;
    // variables
    @Nullable
    private FilterSimpleBean mItem;

    public FilterSimpleItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 reserves one observable-field slot, which setItem fills with the bean at local id
        // 0.
        super(component, view, 1);
        // Six slots: 0 is the root LinearLayout and 1 to 5 are the filters in order.
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.filter0 = (SuperTextView) bindings[1];
        this.filter0.setTag(null);
        this.filter1 = (SuperTextView) bindings[2];
        this.filter1.setTag(null);
        this.filter2 = (SuperTextView) bindings[3];
        this.filter2.setTag(null);
        this.filter3 = (SuperTextView) bindings[4];
        this.filter3.setTag(null);
        this.filter4 = (SuperTextView) bindings[5];
        this.filter4.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starts with bit 0x4, so the first pass writes all texts, colors and icons even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work means only that this binding's own bits are
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // 35: item
        if (35 == variableId) {
            setItem((FilterSimpleBean) data);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilterSimpleBean Item) {
        // Moves the listener from the previous bean to the new one, or drops it for null, so only
        // the current bean's notifications mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects every block in executeBindings, so labels, colors and icons are all
            // rebuilt for a new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public FilterSimpleBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bean registered in setItem, the only id ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilterSimpleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilterSimpleBean Item, int fieldId) {
        // 0: all properties, 15: currentSelect
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    // Only currentSelect changed, so bit 0x2 leaves the label text untouched and
                    // refreshes just the colors and icons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared while locked; a notification during this pass sets them again and
            // causes another pass.
            mDirtyFlags = 0;
        }
        FilterSimpleBean item = mItem;
        String filterText0 = null;
        String filterText1 = null;
        String filterText2 = null;
        String filterText3 = null;
        String filterText4 = null;
        int textColor0 = 0;
        int textColor1 = 0;
        int textColor2 = 0;
        int textColor3 = 0;
        int textColor4 = 0;
        Drawable rightIcon0 = null;
        Drawable rightIcon1 = null;
        Drawable rightIcon2 = null;
        Drawable rightIcon3 = null;
        Drawable rightIcon4 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Labels depend only on the bean itself, so a pure currentSelect change (0x2) skips
            // this block.
            if ((dirtyFlags & 0x5L) != 0) {
                String[] filters = item != null ? item.filters : null;
                if (filters != null) {
                    // getFromArray returns null for an index outside the array, so a filters array
                    // shorter than five leaves the remaining labels null instead of throwing.
                    filterText3 = getFromArray(filters, 3);
                    filterText0 = getFromArray(filters, 0);
                    filterText2 = getFromArray(filters, 2);
                    filterText4 = getFromArray(filters, 4);
                    filterText1 = getFromArray(filters, 1);
                }
            }

            // A null bean counts as index 0, so filter0 is shown selected; an index outside 0 to 4
            // leaves every option unselected.
            int currentSelect = item != null ? item.getCurrentSelect() : 0;
            boolean selected0 = currentSelect == 0;
            boolean selected1 = currentSelect == 1;
            boolean selected2 = currentSelect == 2;
            boolean selected3 = currentSelect == 3;
            boolean selected4 = currentSelect == 4;

            // the selected filter gets a dark text and the check icon
            textColor1 = selected1 ? getColorFromResource(filter1, R.color.color222222)
                    : getColorFromResource(filter1, R.color.c999999);
            // Example: currentSelect 1 gives filter1 color222222 with jilugou, and every other
            // filter c999999 with tranbg.
            rightIcon1 = selected1 ? getDrawableFromResource(filter1, R.drawable.jilugou)
                    : getDrawableFromResource(filter1, R.drawable.tranbg);
            textColor4 = selected4 ? getColorFromResource(filter4, R.color.color222222)
                    : getColorFromResource(filter4, R.color.c999999);
            rightIcon4 = selected4 ? getDrawableFromResource(filter4, R.drawable.jilugou)
                    : getDrawableFromResource(filter4, R.drawable.tranbg);
            textColor2 = selected2 ? getColorFromResource(filter2, R.color.color222222)
                    : getColorFromResource(filter2, R.color.c999999);
            rightIcon2 = selected2 ? getDrawableFromResource(filter2, R.drawable.jilugou)
                    : getDrawableFromResource(filter2, R.drawable.tranbg);
            rightIcon0 = selected0 ? getDrawableFromResource(filter0, R.drawable.jilugou)
                    : getDrawableFromResource(filter0, R.drawable.tranbg);
            textColor0 = selected0 ? getColorFromResource(filter0, R.color.color222222)
                    : getColorFromResource(filter0, R.color.c999999);
            textColor3 = selected3 ? getColorFromResource(filter3, R.color.color222222)
                    : getColorFromResource(filter3, R.color.c999999);
            rightIcon3 = selected3 ? getDrawableFromResource(filter3, R.drawable.jilugou)
                    : getDrawableFromResource(filter3, R.drawable.tranbg);
        }
        // Uses the same 0x7 mask as the computing block, so colors and icons are written exactly
        // when they were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            SuperTextAdapter.adapterLeftTextColor(this.filter0, textColor0);
            SuperTextAdapter.adapterRightIcon(this.filter0, rightIcon0);
            SuperTextAdapter.adapterLeftTextColor(this.filter1, textColor1);
            SuperTextAdapter.adapterRightIcon(this.filter1, rightIcon1);
            SuperTextAdapter.adapterLeftTextColor(this.filter2, textColor2);
            SuperTextAdapter.adapterRightIcon(this.filter2, rightIcon2);
            SuperTextAdapter.adapterLeftTextColor(this.filter3, textColor3);
            SuperTextAdapter.adapterRightIcon(this.filter3, rightIcon3);
            SuperTextAdapter.adapterLeftTextColor(this.filter4, textColor4);
            SuperTextAdapter.adapterRightIcon(this.filter4, rightIcon4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes null for every label when the bean or its filters array is null, since the
            // texts keep their initial null.
            SuperTextAdapter.adapterLeftString(this.filter0, filterText0);
            SuperTextAdapter.adapterLeftString(this.filter1, filterText1);
            SuperTextAdapter.adapterLeftString(this.filter2, filterText2);
            SuperTextAdapter.adapterLeftString(this.filter3, filterText3);
            SuperTextAdapter.adapterLeftString(this.filter4, filterText4);
        }
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding typed for it, using the
        // given parent and attach choice.
        return (FilterSimpleItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_simple_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.filter_simple_item, null, false), component);
    }

    @NonNull
    public static FilterSimpleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSimpleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged for filter_simple_item matches the six-slot mapping; any other view
        // throws before construction.
        if (!"layout/filter_simple_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterSimpleItemBinding(component, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.currentSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
