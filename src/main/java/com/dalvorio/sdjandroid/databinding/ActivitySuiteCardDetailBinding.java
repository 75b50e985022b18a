/*
 * Binds the suite card detail layout to a nullable title string and a nullable SuiteCardItem. The
 * title goes to a text view, and the card level selects the level image through CustomAdapter. The
 * level name and pack quantity are formatted into a string resource and shown via
 * ViewAdapter.setHtml. Setters store the value, set a bit (0x1 title, 0x2 data) and request a
 * rebind; executeBindings snapshots and clears the bits under the lock and updates only the
 * affected views. The list, toolbar, status view and two action texts are public for use by code
 * outside the binding.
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
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivitySuiteCardDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_transfer, 6);
        sViewsWithIds.put(R.id.tv_sell, 7);
        sViewsWithIds.put(R.id.list, 8);
    }

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTransfer;
    @Nullable
    private String mTitle;
    @Nullable
    private SuiteCardItem mData;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView levelImg;
    @NonNull
    private final TextView cardInfoTxt;
    @NonNull
    private final TextView titleTxt;

    public ActivitySuiteCardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 to 3 are the expression-bound views whose tags are cleared
        // below, and slots 4 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[8];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.levelImg = (ImageView) bindings[1];
        this.levelImg.setTag(null);
        this.cardInfoTxt = (TextView) bindings[2];
        this.cardInfoTxt.setTag(null);
        this.titleTxt = (TextView) bindings[3];
        this.titleTxt.setTag(null);
        this.statusView = (View) bindings[4];
        this.toolbar = (CenteredTitleBar) bindings[5];
        this.tvSell = (TextView) bindings[7];
        this.tvTransfer = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and the 0x6 masks, so this one bit rebinds the title,
            // the image and the card text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77 and 17 match the ids that setTitle and setData pass to notifyPropertyChanged. Other
        // ids return false, and a value of the wrong type fails the cast.
        if (77 == variableId) {
            setTitle((String) variable);
        } else if (17 == variableId) {
            setData((SuiteCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setData(@Nullable SuiteCardItem Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps any pending title bit, so one pass after both setters updates all three
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public SuiteCardItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits inside the lock; a change made during the view updates
        // sets a new bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        SuiteCardItem data = mData;
        java.lang.String dataLevelName = null;
        // Stays 0 when data is null, and adaptCardSuiteTab then receives 0.
        int dataCardLevel = 0;
        java.lang.String dataPackCardQty = null;
        java.lang.String stringLevelDataLevelNameNumOrangeTxt1dataLevelName = null;
        java.lang.String stringLevelDataLevelNameNumOrangeTxt3 = null;
        java.lang.String stringResourceGetStringNumMidOrangeTxT = null;

        // Example: after setData alone dirtyFlags is 0x2. 0x2 & 0x6 is 2, so this block and the
        // image and text updates run, while 0x2 & 0x5 is 0 and the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {


            // With data null, the three fields keep their defaults but the string building below
            // still runs, and Java concatenation writes a null level name as the text null.
            if (data != null) {
                // read data.level_name
                dataLevelName = data.getLevel_name();
                // read data.card_level
                dataCardLevel = data.getCard_level();
                // read data.pack_card_qty
                dataPackCardQty = data.getPack_card_qty();
            }


            // read ("整副") + (dataLevelName)
            stringLevelDataLevelNameNumOrangeTxt1dataLevelName = ("整副") + (dataLevelName);
            // read ("整副") + (dataLevelName) + ("扑克牌")
            stringLevelDataLevelNameNumOrangeTxt3 = (stringLevelDataLevelNameNumOrangeTxt1dataLevelName) + ("扑克牌");
            // format num_mid_orange with the deck name, the deck count and its unit
            stringResourceGetStringNumMidOrangeTxT = cardInfoTxt.getResources().getString(R.string.num_mid_orange, stringLevelDataLevelNameNumOrangeTxt3, dataPackCardQty, "副");
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The integer level, not its name, decides what the image shows.
            CustomAdapter.adaptCardSuiteTab(this.levelImg, dataCardLevel);
            // The formatted text uses num_mid_orange with three arguments in order: the name
            // wrapped in the two literals, the pack quantity, and the unit literal.
            ViewAdapter.setHtml(this.cardInfoTxt, stringResourceGetStringNumMidOrangeTxT);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only a title change or a full refresh rewrites the title, and a null title is passed
            // on as null.
            TextViewBindingAdapter.setText(this.titleTxt, title);
        }
    }
    @NonNull
    public static ActivitySuiteCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuiteCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySuiteCardDetailBinding) DataBindingUtil.<ActivitySuiteCardDetailBinding>inflate(inflater, R.layout.activity_suite_card_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuiteCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuiteCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed straight to bind.
        return bind(inflater.inflate(R.layout.activity_suite_card_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySuiteCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuiteCardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag does not match this layout, including a
        // null tag, before any child is cast.
        if (!"layout/activity_suite_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuiteCardDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
