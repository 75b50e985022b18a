/*
 * Binds the fragment_richbuy layout to a RichBuyFragment variable and exposes its views as fields.
 * The bind factories check the root's tag and then call the constructor. The constructor maps the
 * view tree into an array of slots, copies each slot into its field, attaches the binding to the
 * root and marks everything dirty. No view here reads the variable, so setting it changes nothing
 * on screen, and a rebind only clears the dirty flags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.RichBuyFragment;

public class FragmentRichbuyBinding extends ViewDataBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, slots 1 to 11; slot 0 holds
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tab_re, 2);
        sViewsWithIds.put(R.id.rich_number_re, 3);
        sViewsWithIds.put(R.id.rich_number_txt, 4);
        sViewsWithIds.put(R.id.rich_number_img, 5);
        sViewsWithIds.put(R.id.prise_re, 6);
        sViewsWithIds.put(R.id.prise_txt, 7);
        sViewsWithIds.put(R.id.price_img, 8);
        sViewsWithIds.put(R.id.amount_re, 9);
        sViewsWithIds.put(R.id.amount_txt, 10);
        sViewsWithIds.put(R.id.amount_img, 11);
    }
    // views
    @NonNull
    public final ImageView amountImg;
    @NonNull
    public final RelativeLayout amountRe;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView priceImg;
    @NonNull
    public final RelativeLayout priseRe;
    @NonNull
    public final TextView priseTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView richNumberImg;
    @NonNull
    public final RelativeLayout richNumberRe;
    @NonNull
    public final TextView richNumberTxt;
    @NonNull
    public final RelativeLayout tabRe;
    // variables
    @Nullable
    private RichBuyFragment mHandelers;

    public FragmentRichbuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 12 slots: index 0 plus the 11 ids mapped above. Each field below takes the slot
        // its id was given, so an id moved in the map without changing its cast here would assign
        // the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.amountImg = (ImageView) bindings[11];
        this.amountRe = (RelativeLayout) bindings[9];
        this.amountTxt = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the slot 0 view once it has been mapped. bind tests that tag,
        // so handing this same view to bind again fails its check.
        this.mboundView0.setTag(null);
        this.priceImg = (ImageView) bindings[8];
        this.priseRe = (RelativeLayout) bindings[6];
        this.priseTxt = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[1];
        this.richNumberImg = (ImageView) bindings[5];
        this.richNumberRe = (RelativeLayout) bindings[3];
        this.richNumberTxt = (TextView) bindings[4];
        this.tabRe = (RelativeLayout) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit used here. It replaces the all-ones start value of
                // mDirtyFlags, and hasPendingBindings reports true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setHandelers((RichBuyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, since no view reads
     * it.
     */
    public void setHandelers(@Nullable RichBuyFragment Handelers) {
        this.mHandelers = Handelers;
    }
    @Nullable
    public RichBuyFragment getHandelers() {
        return mHandelers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRichbuyBinding)DataBindingUtil.<FragmentRichbuyBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.fragment_richbuy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.fragment_richbuy, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRichbuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRichbuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared to null, fails here
        // with a RuntimeException naming the tag found.
        if (!"layout/fragment_richbuy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRichbuyBinding(bindingComponent, view);
    }

    // no observable fields are bound
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }
}
