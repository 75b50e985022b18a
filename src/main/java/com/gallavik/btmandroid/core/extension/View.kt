/*
 * Provides a parent-chain search for the nearest ancestor of a class, and a throttled click
 * listener that keeps its last accepted click time in a view tag.
 */
package com.gallavik.btmandroid.core.extension

import android.view.View
import android.view.ViewGroup
import com.ixnonor.btmandroid.core.R

fun <T : ViewGroup> View.findAncestor(ancestorClass: Class<T>?): T? {
    return if (ancestorClass != null
        && parent is ViewGroup) {
        if (ancestorClass.isInstance(parent)) {
            parent as T
        } else (parent as View).findAncestor(ancestorClass)
    } else {
        // A null class or a parent that is not a ViewGroup, as at the root, ends the search with
        // null.
        null
    }
}

/**
 * 点击事件 [throttleTime] 防抖时间
 */
fun View.click(throttleTime: Long = 1000, block: (View) -> Unit) {
    if (throttleTime < 1) {
        //不添加防抖 直接 调用
        setOnClickListener {
            block(it)
        }
        return
    }
    setOnClickListener {
        val tag = it.getTag(R.id.fragment_container)
        // 获取时间, 第一次没有时间, 默认为 0
        var lastClickTime = (tag as? Long) ?: 0L
        // 当前点击时间
        val nowClickTime = System.currentTimeMillis()
        // Time is saved only for accepted clicks, so ignored taps do not extend the throttle
        // window.
        if (nowClickTime - lastClickTime > throttleTime) {
            block(it)
            lastClickTime = nowClickTime
            it.setTag(R.id.fragment_container, lastClickTime)
        }
    }

}
