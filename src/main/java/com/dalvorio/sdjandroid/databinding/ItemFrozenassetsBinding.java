/*
 * Binds one frozen-asset log row to its views: setItem, setGoodsName and setOnClick store a value,
 * mark a dirty bit and ask for a rebind. executeBindings then reads and clears the dirty bits
 * under a lock and refreshes only the views whose bit, or the all-views bit 0x8, is set. The item
 * supplies the date text, the stock number and the image URL; goodsName goes to the name view; and
 * onClick goes to the shadow container. Instances are built through inflate or bind, and bind
 * first checks the root view's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemFrozenassetsBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// line and goodsRe have ids but no binding expression, so they are listed here;
		// mapBindings then places them in slots 6 and 7 after the six bound views.
		sViewsWithIds.put(R.id.line, 6);
		sViewsWithIds.put(R.id.goods_re, 7);
	}
	// views
	@NonNull
	public final TextView dateTxt;
	@NonNull
	public final RelativeLayout goodsRe;
	@NonNull
	public final TextView goodsnameTxt;
	@NonNull
	public final RoundImageView img;
	@NonNull
	public final View line;
	@NonNull
	public final RelativeLayout rootRe;
	@NonNull
	public final CustomTextView stocknumberTxt;
	// variables
	@Nullable
	private FrozenLogResponseBean.DataBean.ListBean mItem;
	@Nullable
	private SpannableString mGoodsName;
	@Nullable
	private View.OnClickListener mOnClick;
	@NonNull
	private final ShadowLayout mboundView1;

	public ItemFrozenassetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The 8 slots are 0 to 5 for views with bindings (0 is the root) and 6 to 7 for the
		// id-only views from sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.dateTxt = (TextView) bindings[2];
		// Only bound views get their tag cleared; line and goodsRe keep their tags.
		this.dateTxt.setTag(null);
		this.goodsRe = (RelativeLayout) bindings[7];
		this.goodsnameTxt = (TextView) bindings[4];
		this.goodsnameTxt.setTag(null);
		this.img = (RoundImageView) bindings[3];
		this.img.setTag(null);
		this.line = (View) bindings[6];
		this.mboundView1 = (ShadowLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.rootRe = (RelativeLayout) bindings[0];
		this.rootRe.setTag(null);
		this.stocknumberTxt = (CustomTextView) bindings[5];
		this.stocknumberTxt.setTag(null);
		setRootTag(root);
		// Marks everything dirty, so the first executeBindings fills every bound view even if no
		// setter has been called yet.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is part of all three masks used in executeBindings (0x9, 0xa and 0xc), so one
			// pass refreshes every bound view.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// These ids match the ones the setters pass to notifyPropertyChanged; any other id leaves
		// state untouched and returns false.
		if (35 == variableId) {
			setItem((FrozenLogResponseBean.DataBean.ListBean) variable);
		}
		else if (27 == variableId) {
			setGoodsName((SpannableString) variable);
		}
		else if (51 == variableId) {
			setOnClick((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable FrozenLogResponseBean.DataBean.ListBean Item) {
		this.mItem = Item;
		synchronized(this) {
			// Each setter ORs in only its own bit, so bits set earlier by other setters stay
			// pending until the next executeBindings.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	public @Nullable FrozenLogResponseBean.DataBean.ListBean getItem() {
		return mItem;
	}
	public void setGoodsName(@Nullable SpannableString GoodsName) {
		this.mGoodsName = GoodsName;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}
	public @Nullable SpannableString getGoodsName() {
		return mGoodsName;
	}
	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}
	public @Nullable View.OnClickListener getOnClick() {
		return mOnClick;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared in one locked step, so a setter that runs during
			// this pass sets a fresh bit and causes a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemFreezeQty = null;
		java.lang.String itemSettleTxt = null;
		com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean.DataBean.ListBean item = mItem;
		android.text.SpannableString goodsName = mGoodsName;
		java.lang.String itemGoodsImage = null;
		android.view.View.OnClickListener onClick = mOnClick;

		// The 0x9 mask is item (0x1) plus all (0x8); for example, setGoodsName alone leaves 0x2,
		// and 0x2 & 0x9 is 0, so the item fields are not read.
		if ((dirtyFlags & 0x9L) != 0) {


				// With a null item, all three locals stay null, so the date and stock views get
				// null text and loadImage gets a null URL.
				if (item != null) {
					// read item.freeze_qty
					itemFreezeQty = item.freeze_qty;
					// read item.settle_txt
					itemSettleTxt = item.settle_txt;
					// read item.goods_image
					itemGoodsImage = item.goods_image;
				}
		}
		if ((dirtyFlags & 0x9L) != 0) {

			TextViewBindingAdapter.setText(this.dateTxt, itemSettleTxt);
			ImageUtils.loadImage(this.img, itemGoodsImage);
			TextViewBindingAdapter.setText(this.stocknumberTxt, itemFreezeQty);
		}
		// The 0xa mask is goodsName (0x2) plus all (0x8); a lone setGoodsName gives 0x2 & 0xa =
		// 0x2, so only the name view is rewritten.
		if ((dirtyFlags & 0xaL) != 0) {

			TextViewBindingAdapter.setText(this.goodsnameTxt, goodsName);
		}
		// The 0xc mask is onClick (0x4) plus all (0x8); a null listener is passed through as it
		// is.
		if ((dirtyFlags & 0xcL) != 0) {

			this.mboundView1.setOnClickListener(onClick);
		}
	}

	@NonNull
	public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemFrozenassetsBinding) DataBindingUtil.inflate(inflater, R.layout.item_frozenassets, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_frozenassets, null, false), bindingComponent);
	}

	@NonNull
	public static ItemFrozenassetsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemFrozenassetsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws when the view was not inflated from item_frozenassets, because its tag will then
		// differ from this layout's root tag.
		if (!"layout/item_frozenassets_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemFrozenassetsBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): goodsName
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
