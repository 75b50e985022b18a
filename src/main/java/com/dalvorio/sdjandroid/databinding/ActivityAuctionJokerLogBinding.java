/*
 * Holds the auction joker log layout's views and binds two variables. data fills the header with
 * the poker title and the current king's avatar, nickname and tips, and empty drives the
 * visibility of the text view at slot 5. setData sets bit 0x1, setEmpty sets 0x2 and invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock, then runs only the branches
 * whose mask meets a set bit. The title bar and list are looked up and exposed but not bound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp;
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

/**
 * Binds activity_auction_joker_log: data carries the card and its current king for the header; empty
 * shows the no-records line. Bit 0x1 marks data, 0x2 empty and 0x4 a full rebind.
 */
public class ActivityAuctionJokerLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 6 to 8 follow the root and the five bound views, which occupy 0 to 5 and are not
        // looked up by id.
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @Nullable
    private AuctionJokerLogRsp<AuctionLogItem> mData;
    @Nullable
    private Boolean mEmpty;

    public ActivityAuctionJokerLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root, five bound views and three id views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusView = (View) bindings[6];
        this.toolbar = (CenteredTitleBar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind has its own bit, 0x4, which is tested in both the 0x5 and 0x6 masks,
            // so it refreshes the header and the empty line alike.
            mDirtyFlags = 0x4L;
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
        // 17 is data's id and 22 is empty's. A value of the wrong type throws at the cast, and any
        // other id returns false.
        if (17 == variableId) {
            setData((AuctionJokerLogRsp<AuctionLogItem>) variable);
            return true;
        }
        if (22 == variableId) {
            setEmpty((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable AuctionJokerLogRsp<AuctionLogItem> Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public AuctionJokerLogRsp<AuctionLogItem> getData() {
        return mData;
    }

    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
        // Marks only bit 0x2, so toggling empty rebinds the visibility alone and leaves the header
        // untouched.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEmpty() {
        return mEmpty;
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
            // Flags are read and zeroed under one lock, so a setter that lands mid-bind marks
            // fresh work rather than being lost.
            mDirtyFlags = 0;
        }
        AuctionJokerLogRsp<AuctionLogItem> data = mData;
        Boolean empty = mEmpty;
        // The four header values start as null, so any part missing from data, or data itself, is
        // written as null.
        String title = null;
        String avatar = null;
        String nickname = null;
        String tips = null;
        // 0x5 is data's bit or the full-rebind bit: both setData and the constructor's
        // invalidateAll reach this branch.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            // poker and cur_king are checked separately: a log with no current king still shows
            // the poker title, while the three king values stay null.
            if (data.getPoker() != null) {
                title = data.getPoker().getTitle();
            }
            if (data.getCur_king() != null) {
                avatar = data.getCur_king().getAvatar();
                nickname = data.getCur_king().getNickname();
                tips = data.getCur_king().getTips();
            }
        }
        // Null data still reaches the adapters, so setting data to null passes null to all four
        // header views rather than keeping their old values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            ImageAdapter.adapt_circleAvatarDefault(this.mboundView2, avatar);
            TextViewBindingAdapter.setText(this.mboundView3, nickname);
            TextViewBindingAdapter.setText(this.mboundView4, tips);
        }
        // 0x6 is empty's bit or the full-rebind bit; for example, setEmpty(true) alone sets 0x2
        // and runs only this branch.
        if ((dirtyFlags & 0x6L) != 0) {
            // The Boolean is passed as is, so on a first bind before setEmpty it is null.
            ViewAdapter.adaptIsVisible(this.mboundView5, empty);
        }
    }

    @NonNull
    public static ActivityAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAuctionJokerLogBinding>inflate(inflater, R.layout.activity_auction_joker_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionJokerLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_auction_joker_log, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuctionJokerLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionJokerLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout throws instead of being cast into the wrong fields.
        if (!"layout/activity_auction_joker_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuctionJokerLogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
