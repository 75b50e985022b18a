package com.dalvorio.sdjandroid.ui.fragment;

/**
 * The first page of the categories tab, the picks: coupon goods of no one category.
 */
public class HotFragment extends CategoryGoodsFragment {
}
