/*
 * Binds one AuctionLogItem to a log row: a tag, a time, a circular avatar, a nickname and two
 * earnings fields. Two divider views are exposed for the caller to handle directly. setItem or
 * setVariable sets a dirty bit and schedules a rebind. executeBindings later puts "--" in place of
 * null text and writes all six bound views in one pass. The dividers are found through view ids
 * and never receive item data.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem;

public class ItemAuctionJokerLogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    /**
     * Every bit is set until the constructor's invalidateAll leaves 2. Bit 1 marks a new item, bit
     * 2 a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.AuctionLogItem mItem;

    public ItemAuctionJokerLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: indexes 0 to 6 are the bound views, and 7 and 8 are the dividers located
        // through sViewsWithIds. No layouts are included.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The dividers are found by id, so unlike the bound views their tags are not cleared.
        this.lineBottom = (View) bindings[8];
        this.lineTop = (View) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass writes "--" into every text view even before an item is set.
        invalidateAll();
    }

    public static ItemAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAuctionJokerLogBinding) DataBindingUtil.inflate(inflater, R.layout.item_auction_joker_log, root, attachToRoot, bindingComponent);
    }

    public static ItemAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_auction_joker_log, null, false), bindingComponent);
    }

    public static ItemAuctionJokerLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root; anything else throws a RuntimeException
     * that names the tag it found.
     */
    public static ItemAuctionJokerLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_auction_joker_log_0".equals(view.getTag())) {
            return new ItemAuctionJokerLogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * With no included layouts, a full refresh only concerns this binding's own flags.
     */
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
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted; other ids return false. An object of another type fails the
        // cast.
        if (35 == variableId) {
            setItem((AuctionLogItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AuctionLogItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set under the lock executeBindings uses to read and clear the flags, so a change
            // made during a pass is picked up by the next one.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public AuctionLogItem getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them in one locked step.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuctionLogItem item = this.mItem;
        String jokerTag = null;
        String nickname = null;
        String avatar = null;
        String earnPoker = null;
        String auctionTime = null;
        String earnType = null;
        // Nonzero for a new item (bit 1) or a full refresh (bit 2); either way every field is read
        // again.
        long itemDirty = dirtyFlags & 3;
        int jokerTagNull = 0;
        int nicknameNull = 0;
        int earnPokerNull = 0;
        int auctionTimeNull = 0;
        int earnTypeNull = 0;
        if (itemDirty != 0) {
            // A null item leaves every string null, so all five text views show "--" and the
            // avatar adapter receives null.
            if (item != null) {
                jokerTag = item.getJoker_tag();
                nickname = item.getNickname();
                // The avatar gets no null check or placeholder and is passed as is, whether null
                // or "".
                avatar = item.getAvatar();
                earnPoker = item.getEarn_poker();
                auctionTime = item.getAuction_time();
                earnType = item.getEarn_type();
            }
            if (jokerTag == null) {
                jokerTagNull = 1;
            }
            if (nickname == null) {
                nicknameNull = 1;
            }
            if (earnPoker == null) {
                earnPokerNull = 1;
            }
            if (auctionTime == null) {
                auctionTimeNull = 1;
            }
            if (earnType == null) {
                earnTypeNull = 1;
            }
            if (itemDirty != 0) {
                // Records the branch taken for each field in a bit pair: 4/8 joker tag, 16/32
                // nickname, 64/128 earn poker, 256/512 earn type, 1024/2048 auction time.
                if (jokerTagNull != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (nicknameNull != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (earnPokerNull != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (auctionTimeNull != 0) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (earnTypeNull != 0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        // Missing values are shown as "--"
        if ((dirtyFlags & 3) != 0) {
            // Example: an item with a null earn type and an earn poker of "" shows "--" on
            // mboundView6 and an empty mboundView5.
            if (jokerTagNull != 0) {
                jokerTag = "--";
            }
            if (nicknameNull != 0) {
                nickname = "--";
            }
            if (earnPokerNull != 0) {
                earnPoker = "--";
            }
            if (earnTypeNull != 0) {
                earnType = "--";
            }
            if (auctionTimeNull != 0) {
                auctionTime = "--";
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // All six writes run together whenever bit 1 or 2 was set; unchanged fields are
            // written again too.
            TextViewBindingAdapter.setText(this.mboundView1, jokerTag);
            TextViewBindingAdapter.setText(this.mboundView2, auctionTime);
            ImageAdapter.adapt_circleAvatar(this.mboundView3, avatar);
            TextViewBindingAdapter.setText(this.mboundView4, nickname);
            TextViewBindingAdapter.setText(this.mboundView5, earnPoker);
            TextViewBindingAdapter.setText(this.mboundView6, earnType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never lead to a rebind.
        return false;
    }

    static {
        // Maps the two divider ids to slots 7 and 8, so mapBindings can find them without binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.line_bottom, 8);
    }
}
