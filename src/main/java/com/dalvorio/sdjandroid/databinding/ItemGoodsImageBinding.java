/*
 * Binds a goods image row: a frame whose one child ImageView shows the image named by a single
 * String item. setItem stores the string, sets bit 0x1 and asks for a rebind. executeBindings then
 * passes the string to ImageAdapter.adapt_adjustSize when the item bit or the all-views bit 0x2 is
 * set. Both views carry bindings, so no id map is needed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvorio.sdjandroid.R;

public class ItemGoodsImageBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	private final ImageView mboundView1;
	// variables
	@Nullable
	private String mItem;

	public ItemGoodsImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Two slots: 0 is the root frame and 1 is the image view.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the all-views bit and is included in the 0x3 mask, so the first pass loads
			// the image.
			mDirtyFlags = 0x2L;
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
		// The item id is the only one handled; any other id returns false and changes nothing.
		if (35 == variableId) {
			setItem((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable String Item) {
		this.mItem = Item;
		synchronized(this) {
			// Sets only the item bit, so the image reloads on the next pass even if the same
			// string is set again.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	public @Nullable String getItem() {
		return mItem;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing under one lock means a setItem that runs during the pass sets
			// the bit again and is picked up by a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String item = mItem;

		// The 0x3 mask is item (0x1) plus all (0x2); the string is passed on even when null.
		if ((dirtyFlags & 0x3L) != 0) {

			com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt_adjustSize(this.mboundView1, item);
		}
	}

	@NonNull
	public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemGoodsImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_image, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_goods_image, null, false), bindingComponent);
	}

	@NonNull
	public static ItemGoodsImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGoodsImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Guards against views from other layouts by comparing the root tag with
		// item_goods_image's expected tag.
		if (!"layout/item_goods_image_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemGoodsImageBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
