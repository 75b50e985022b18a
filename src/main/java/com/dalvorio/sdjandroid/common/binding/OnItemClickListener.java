/*
 * Click callback that BindingType hands to each ClickableBindingHolder it creates, called with the
 * clicked view, a type and a long key.
 */
package com.dalvorio.sdjandroid.common.binding;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int type, long key);
}
