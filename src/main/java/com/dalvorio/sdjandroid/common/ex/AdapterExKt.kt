/*
 * Loads one ListItem page into an EndlessAdapter. It replaces the rows on refresh and appends them
 * otherwise, then sets the load-more footer and redraws.
 */
package com.dalvorio.sdjandroid.common.ex

import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

fun EndlessAdapter.setDataPage(dp: ListItem<*>?, isRefresh: Boolean, empty: Any? = ListEmptyData()) {
    if(isRefresh){
        items.clear()
    }
    dp?.list?.let {
        items.addAll(it)
    }
    // With no rows at all, the empty placeholder is shown and the footer is hidden; a null empty
    // adds nothing.
    if (items.isEmpty()) {
        empty?.let {
            items.add(it)
        }
        setLoadMoreVisible(false)
    } else {
        if(dp != null && dp.hasMore){
            // Counts the rows of this page, so any short page ends paging here.
            if((dp.list?.size ?: 0) < dp.page_size){
                showEnded()
            }else{
                setLoadMoreStatus(0)
            }
            setLoadMoreVisible(true)
        }else{
            // A null or empty page appended to existing rows marks the list as ended.
            showEnded()
            setLoadMoreVisible(true)
        }
    }
    notifyDataSetChanged()
}
