/*
 * Binds a FullLevelItem to the item_level layout and its included layout_card_mid. The item's
 * enable flag drives the enabled state of the connector lines and point view and is passed to the
 * level, text and card styling, while colour, face, level number, content and state fill the rest.
 * With a single variable, mDirtyFlags uses just 0x1 for a new item and 0x2 for full invalidation.
 * executeBindings snapshots and clears those bits under the lock, writes every value when either
 * is set, and then rebinds the included card.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem;

public class ItemLevelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; layout_card_mid is included inside lytCard (slot 4) and fills slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"layout_card_mid"},
            new int[] {9},
            new int[] {R.layout.layout_card_mid});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardMidBinding cardMid;
    @NonNull
    private final android.widget.TextView levelNumber;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private FullLevelItem mItem;

    @NonNull
    public final android.widget.TextView lineBottom;
    @NonNull
    public final android.widget.TextView lineTop;
    @NonNull
    public final android.widget.LinearLayout lytCard;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView viewPoint;


    /**
     * -1 sets both bits so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 viewPoint, 2 lineTop, 3 lineBottom, 4 lytCard, 5 tvLevel, 6
        // levelNumber, 7 contentText, 8 iconView, 9 included card.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.lineBottom = (android.widget.TextView) bindings[3];
        this.lineBottom.setTag(null);
        this.lineTop = (android.widget.TextView) bindings[2];
        this.lineTop.setTag(null);
        this.lytCard = (android.widget.LinearLayout) bindings[4];
        this.lytCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardMid = (com.dalvorio.sdjandroid.databinding.LayoutCardMidBinding) bindings[9];
        setContainedBinding(this.cardMid);
        this.levelNumber = (android.widget.TextView) bindings[6];
        this.levelNumber.setTag(null);
        this.contentText = (android.widget.TextView) bindings[7];
        this.contentText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[8];
        this.iconView.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[5];
        this.tvLevel.setTag(null);
        this.viewPoint = (android.widget.TextView) bindings[1];
        this.viewPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask so all values are rewritten; the included card is
                // invalidated as well.
                mDirtyFlags = 0x2L;
        }
        cardMid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included card counts as pending here even when this binding's
        // flags are clear.
        if (cardMid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 35 is accepted; any other id, including 51, which ItemJokerBinding uses for
            // its listener, returns false.
            if (35 == variableId) {
                setItem((FullLevelItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable FullLevelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public FullLevelItem getItem() {
        return mItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardMid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter running during this pass sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemState = 0;
        boolean itemStateNotZero = false;
        int itemCardLevel = 0;
        java.lang.String itemCardFace = null;
        java.lang.String itemContent = null;
        java.lang.String itemCardColor = null;
        com.dalvorio.sdjandroid.module.card.data.FullLevelItem item = mItem;
        boolean itemEnable = false;

        // Either a new item (0x1) or full invalidation (0x2) triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the defaults stand: enable false, card level 0, state 0 and
                // null strings, so the lines and point view get setEnabled(false) and each adapter
                // receives false.
                if (item != null) {
                    // read item.cardFace
                    itemCardFace = item.getCard_face();
                    // read item.state
                    itemState = item.getState();
                    // read item.cardLevel
                    itemCardLevel = item.getCard_level();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.cardColor
                    itemCardColor = item.getCard_color();
                    // read item.enable
                    itemEnable = item.getEnable();
                }


                // read item.state != 0
                itemStateNotZero = (itemState) != (0);
        }
        // Example: state 2 makes itemStateNotZero true and state 0 makes it false; that boolean is
        // what adaptIsGone receives for iconView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lineBottom.setEnabled(itemEnable);
            this.lineTop.setEnabled(itemEnable);
            this.cardMid.setColor(itemCardColor);
            this.cardMid.setEnable(itemEnable);
            this.cardMid.setFace(itemCardFace);
            // The level number is passed to CustomAdapter together with enable rather than set as
            // plain text.
            com.dalvorio.sdjandroid.common.adapter.CustomAdapter.adaptCardLevel(this.levelNumber, itemCardLevel, itemEnable);
            // contentText receives its text first, and TextAdapter is then called on the same view
            // with the enable flag.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            com.dalvorio.sdjandroid.common.adapter.TextAdapter.adaptValueEnable(this.contentText, itemEnable);
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adaptIsGone(this.iconView, itemStateNotZero);
            com.dalvorio.sdjandroid.common.adapter.TextAdapter.adaptTitleEnable(this.tvLevel, itemEnable);
            this.viewPoint.setEnabled(itemEnable);
        }
        // Always runs the included card's pending bindings, even when this pass changed nothing
        // here.
        executeBindingsOn(cardMid);
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLevelBinding)android.databinding.DataBindingUtil.<ItemLevelBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_level, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind's tag check.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_level, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLevelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag isn't this layout's variant 0 tag throws before a binding is built.
        if (!"layout/item_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelBinding(bindingComponent, view);
    }
}
