/*
 * Binds a goods picture row: an ImageBean's image URL goes to the image view through
 * ImageAdapter.adapt_roundImage, and an OnClickListener goes to the root frame. Each setter
 * records its own dirty bit and asks for a rebind. executeBindings consumes the bits under a lock
 * and updates only the views whose bit, or the all-views bit 0x4, is set. The ivSelect view has no
 * binding and is reached through the id map.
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
import com.dalvorio.sdjandroid.model.ImageBean;

public class ItemGoodsPictureBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// ivSelect has an id but no binding expression, so it takes slot 2, after the root (0) and
		// the image (1).
		sViewsWithIds.put(R.id.iv_select, 2);
	}
	// views
	@NonNull
	public final ImageView image;
	@NonNull
	public final ImageView ivSelect;
	@NonNull
	private final FrameLayout mboundView0;
	// variables
	@Nullable
	private ImageBean mItem;
	@Nullable
	private View.OnClickListener mOnClick;

	public ItemGoodsPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.image = (ImageView) bindings[1];
		this.image.setTag(null);
		// ivSelect keeps its tag; only the bound image and root have theirs cleared.
		this.ivSelect = (ImageView) bindings[2];
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is part of both masks, 0x5 and 0x6, so a full invalidate refreshes the image and
			// the listener together.
			mDirtyFlags = 0x4L;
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
		// The item and onClick ids match those the setters notify; any other id returns false.
		if (35 == variableId) {
			setItem((ImageBean) variable);
		}
		else if (51 == variableId) {
			setOnClick((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable ImageBean Item) {
		this.mItem = Item;
		synchronized(this) {
			// The item bit 0x1 only affects the image; it leaves the click listener alone unless
			// bit 0x2 is also pending.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	public @Nullable ImageBean getItem() {
		return mItem;
	}
	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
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
			dirtyFlags = mDirtyFlags;
			// Copying then zeroing inside the lock keeps bits from setters that run during this
			// pass for a later rebind.
			mDirtyFlags = 0;
		}
		java.lang.String itemImage = null;
		com.dalvorio.sdjandroid.model.ImageBean item = mItem;
		android.view.View.OnClickListener onClick = mOnClick;

		// The 0x5 mask is item (0x1) plus all (0x4); for example, setOnClick alone leaves 0x2, and
		// 0x2 & 0x5 = 0, so the image is not reloaded.
		if ((dirtyFlags & 0x5L) != 0) {


				// A null item leaves itemImage null, and that null URL is still passed to
				// adapt_roundImage.
				if (item != null) {
					// read item.image
					itemImage = item.image;
				}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt_roundImage(this.image, itemImage);
		}
		// The 0x6 mask is onClick (0x2) plus all (0x4); the listener goes on the root frame, so a
		// tap anywhere in the row reaches it.
		if ((dirtyFlags & 0x6L) != 0) {

			this.mboundView0.setOnClickListener(onClick);
		}
	}

	@NonNull
	public static ItemGoodsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGoodsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemGoodsPictureBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_picture, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemGoodsPictureBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGoodsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_goods_picture, null, false), bindingComponent);
	}

	@NonNull
	public static ItemGoodsPictureBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGoodsPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws a RuntimeException unless the view carries item_goods_picture's root tag.
		if (!"layout/item_goods_picture_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemGoodsPictureBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
    flag mapping end*/
}
