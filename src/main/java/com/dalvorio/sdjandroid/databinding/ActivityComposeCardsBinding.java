/*
 * Binds the card composition screen: the caller passes the composable count as a string through
 * setQty, and the next pass writes it into the tagged text view at slot 1. Bit 0x1 marks a qty
 * change and bit 0x2 comes from invalidateAll; executeBindings writes the text when either is set.
 * The quantity input, description, card and compose views are public and handled by the screen
 * itself, not by this binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

/**
 * Binds activity_compose_cards: qty, the number of suites that can be composed, shows beside the
 * card name. Bit 0x1 marks qty and 0x2 a full rebind.
 */
public class ActivityComposeCardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the tagged qty text view, so the ID-found views start at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_card, 4);
        sViewsWithIds.put(R.id.et_card_qty, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_compose, 7);
    }
    /**
     * All bits set until the first pass clears them, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etCardQty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvCompose;
    @NonNull
    public final TextView tvDesc;
    /**
     * Kept as a string, so the caller formats the count before passing it.
     */
    @Nullable
    private String mQty;

    public ActivityComposeCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the qty text view and six ID views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etCardQty = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding tags; the root's cleared marker means bind refuses this view a second
        // time.
        this.mboundView1.setTag(null);
        this.statusView = (View) bindings[2];
        this.toolbar = (CenteredTitleBar) bindings[3];
        this.tvCard = (TextView) bindings[4];
        this.tvCompose = (TextView) bindings[7];
        this.tvDesc = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x2; the 0x3 test still lets it redraw with the current
            // mQty.
            mDirtyFlags = 0x2L;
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
        // Only id 58 is accepted; a value that is not a String throws ClassCastException at the
        // cast.
        if (58 == variableId) {
            setQty((String) variable);
            return true;
        }
        return false;
    }

    public void setQty(@Nullable String Qty) {
        // Written before the flag, so the pass that sees bit 0x1 reads this value.
        this.mQty = Qty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 58; the text itself changes only when the scheduled pass
        // runs.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public String getQty() {
        return mQty;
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
            // Reset under the lock so a setQty arriving mid-pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        String qty = mQty;
        if ((dirtyFlags & 0x3L) != 0) {
            // Written even when qty is null: setQty("3") shows 3, and setQty(null) leaves the view
            // empty after the pass.
            TextViewBindingAdapter.setText(this.mboundView1, qty);
        }
    }

    @NonNull
    public static ActivityComposeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComposeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityComposeCardsBinding>inflate(inflater, R.layout.activity_compose_cards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComposeCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComposeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the XML root's layout params are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_compose_cards, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComposeCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComposeCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's unbound root marker, including null, throws here.
        if (!"layout/activity_compose_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComposeCardsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): qty
        flag 1 (0x2L): null
    flag mapping end*/
}
