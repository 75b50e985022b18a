package com.dalvorio.sdjandroid.common.adapter;

import android.graphics.drawable.Drawable;

import com.allen.library.SuperTextView;

/**
 * Binding adapters of SuperTextView: the left text's colour and the right icon.
 */
public class SuperTextAdapter {

    public static void adapterLeftTextColor(SuperTextView view, int color) {
        view.setLeftTextColor(color);
    }

    public static void adapterRightIcon(SuperTextView view, Drawable icon) {
        view.setRightIcon(icon);
    }
}
