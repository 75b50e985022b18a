/*
 * Holds the auction-hall layout's views and binds one string, url, to the text view at slot 1. The
 * url is handed to the link adapter, and the visibility adapter gets true only when url is
 * non-empty. setUrl sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings reads and zeroes
 * the flags under the lock and runs both adapters when either bit is set. The title bar, tab
 * strip, sort icon and pager are looked up and exposed but not bound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds activity_auction_hall: url, the card-king ranking page, is opened from the ranking link.
 * Bit 0x1 marks url and 0x2 a full rebind.
 */
public class ActivityAuctionHallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes start at 2 because 0 and 1 are the root and the bound text view, which are not
        // looked up by id.
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.iv_sort, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final View statusView;
    @NonNull
    public final MagicIndicator tabs;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final ViewPager viewpager;
    @Nullable
    private String mUrl;

    public ActivityAuctionHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root, the bound text view and the five id views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivSort = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The two bound views have their tags cleared once found; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView = (View) bindings[2];
        this.tabs = (MagicIndicator) bindings[4];
        this.toolbar = (CenteredTitleBar) bindings[3];
        this.viewpager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind uses its own bit, 0x2, apart from url's 0x1; executeBindings tests
            // both through the 0x3 mask.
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
        // 83 is this binding's id for url. A non-String value throws at the cast, and other ids
        // return false.
        if (83 == variableId) {
            setUrl((String) variable);
            return true;
        }
        return false;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 83 are told before the rebind is scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps a setUrl that lands mid-bind from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs with a null url: on the first bind, before any setUrl, the 0x2 bit alone
            // reaches this branch.
            ViewAdapter.adatperLinkRouter(this.mboundView1, url);
            // A null url and a zero-length url both pass false to the visibility adapter.
            ViewAdapter.adaptIsVisible(this.mboundView1, url != null && !url.isEmpty());
        }
    }

    @NonNull
    public static ActivityAuctionHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAuctionHallBinding>inflate(inflater, R.layout.activity_auction_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuctionHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_auction_hall, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuctionHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuctionHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout throws instead of being cast into the wrong fields.
        if (!"layout/activity_auction_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuctionHallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
