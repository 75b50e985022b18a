/*
 * Binds a JokerItem and a click listener to the item_joker layout, which holds four text views, a
 * clickable root LinearLayout and an included layout_card_small binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and writes only the values they select into the views. Null
 * item strings are shown as "--", while the card colour and face are passed unchanged to the
 * included binding, which is rebound at the end of every pass. Instances come from the static
 * inflate and bind methods, and bind rejects any view whose tag doesn't name this layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.JokerItem;

public class ItemJokerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: layout_card_small is included inside slot 0 (the root layout) and
        // fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_small"},
            new int[] {5},
            new int[] {R.layout.layout_card_small});
        // No view here is located by id, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    /**
     * Binding for the included small card; its own pending state also counts toward
     * hasPendingBindings here.
     */
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding cardSmall;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView pokerTitle;
    @NonNull
    private final android.widget.TextView auctionTime;
    @NonNull
    private final android.widget.TextView auctionTitle;
    /**
     * Shows the item's auction price, or "--" when that price is null.
     */
    @NonNull
    public final android.widget.TextView tvPrice;
    @Nullable
    private JokerItem mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * Bit 0x1 marks a new item, 0x2 a new click listener and 0x4 a full invalidation; starting at
     * -1 sets every bit so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemJokerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Slots in bindings: 0 root layout, 1 poker title, 2 auction time, 3 price, 4 auction
        // title, 5 the included card.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardSmall = (com.dalvorio.sdjandroid.databinding.LayoutCardSmallBinding) bindings[5];
        // Links the included card binding to this one as its parent.
        setContainedBinding(this.cardSmall);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view for binding; the
        // same is done for each bound view below.
        this.rootLayout.setTag(null);
        this.pokerTitle = (android.widget.TextView) bindings[1];
        this.pokerTitle.setTag(null);
        this.auctionTime = (android.widget.TextView) bindings[2];
        this.auctionTime.setTag(null);
        this.auctionTitle = (android.widget.TextView) bindings[4];
        this.auctionTitle.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written into the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so text, card and listener are all reapplied.
                mDirtyFlags = 0x4L;
        }
        // The included card is invalidated too so its colour and face are rewritten on the next
        // pass.
        cardSmall.invalidateAll();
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
        // own flags are clear.
        if (cardSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 35 takes a JokerItem and 51 an OnClickListener; a value of the wrong type fails
            // the cast with ClassCastException, and any other id returns false with no state
            // changed.
            if (35 == variableId) {
                setItem((JokerItem) variable);
            }
            else if (51 == variableId) {
                setOnClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable JokerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass leaves the click listener untouched
            // unless 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id setVariable uses, then asks for a deferred rebind
        // rather than binding at once.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public JokerItem getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPokerFace42 = null;
        java.lang.String itemPokerColor22 = null;
        java.lang.String itemAuctionTime7 = null;
        boolean itemAuctionTime7EmptyString = false;
        boolean itemAuctionTitle0EmptyString = false;
        java.lang.String itemPokerTitle3 = null;
        boolean itemPokerTitle3EmptyString3 = false;
        java.lang.String stringValue = null;
        java.lang.String itemAuctionPrice11EmptyString = null;
        boolean itemAuctionPrice11EmptyString1 = false;
        // Item and listener are read once into locals so the whole pass works from one snapshot.
        com.dalvorio.sdjandroid.module.card.data.JokerItem item = mItem;
        java.lang.String itemAuctionTime7EmptyString1 = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemAuctionTitle0 = null;

        // Runs when the item changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every string stays null, so all four text views end up showing
                // "--" and the card receives null colour and face.
                if (item != null) {
                    // read item.pokerFace
                    itemPokerFace42 = item.getPoker_face();
                    // read item.auctionPrice
                    itemAuctionPrice11EmptyString = item.getAuction_price();
                    // read item.pokerColor
                    itemPokerColor22 = item.getPoker_color();
                    // read item.pokerTitle
                    itemPokerTitle3 = item.getPoker_title();
                    // read item.auctionTime
                    itemAuctionTime7 = item.getAuction_time();
                    // read item.auctionTitle
                    itemAuctionTitle0 = item.getAuction_title();
                }


                // read item.auctionPrice == null
                itemAuctionPrice11EmptyString1 = (itemAuctionPrice11EmptyString) == (null);
                // read item.pokerTitle == null
                itemPokerTitle3EmptyString3 = (itemPokerTitle3) == (null);
                // read item.auctionTime == null
                itemAuctionTime7EmptyString = (itemAuctionTime7) == (null);
                // read item.auctionTitle == null
                itemAuctionTitle0EmptyString = (itemAuctionTitle0) == (null);
            // Records in the local flags which side of the null check the price took: 0x400 for
            // null, 0x200 otherwise; the title, time and auction title use 0x40/0x20, 0x100/0x80
            // and 0x10/0x8 in the same way.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAuctionPrice11EmptyString1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPokerTitle3EmptyString3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAuctionTime7EmptyString) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAuctionTitle0EmptyString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.auctionPrice == null ? "--" : item.auctionPrice
                itemAuctionPrice11EmptyString = (itemAuctionPrice11EmptyString1) ? ("--") : (itemAuctionPrice11EmptyString);
                // read item.pokerTitle == null ? "--" : item.pokerTitle
                stringValue = (itemPokerTitle3EmptyString3) ? "--" : itemPokerTitle3;
                // read item.auctionTime == null ? "--" : item.auctionTime
                itemAuctionTime7EmptyString1 = itemAuctionTime7EmptyString ? "--" : itemAuctionTime7;
                // read item.auctionTitle == null ? "--" : item.auctionTitle
                itemAuctionTitle0 = (itemAuctionTitle0EmptyString) ? "--" : itemAuctionTitle0;
        }

        // Example: an item with a null auction price and an auction title of "Ace" puts "--" into
        // tvPrice and "Ace" into auctionTitle.
        if ((dirtyFlags & 0x5L) != 0) {
            // Colour and face are passed as read, without the "--" substitution the text views
            // get.
            this.cardSmall.setColor(itemPokerColor22);
            this.cardSmall.setFace(itemPokerFace42);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pokerTitle, stringValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTime, itemAuctionTime7EmptyString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTitle, itemAuctionTitle0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemAuctionPrice11EmptyString);
        }
        // The listener is reapplied when it changed (0x2) or on full invalidation; a null listener
        // is applied as well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(onClick);
        }
        // Always runs the included card's pending bindings, even when nothing in this binding
        // changed.
        executeBindingsOn(cardSmall);
    }
    @NonNull
    public static ItemJokerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJokerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_joker under root, attaching the view only when
        // attachToRoot is true.
        return (ItemJokerBinding)android.databinding.DataBindingUtil.<ItemJokerBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_joker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJokerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJokerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind's tag check.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_joker, null, false), bindingComponent);
    }
    @NonNull
    public static ItemJokerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJokerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout at variant 0; any other view, including one with no
        // tag, throws before a binding is built.
        if (!"layout/item_joker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJokerBinding(bindingComponent, view);
    }
}
