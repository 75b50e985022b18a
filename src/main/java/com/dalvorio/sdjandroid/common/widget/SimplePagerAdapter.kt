/*
 * Serves fragments from a fixed array to a FragmentPagerAdapter: each page position is the array
 * index, and the page count is the array length.
 */
package com.dalvorio.sdjandroid.common.widget

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * Pages through the given fragments in order.
 */
class SimplePagerAdapter(fm: FragmentManager, private val fragments: Array<out Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
