/*
 * Binds the card detail screen's views to three values (a title string, a SingleCardItem and an
 * Integer level) and to an included layout_card binding. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, pushes only the outputs whose masks match, and then runs the included
 * binding. The included binding shares this object's invalidation, pending check and lifecycle
 * owner. Views are looked up once in the constructor, and bind first checks that the root view
 * carries the expected layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityCardDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count passed to mapBindings. Slot 1 (cardLayout) hosts the
        // included layout_card, and that layout's binding is placed in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card"},
            new int[] {4},
            new int[] {com.dalvorio.sdjandroid.R.layout.layout_card});
        // Views that have ids but no bound expressions get fixed slots 5 to 9, and the constructor
        // reads them back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 5);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.toolbar, 6);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_transfer, 7);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_sell, 8);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.list, 9);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout cardLayout;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardBinding cardBinding;
    @NonNull
    private final android.widget.TextView htmlView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvSell;
    @NonNull
    public final android.widget.TextView tvTransfer;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.SingleCardItem mData;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.Integer mLevel;

    public ActivityCardDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root once and fills an array indexed by slot. Every cast below
        // relies on the slot numbers set in the static block, so the layout and those numbers must
        // change together or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only views that carry bound expressions get their tag cleared here. Views known only by
        // id, such as list, statusView, toolbar, tvSell and tvTransfer, keep their tags.
        this.rootLayout.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.cardBinding = (com.dalvorio.sdjandroid.databinding.LayoutCardBinding) bindings[4];
        // Registers cardBinding as a child of this binding. It is later brought up to date through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.cardBinding);
        this.htmlView = (android.widget.TextView) bindings[2];
        this.htmlView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.statusView = (android.view.View) bindings[5];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[6];
        this.tvSell = (android.widget.TextView) bindings[8];
        this.tvTransfer = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty before any setter runs. The first pass therefore binds all
        // outputs, with null variables: htmlView still gets a formatted string built from a null
        // quantity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x8 appears in
                // every mask in executeBindings (0x9, 0xa and 0xc), so all three output groups
                // rebind.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full refresh reaches the included card layout
        // too.
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use for the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter. An unknown id changes nothing and returns
     * false. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setData((com.dalvorio.sdjandroid.module.card.data.SingleCardItem) variable);
        }
        else if (39 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setTitle("A") sets bit 0x1. Only the mask 0x9 matches it, so the next pass
     * updates titleView and leaves the card and html views alone.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The flag update is locked because executeBindings reads and clears the flags under
            // the same lock. The field itself is assigned before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x2 feeds the mask 0xa, which refreshes the card color, the card face and the quantity
     * text together. A null Data sets all three from null values.
     */
    public void setData(@Nullable com.dalvorio.sdjandroid.module.card.data.SingleCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.card.data.SingleCardItem getData() {
        return mData;
    }
    /**
     * Bit 0x4 only meets the mask 0xc, so only cardBinding.setLevel runs on the next pass.
     */
    public void setLevel(@Nullable java.lang.Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getLevel() {
        return mLevel;
    }
    /**
     * Forwards the same owner to the included binding, so both bindings use it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: the super constructor was given 0 observed local fields, so no field change
     * needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock: a setter that runs during this pass sets fresh bits for
        // the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released, so each one is read once and this pass
        // uses that value.
        java.lang.String title = mTitle;
        com.dalvorio.sdjandroid.module.card.data.SingleCardItem data = mData;
        java.lang.String dataCardColor = null;
        java.lang.String htmlViewResourcesGetStringR0IndexPar = null;
        java.lang.Integer level = mLevel;
        java.lang.String dataCardQty = null;
        java.lang.String dataCardFace = null;

        // The mask 0xa is the data bit or the full-invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data, color, quantity and face stay null, but the html string below is
                // still built.
                if (data != null) {
                    dataCardColor = data.getCard_color();
                    dataCardQty = data.getCard_qty();
                    dataCardFace = data.getCard_face();
                }

                // Formats num_mid_orange with an empty first argument, the quantity and the piece
                // string. Passing a null quantity still produces a string rather than skipping the
                // view.
                htmlViewResourcesGetStringR0IndexPar = htmlView.getResources().getString(R.string.num_mid_orange, "", dataCardQty, htmlView.getResources().getString(R.string.piece));
        }


        if ((dirtyFlags & 0xaL) != 0) {

            this.cardBinding.setColor(dataCardColor);
            this.cardBinding.setFace(dataCardFace);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.htmlView, htmlViewResourcesGetStringR0IndexPar);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardBinding.setLevel(level);
        }
        // The mask 0x9 is the title bit or the full-invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs after the child's setters above, so the included layout shows the new color, face
        // and level in the same pass.
        executeBindingsOn(cardBinding);
    }

    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_card_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag (a null tag included) throws
        // RuntimeException before any view is mapped.
        if (!"layout/activity_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): data
        flag 2 (0x4L): level
        flag 3 (0x8L): null
    flag mapping end*/
}
