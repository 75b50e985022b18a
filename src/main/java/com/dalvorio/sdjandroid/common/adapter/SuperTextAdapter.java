/*
 * Each method passes its value unchanged to the matching SuperTextView setter, so one layout
 * attribute maps to one view property. No value is checked here, so a null text or icon gets
 * whatever handling the view's setter gives it.
 */
package com.dalvorio.sdjandroid.common.adapter;

import android.graphics.drawable.Drawable;

import com.allen.library.SuperTextView;

/**
 * Binding adapters of SuperTextView: the left texts, the left text's colour and the right icon.
 */
public class SuperTextAdapter {

    public static void adapterLeftString(SuperTextView view, String text) {
        view.setLeftString(text);
    }

    public static void adapterLefttop(SuperTextView view, String text) {
        view.setLeftTopString(text);
    }

    public static void adapterLeftBotomDiy(SuperTextView view, String text) {
        view.setLeftBottomString(text);
    }

    public static void adapterLeftTextColor(SuperTextView view, int color) {
        view.setLeftTextColor(color);
    }

    public static void adapterRightIcon(SuperTextView view, Drawable icon) {
        view.setRightIcon(icon);
    }
}
