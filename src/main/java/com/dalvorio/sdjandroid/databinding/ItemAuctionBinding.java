/*
 * Binds one AuctionItem to an auction row and to a small card layout included inside it. A caller
 * gets the binding through inflate or bind, then passes an item to setItem or setVariable. Each of
 * these sets a dirty bit and schedules a rebind. executeBindings later reads the item, puts "--"
 * in place of null text fields, and writes text, avatar, visibility and enabled state to the
 * views. The included card binding shares this binding's invalidation, pending check, lifecycle
 * owner and execution pass, and gets the poker color and face on every pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.common.adapter.TextAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionItem;

/**
 * Keeps one reference per bound view, taken from its index in the array returned by mapBindings.
 * Index 3 is public as tvAuction, and index 11 is the nested card binding.
 */
public class ItemAuctionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvAuction;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2. Bit 1 marks a new item and bit 2 a full refresh;
     * executeBindings tests both at once with mask 3.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    /**
     * Binding for the included card layout in slot 11. It is registered with setContainedBinding
     * instead of having a view tag cleared.
     */
    @Nullable
    private final LayoutCardSmallBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.AuctionItem mItem;

    public ItemAuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into 12 slots (indexes 0 to 11). sIncludes says that the card
        // layout included inside the view at index 1 fills slot 11.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LayoutCardSmallBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAuction = (TextView) bindings[3];
        this.tvAuction.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even before an item is set. With no item, every
        // text field shows "--".
        invalidateAll();
    }

    public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding
        // created for its root.
        return (ItemAuctionBinding) DataBindingUtil.inflate(inflater, R.layout.item_auction, root, attachToRoot, bindingComponent);
    }

    public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.item_auction, null, false), bindingComponent);
    }

    public static ItemAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAuctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException that names the tag it found.
        if ("layout/item_auction_0".equals(view.getTag())) {
            return new ItemAuctionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also marks the included card dirty, so a full refresh reaches its views too.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included card still has changes not
        // yet applied.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false and changes nothing. An
        // object that is not an AuctionItem fails the cast with a ClassCastException.
        if (35 == variableId) {
            setItem((AuctionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AuctionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is set under the same lock executeBindings uses to read and clear the flags. A
            // change made during a pass therefore stays set for the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public AuctionItem getItem() {
        return this.mItem;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included card observes with the same lifecycle.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. Any setItem after this point sets a new
        // flag and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuctionItem item = this.mItem;
        // Nonzero when a new item (1) or a full refresh (2) is pending; both cases rebuild every
        // value from the item.
        long itemDirty = dirtyFlags & 3;
        boolean auctionActive = false;
        boolean avatarNotEmpty = false;
        boolean avatarEmpty = false;
        int nicknameNull = 0;
        int auctionPriceNull = 0;
        int auctionButtonNull = 0;
        int pokerTitleNull = 0;
        int stateNull = 0;
        int auctionTitleNull = 0;
        String pokerFace = null;
        String pokerColor = null;
        String avatar = null;
        String auctionPrice = null;
        String auctionTitle = null;
        String pokerTitle = null;
        String state = null;
        String nickname = null;
        String auctionButton = null;
        if (itemDirty != 0) {
            int active = 0;
            // With a null item, every string stays null and active stays 0. The row then shows
            // "--" everywhere, the avatar counts as empty and tvAuction is disabled.
            if (item != null) {
                active = item.getAuction_active();
                pokerFace = item.getPoker_face();
                nickname = item.getNickname();
                auctionPrice = item.getAuction_price();
                auctionButton = item.getAuction_btn();
                pokerColor = item.getPoker_color();
                pokerTitle = item.getPoker_title();
                state = item.getState();
                avatar = item.getAvatar();
                auctionTitle = item.getAuction_title();
            }
            // Only the exact value 1 enables the button; 0, 2 or a negative value leave it
            // disabled.
            auctionActive = active == 1;
            if (nickname == null) {
                nicknameNull = 1;
            }
            if (auctionPrice == null) {
                auctionPriceNull = 1;
            }
            if (auctionButton == null) {
                auctionButtonNull = 1;
            }
            if (pokerTitle == null) {
                pokerTitleNull = 1;
            }
            if (state == null) {
                stateNull = 1;
            }
            // TextUtils.isEmpty returns true for both null and "", so an avatar of "" takes the
            // same path as a missing one.
            avatarEmpty = TextUtils.isEmpty(avatar);
            if (auctionTitle == null) {
                auctionTitleNull = 1;
            }
            if (itemDirty != 0) {
                // Each null check also sets one bit of a pair to record which branch was chosen:
                // 4/8 nickname, 16/32 button, 64/128 auction title, 256/512 poker title, 1024/2048
                // state, 4096/8192 price.
                if (nicknameNull != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (auctionPriceNull != 0) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (auctionButtonNull != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (pokerTitleNull != 0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (stateNull != 0) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (auctionTitleNull != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            avatarNotEmpty = !avatarEmpty;
        }
        String auctionTitleText = null;
        // Missing values are shown as "--"
        if ((dirtyFlags & 3) != 0) {
            if (nicknameNull != 0) {
                nickname = "--";
            }
            if (auctionButtonNull != 0) {
                auctionButton = "--";
            }
            // A null auction title gives "--" on mboundView10. An empty string is not null, so it
            // is shown as empty.
            auctionTitleText = auctionTitleNull != 0 ? "--" : auctionTitle;
            if (pokerTitleNull != 0) {
                pokerTitle = "--";
            }
            if (stateNull != 0) {
                state = "--";
            }
            if (auctionPriceNull != 0) {
                auctionPrice = "--";
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, auctionTitleText);
            // pokerColor and pokerFace go to the card unchanged, with no "--" substitution, so
            // they may be null.
            this.mboundView11.setColor(pokerColor);
            this.mboundView11.setFace(pokerFace);
            TextViewBindingAdapter.setText(this.mboundView2, pokerTitle);
            // Example for a null avatar: avatarEmpty is true, so mboundView4 and mboundView5 get
            // true through adaptIsGone, mboundView6 gets true through adaptIsVisible, and
            // mboundView8 gets false through adaptTitleEnable.
            ViewAdapter.adaptIsGone(this.mboundView4, avatarEmpty);
            ImageAdapter.adapt_circleAvatar(this.mboundView5, avatar);
            ViewAdapter.adaptIsGone(this.mboundView5, avatarEmpty);
            ViewAdapter.adaptIsVisible(this.mboundView6, avatarEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, state);
            TextViewBindingAdapter.setText(this.mboundView8, nickname);
            TextAdapter.adaptTitleEnable(this.mboundView8, avatarNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, auctionPrice);
            this.tvAuction.setEnabled(auctionActive);
            TextViewBindingAdapter.setText(this.tvAuction, auctionButton);
        }
        // Runs after color and face are set above, so the card applies them in this same pass. It
        // also runs when this binding had no dirty bits, which lets the card flush its own pending
        // changes.
        executeBindingsOn(this.mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    static {
        sIncludes = new IncludedLayouts(12);
        // Declares that the view at index 1 holds the layout_card_small include, whose binding
        // takes slot 11 of the 12.
        sIncludes.setIncludes(1, new String[]{"layout_card_small"}, new int[]{11}, new int[]{R.layout.layout_card_small});
        sViewsWithIds = null;
    }
}
