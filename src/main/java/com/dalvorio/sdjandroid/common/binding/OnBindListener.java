/*
 * Hook called from BindingType.bind with the holder and item, before the item is set on the
 * binding.
 */
package com.dalvorio.sdjandroid.common.binding;

public interface OnBindListener {
    void onBind(ClickableBindingHolder holder, Object data);
}
