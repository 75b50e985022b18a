/*
 * Pairs ListEmptyData rows with the empty-list layout as a shared binding type.
 */
package com.dalvorio.sdjandroid.common.data

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType

object ItemTypes {
    val EMPTY = BindingType.create(ListEmptyData::class.java, R.layout.item_list_empty)

}
