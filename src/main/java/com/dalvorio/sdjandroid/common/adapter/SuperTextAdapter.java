package com.dalvorio.sdjandroid.common.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;

import com.allen.library.SuperTextView;

/**
 * Data binding adapters that set the texts, colour and icon of a SuperTextView.
 */
public class SuperTextAdapter {
    @BindingAdapter("leftString")
    public static void adapterLeftString(SuperTextView view, String text) {
        view.setLeftString(text);
    }

    @BindingAdapter("leftTextColor")
    public static void adapterLeftTextColor(SuperTextView view, int color) {
        view.setLeftTextColor(color);
    }

    @BindingAdapter("rightIcon")
    public static void adapterRightIcon(SuperTextView view, Drawable icon) {
        view.setRightIcon(icon);
    }

    @BindingAdapter("leftTopString")
    public static void adapterLefttop(SuperTextView view, String text) {
        view.setLeftTopString(text);
    }

    @BindingAdapter("leftBottomString")
    public static void adapterLeftBotomDiy(SuperTextView view, String text) {
        view.setLeftBottomString(text);
    }
}
