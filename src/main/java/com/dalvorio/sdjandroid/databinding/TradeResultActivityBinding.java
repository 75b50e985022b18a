/*
 * Fills the trade-result screen from one TradeResultBean. setBean stores the bean, sets the single
 * dirty bit and asks for a rebind. executeBindings later copies the bean's texts into eight views
 * and picks the result image from its success flag. Only tvFinish is public, so the screen wires
 * the finish action itself while the bean drives every other view. The static inflate and bind
 * methods create the object, and bind accepts only a root tagged with this layout's name.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dalvorio.sdjandroid.ui.TradeResultActivity;

/**
 * Binds trade_result_activity, a trade's result: the success mark, the description and the
 * total, paid and count rows of the bean.
 */
public class TradeResultActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts each id at its number here and the root at 0, giving the ten slots
        // asked for below.
        sViewsWithIds.put(R.id.result_img, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.total_title_txt, 3);
        sViewsWithIds.put(R.id.total_txt, 4);
        sViewsWithIds.put(R.id.price_title_txt, 5);
        sViewsWithIds.put(R.id.price_txt, 6);
        sViewsWithIds.put(R.id.count_title_txt, 7);
        sViewsWithIds.put(R.id.count_txt, 8);
        sViewsWithIds.put(R.id.tv_finish, 9);
    }
    /**
     * Every bit set at first; the constructor's invalidateAll reduces it to bit 1, the only bit
     * this class tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView countTitleTxt;
    @NonNull
    private final TextView countTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView priceTitleTxt;
    @NonNull
    private final TextView priceTxt;
    @NonNull
    private final ImageView resultImg;
    @NonNull
    private final TextView titleTxt;
    @NonNull
    private final TextView totalTitleTxt;
    @NonNull
    private final TextView totalTxt;
    @NonNull
    public final TextView tvFinish;
    @Nullable
    private TradeResultActivity.TradeResultBean mBean;

    public TradeResultActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.countTitleTxt = (TextView) bindings[7];
        this.countTxt = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag; the static bind on this same view would then throw.
        this.mboundView0.setTag(null);
        this.priceTitleTxt = (TextView) bindings[5];
        this.priceTxt = (TextView) bindings[6];
        this.resultImg = (ImageView) bindings[1];
        this.titleTxt = (TextView) bindings[2];
        this.totalTitleTxt = (TextView) bindings[3];
        this.totalTxt = (TextView) bindings[4];
        this.tvFinish = (TextView) bindings[9];
        setRootTag(root);
        // Queues a first pass, which sets nothing while no bean has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the bean, so setting the bean and invalidating have the same
            // effect.
            mDirtyFlags = 0x1L;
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
        // 4 is the id setBean notifies with; any other id returns false, and a value that is not a
        // TradeResultBean throws ClassCastException.
        if (4 == variableId) {
            setBean((TradeResultActivity.TradeResultBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable TradeResultActivity.TradeResultBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The views change on the later executeBindings pass, not in this call.
        super.requestRebind();
    }

    @Nullable
    public TradeResultActivity.TradeResultBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock, so a setBean during the pass marks the bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        TradeResultActivity.TradeResultBean bean = mBean;
        // A null bean skips all writes and the views keep their previous content.
        if (bean != null) {
            // Resource id 0 sets no drawable, so a bean with success false leaves the image empty
            // rather than showing the success mark.
            this.resultImg.setImageResource(bean.success ? R.mipmap.dhchenggong : 0);
            this.titleTxt.setText(bean.title);
            this.totalTitleTxt.setText(bean.totalTitle);
            this.totalTxt.setText(bean.total);
            this.priceTitleTxt.setText(bean.priceTitle);
            this.priceTxt.setText(bean.price);
            this.countTitleTxt.setText(bean.countTitle);
            this.countTxt.setText(bean.count);
        }
    }

    @NonNull
    public static TradeResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TradeResultActivityBinding>inflate(inflater, R.layout.trade_result_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is built without a parent's layout params and then
        // tag-checked by bind.
        return bind(inflater.inflate(R.layout.trade_result_activity, null, false), bindingComponent);
    }

    @NonNull
    public static TradeResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeResultActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout; a view inflated from another layout throws with its own tag
        // in the message.
        if (!"layout/trade_result_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeResultActivityBinding(bindingComponent, view);
    }
}
