/*
 * Binds the get-chook log row layout, which has no variables. Its four text views are reached only
 * through sViewsWithIds, and callers set their text directly through the public fields.
 * Construction runs mapBindings over five slots and clears the root's tag. invalidateAll,
 * hasPendingBindings and executeBindings only manage the single all-views flag; executeBindings
 * clears it and writes nothing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemGetchooklogBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// All four child views have ids but no binding expressions, so this map alone puts them
		// into slots 1 to 4 of the bindings array.
		sViewsWithIds.put(R.id.date_txt, 1);
		sViewsWithIds.put(R.id.time_txt, 2);
		sViewsWithIds.put(R.id.number_txt, 3);
		sViewsWithIds.put(R.id.ji_txt, 4);
	}
	// views
	@NonNull
	public final TextView dateTxt;
	@NonNull
	public final TextView jiTxt;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final CustomTextView numberTxt;
	@NonNull
	public final TextView timeTxt;

	public ItemGetchooklogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Slot 0 is the root RelativeLayout, and slots 1 to 4 come from the id map above.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.dateTxt = (TextView) bindings[1];
		this.jiTxt = (TextView) bindings[4];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Only the root's tag is cleared; the four id-only children keep theirs.
		this.mboundView0.setTag(null);
		this.numberTxt = (CustomTextView) bindings[3];
		this.timeTxt = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag; it stays set until the next executeBindings clears it.
			mDirtyFlags = 0x1L;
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
		return variableSet;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Clearing the flag is all this pass does, which makes hasPendingBindings return false
			// afterwards.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static ItemGetchooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGetchooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemGetchooklogBinding) DataBindingUtil.inflate(inflater, R.layout.item_getchooklog, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemGetchooklogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGetchooklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_getchooklog, null, false), bindingComponent);
	}

	@NonNull
	public static ItemGetchooklogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGetchooklogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The tag must equal this layout's root tag, otherwise a RuntimeException naming the tag
		// is thrown.
		if (!"layout/item_getchooklog_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemGetchooklogBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
