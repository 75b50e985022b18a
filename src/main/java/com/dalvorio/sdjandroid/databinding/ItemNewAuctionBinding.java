/*
 * Fills the item_new_auction row from one NewAuctionItem, showing previous and current nicknames,
 * prices, titles, states and avatars, plus a card drawn by an included layout_card_small binding.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then reads every field, replaces null strings with "--", writes the views
 * and finally runs the included card binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to that child, keeping it in step with this binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem;

public class ItemNewAuctionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the slot count: the root, views 1 to 16, and slot 17 for the included card
        // binding. The include sits inside the view at slot 1 and its binding goes to slot 17; no
        // views are mapped by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
                , new String[]{"layout_card_small"}
                , new int[]{17}
                , new int[]{R.layout.layout_card_small});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation, and executeBindings
     * acts when either is set (mask 0x3). The field starts with all bits set until the
     * constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewAuctionItem mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    /**
     * Binding of the included card; it receives the poker color and face and is executed at the
     * end of executeBindings.
     */
    @Nullable
    private final LayoutCardSmallBinding mboundView11;
    @NonNull
    private final TextView mboundView111;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    public ItemNewAuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each bound view's tag once it has been resolved; setRootTag below then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 17 holds the included layout's binding rather than a view, and setContainedBinding
        // registers it as a child of this binding.
        this.mboundView11 = (LayoutCardSmallBinding) bindings[17];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the card rebinds along with this row.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included card has dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but the item's, so a generic caller can tell that this layout
        // does not take that variable.
        boolean variableSet = true;
        // 35 is the generated id of the "item" variable
        if (35 == variableId) {
            setItem((NewAuctionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewAuctionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes the 0x3 test in executeBindings pass. notifyPropertyChanged then tells
            // observers of id 35, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public NewAuctionItem getItem() {
        return mItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so both bindings follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * Reads and writes only when bit 0x1 or 0x2 is pending; otherwise it goes straight to
     * executing the card binding. When it does run with a null item, every string stays null, so
     * every text falls back to "--", the previous avatar counts as empty and the income view gets
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under one lock, so bits set during this pass lead to another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewAuctionItem item = mItem;
        java.lang.String itemCurNickname = null;
        java.lang.String itemCurAuctionTitle = null;
        java.lang.String itemPrevAuctionPrice = null;
        java.lang.String itemPokerFace = null;
        java.lang.String itemPokerColor = null;
        java.lang.String itemCurAvatar = null;
        java.lang.String itemPokerTitle = null;
        java.lang.String itemPrevState = null;
        java.lang.String itemPrevAuctionTitle = null;
        java.lang.String itemPrevAvatar = null;
        java.lang.String itemPrevNickname = null;
        java.lang.String itemCurAuctionPrice = null;
        java.lang.String itemAuctionTime = null;
        java.lang.String itemCurState = null;
        java.lang.String itemPrevIncome = null;
        boolean itemCurNicknameNull = false;
        boolean itemCurAuctionTitleNull = false;
        boolean itemPrevAuctionPriceNull = false;
        boolean itemPokerTitleNull = false;
        boolean itemPrevStateNull = false;
        boolean itemPrevAuctionTitleNull = false;
        boolean itemPrevAvatarEmpty = false;
        boolean itemPrevNicknameNull = false;
        boolean itemCurAuctionPriceNull = false;
        boolean itemAuctionTimeNull = false;
        boolean itemCurStateNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.curNickname
                itemCurNickname = item.getCur_nickname();
                // read item.curAuctionTitle
                itemCurAuctionTitle = item.getCur_auction_title();
                // read item.prevAuctionPrice
                itemPrevAuctionPrice = item.getPrev_auction_price();
                // read item.pokerFace
                itemPokerFace = item.getPoker_face();
                // read item.pokerColor
                itemPokerColor = item.getPoker_color();
                // read item.curAvatar
                itemCurAvatar = item.getCur_avatar();
                // read item.pokerTitle
                itemPokerTitle = item.getPoker_title();
                // read item.prevState
                itemPrevState = item.getPrev_state();
                // read item.prevAuctionTitle
                itemPrevAuctionTitle = item.getPrev_auction_title();
                // read item.prevAvatar
                itemPrevAvatar = item.getPrev_avatar();
                // read item.prevNickname
                itemPrevNickname = item.getPrev_nickname();
                // read item.curAuctionPrice
                itemCurAuctionPrice = item.getCur_auction_price();
                // read item.auctionTime
                itemAuctionTime = item.getAuction_time();
                // read item.curState
                itemCurState = item.getCur_state();
                // read item.prevIncome
                itemPrevIncome = item.getPrev_income();
            }

            // Null checks are done once here and reused below. Only the previous avatar uses
            // TextUtils.isEmpty, so an empty string counts as missing there, while the other
            // fields treat "" as a real value.
            itemCurNicknameNull = (itemCurNickname) == (null);
            itemCurAuctionTitleNull = (itemCurAuctionTitle) == (null);
            itemPrevAuctionPriceNull = (itemPrevAuctionPrice) == (null);
            itemPokerTitleNull = (itemPokerTitle) == (null);
            itemPrevStateNull = (itemPrevState) == (null);
            itemPrevAuctionTitleNull = (itemPrevAuctionTitle) == (null);
            itemPrevAvatarEmpty = TextUtils.isEmpty(itemPrevAvatar);
            itemPrevNicknameNull = (itemPrevNickname) == (null);
            itemCurAuctionPriceNull = (itemCurAuctionPrice) == (null);
            itemAuctionTimeNull = (itemAuctionTime) == (null);
            itemCurStateNull = (itemCurState) == (null);
            // Each pair of bits records in the local mask which branch one field took; for example
            // a null cur_nickname sets 0x20000 and a present one sets 0x10000. This 0x3 test
            // repeats the outer one, so it always holds here.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCurNicknameNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCurAuctionTitleNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPrevAuctionPriceNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPokerTitleNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPrevStateNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPrevAuctionTitleNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPrevNicknameNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCurAuctionPriceNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAuctionTimeNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCurStateNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // missing values are shown as "--"
        java.lang.String prevAuctionTitleText = null;
        java.lang.String prevNicknameText = null;
        java.lang.String curStateText = null;
        java.lang.String pokerTitleText = null;
        java.lang.String curAuctionTitleText = null;
        java.lang.String curAuctionPriceText = null;
        java.lang.String prevStateText = null;
        java.lang.String curNicknameText = null;
        java.lang.String auctionTimeText = null;
        java.lang.String prevAuctionPriceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with cur_state null and prev_state "x", curStateText is "--" and
            // prevStateText is "x". An empty string is kept as it is, since only null triggers the
            // fallback.
            prevAuctionTitleText = ((itemPrevAuctionTitleNull) ? ("--") : (itemPrevAuctionTitle));
            prevNicknameText = ((itemPrevNicknameNull) ? ("--") : (itemPrevNickname));
            curStateText = ((itemCurStateNull) ? ("--") : (itemCurState));
            pokerTitleText = ((itemPokerTitleNull) ? ("--") : (itemPokerTitle));
            curAuctionTitleText = ((itemCurAuctionTitleNull) ? ("--") : (itemCurAuctionTitle));
            curAuctionPriceText = ((itemCurAuctionPriceNull) ? ("--") : (itemCurAuctionPrice));
            prevStateText = ((itemPrevStateNull) ? ("--") : (itemPrevState));
            curNicknameText = ((itemCurNicknameNull) ? ("--") : (itemCurNickname));
            auctionTimeText = ((itemAuctionTimeNull) ? ("--") : (itemAuctionTime));
            prevAuctionPriceText = ((itemPrevAuctionPriceNull) ? ("--") : (itemPrevAuctionPrice));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only under the same 0x3 test, so a pass with neither bit set
            // leaves them as they are.
            TextViewBindingAdapter.setText(this.mboundView10, curStateText);
            // Color and face are passed to the card as read, with no "--" fallback.
            this.mboundView11.setColor(itemPokerColor);
            this.mboundView11.setFace(itemPokerFace);
            TextViewBindingAdapter.setText(this.mboundView111, prevNicknameText);
            TextViewBindingAdapter.setText(this.mboundView12, prevAuctionPriceText);
            TextViewBindingAdapter.setText(this.mboundView13, prevAuctionTitleText);
            TextViewBindingAdapter.setText(this.mboundView14, curNicknameText);
            TextViewBindingAdapter.setText(this.mboundView15, curAuctionPriceText);
            TextViewBindingAdapter.setText(this.mboundView16, curAuctionTitleText);
            TextViewBindingAdapter.setText(this.mboundView2, pokerTitleText);
            TextViewBindingAdapter.setText(this.mboundView3, auctionTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, prevStateText);
            // The same empty-avatar flag drives the frame at slot 5 and the image at slot 8
            // through ViewAdapter, so both switch together whenever prev_avatar changes between
            // empty and non-empty.
            ViewAdapter.adaptIsGone(this.mboundView5, itemPrevAvatarEmpty);
            // Income is passed as read, so a null value reaches setText without the "--" fallback
            // the other texts get.
            TextViewBindingAdapter.setText(this.mboundView6, itemPrevIncome);
            // Both avatars go to ImageAdapter.adapt_circleAvatar unchanged, including null or
            // empty values.
            ImageAdapter.adapt_circleAvatar(this.mboundView7, itemPrevAvatar);
            ViewAdapter.adaptIsVisible(this.mboundView8, itemPrevAvatarEmpty);
            ImageAdapter.adapt_circleAvatar(this.mboundView9, itemCurAvatar);
        }
        // Runs the card binding's pending work after its color and face have been passed to it
        // above.
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static ItemNewAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewAuctionBinding>inflate(inflater, R.layout.item_new_auction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_new_auction, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewAuctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_new_auction layout tag; otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/item_new_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewAuctionBinding(bindingComponent, view);
    }
}
