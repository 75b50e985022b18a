/*
 * Fills the recommended goods screen from one details object: after setDetails, the next pass
 * loads the goods picture into the image view and writes the price and the shop title. The
 * picture, price and shop views are private, so they change only through that object, while the
 * status, name, details and buy views are public for the screen. setDetails and invalidateAll each
 * set a dirty bit and schedule a pass, and executeBindings writes when either bit is set and
 * details is present.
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
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean;

/**
 * Binds activity_buydetails1: the recommended goods' picture, price and shop (variable details); the screen sets the
 * tagged name itself. Bit 0x1 marks details and 0x2 a full rebind.
 */
public class ActivityBuydetails1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 belong to the tagged image and two text views, so the ID-found views start at
     * 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.goodsname_txt, 5);
        sViewsWithIds.put(R.id.details_re, 6);
        sViewsWithIds.put(R.id.gobuy_txt, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final View detailsRe;
    @NonNull
    public final TextView gobuyTxt;
    /**
     * Null until setDetails is called, and the pass writes nothing while it stays null.
     */
    @Nullable
    private BuyDetailsResponseBean.DataBean mDetails;

    public ActivityBuydetails1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the three tagged views and the four ID views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Clearing the root's marker tag makes a later bind on this view throw.
        this.mboundView3.setTag(null);
        this.statusView = (View) bindings[4];
        this.goodsnameTxt = (TextView) bindings[5];
        this.detailsRe = (View) bindings[6];
        this.gobuyTxt = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 19 is accepted; a value of another type throws ClassCastException at the cast.
        if (19 == variableId) {
            setDetails((BuyDetailsResponseBean.DataBean) variable);
            return true;
        }
        return false;
    }

    public void setDetails(@Nullable BuyDetailsResponseBean.DataBean Details) {
        // Stored before the flag is set, so the scheduled pass reads this object.
        this.mDetails = Details;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 19; the view update waits for the scheduled pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public BuyDetailsResponseBean.DataBean getDetails() {
        return mDetails;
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
            mDirtyFlags = 0;
        }
        BuyDetailsResponseBean.DataBean details = mDetails;
        // With details null nothing is written, so the picture and the two texts keep what they
        // last showed rather than being cleared.
        if ((dirtyFlags & 0x3L) != 0 && details != null) {
            ImageUtils.loadImage(this.mboundView1, details.goods_image);
            // Plain string concatenation: a goods_price of 12.5 shows as ￥12.5.
            TextViewBindingAdapter.setText(this.mboundView2, "￥" + details.goods_price);
            TextViewBindingAdapter.setText(this.mboundView3, details.shop_title);
        }
    }

    @NonNull
    public static ActivityBuydetails1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The only inflate overload here; it uses DataBindingUtil's default component.
        return DataBindingUtil.<ActivityBuydetails1Binding>inflate(inflater, R.layout.activity_buydetails1, root, attachToRoot);
    }

    @NonNull
    public static ActivityBuydetails1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuydetails1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's root marker; an already bound root or
        // another layout throws.
        if (!"layout/activity_buydetails1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuydetails1Binding(bindingComponent, view);
    }
}
