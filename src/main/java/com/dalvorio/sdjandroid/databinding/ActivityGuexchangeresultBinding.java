/*
 * Holds the views of the exchange result layout and fills two matching groups of four text views:
 * one from the original stock and one from the after stock. Callers set values through
 * setDatabean, setAfter and setOriginal, or through setVariable. Each setter stores its value,
 * raises the single dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears
 * the flags under the lock and, when that bit was set, writes both sides through showStock. The
 * static inflate and bind methods build the object, and bind refuses a view that does not carry
 * this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeSuccedResponseBean;

/**
 * Binds activity_guexchangeresult, the paid exchange's result: the lightning before (original)
 * and after it. The scroll view stays hidden until the order query answers.
 */
public class ActivityGuexchangeresultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.bharea_txt, 2);
        sViewsWithIds.put(R.id.bhgunumber_txt, 3);
        sViewsWithIds.put(R.id.bh_velua_txt, 4);
        sViewsWithIds.put(R.id.bh_priceinfo_txt, 5);
        sViewsWithIds.put(R.id.bfarea_txt, 6);
        sViewsWithIds.put(R.id.bfgunumber_txt, 7);
        sViewsWithIds.put(R.id.bf_velue_txt, 8);
        sViewsWithIds.put(R.id.bf_priceinfo_txt, 9);
    }
    /**
     * Pending-work bits, guarded by this object's lock. Only bit 0x1 is used, and the
     * constructor's call to invalidateAll replaces the starting value -1 with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView bfPriceinfoTxt;
    @NonNull
    private final TextView bfVelueTxt;
    @NonNull
    private final TextView bfareaTxt;
    @NonNull
    private final TextView bfgunumberTxt;
    @NonNull
    private final TextView bhPriceinfoTxt;
    @NonNull
    private final TextView bhVeluaTxt;
    @NonNull
    private final TextView bhareaTxt;
    @NonNull
    private final TextView bhgunumberTxt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View scrollview;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean mDatabean;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean.Stock mAfter;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean.Stock mOriginal;

    public ActivityGuexchangeresultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 10 is the root at slot 0 plus the nine ids above; a slot without a
        // matching view would leave its cast null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bfPriceinfoTxt = (TextView) bindings[9];
        this.bfVelueTxt = (TextView) bindings[8];
        this.bfareaTxt = (TextView) bindings[6];
        this.bfgunumberTxt = (TextView) bindings[7];
        this.bhPriceinfoTxt = (TextView) bindings[5];
        this.bhVeluaTxt = (TextView) bindings[4];
        this.bhareaTxt = (TextView) bindings[2];
        this.bhgunumberTxt = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then links the root
        // view to this binding object.
        this.mboundView0.setTag(null);
        this.scrollview = (View) bindings[1];
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills the views from whatever variables
        // have been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true only for the three ids this layout accepts, and false for any other id. A
        // value of the wrong type fails its cast with ClassCastException.
        if (18 == variableId) {
            setDatabean((ExchangeSuccedResponseBean.DataBean) variable);
            return true;
        }
        if (2 == variableId) {
            setAfter((ExchangeSuccedResponseBean.DataBean.Stock) variable);
            return true;
        }
        if (52 == variableId) {
            setOriginal((ExchangeSuccedResponseBean.DataBean.Stock) variable);
            return true;
        }
        return false;
    }

    /**
     * All three setters raise the same bit, so changing any one of them redraws both stock groups
     * at the next rebind.
     */
    public void setDatabean(@Nullable ExchangeSuccedResponseBean.DataBean databean) {
        this.mDatabean = databean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners on this binding hear which
        // variable changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ExchangeSuccedResponseBean.DataBean getDatabean() {
        return mDatabean;
    }

    public void setAfter(@Nullable ExchangeSuccedResponseBean.DataBean.Stock after) {
        this.mAfter = after;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ExchangeSuccedResponseBean.DataBean.Stock getAfter() {
        return mAfter;
    }

    public void setOriginal(@Nullable ExchangeSuccedResponseBean.DataBean.Stock original) {
        this.mOriginal = original;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public ExchangeSuccedResponseBean.DataBean.Stock getOriginal() {
        return mOriginal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags in one locked step. A setter that runs during binding then
        // raises the bit again and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        ExchangeSuccedResponseBean.DataBean.Stock after = mAfter;
        ExchangeSuccedResponseBean.DataBean.Stock original = mOriginal;
        // The original stock fills the bh views and the after stock fills the bf views; each side
        // is written independently, so one may be null while the other is shown.
        showStock(original, this.bhareaTxt, this.bhgunumberTxt, this.bhVeluaTxt, this.bhPriceinfoTxt);
        showStock(after, this.bfareaTxt, this.bfgunumberTxt, this.bfVelueTxt, this.bfPriceinfoTxt);
    }

    /**
     * One side of the exchange: district, lightning, value, price and yesterday's range.
     */
    private static void showStock(ExchangeSuccedResponseBean.DataBean.Stock stock, TextView area, TextView number, TextView value, TextView priceInfo) {
        // A null stock leaves its four views untouched, so they keep any earlier text instead of
        // being blanked.
        if (stock == null) {
            return;
        }
        area.setText(stock.district);
        // String concatenation formats each number: a stock_number of 5 shows as 5 followed by the
        // unit suffix, and a null field shows as the text null.
        number.setText(stock.stock_number + "闪电");
        value.setText(stock.stock_value + "元");
        // The price line joins the price and yesterday's range with fixed labels and three spaces
        // between the two parts.
        priceInfo.setText("闪电价:" + stock.stock_price + "   昨日涨幅:" + stock.yesterday_range);
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and chooses this binding class from the layout's
        // tag.
        return DataBindingUtil.<ActivityGuexchangeresultBinding>inflate(inflater, R.layout.activity_guexchangeresult, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_guexchangeresult, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuexchangeresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeresultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's own tag; any other tag, including null, throws
        // instead of producing a binding with the wrong slots.
        if (!"layout/activity_guexchangeresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuexchangeresultBinding(bindingComponent, view);
    }
}
