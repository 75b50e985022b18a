/*
 * A RecyclerView that adds no behaviour. Each constructor only passes its arguments to the
 * matching RecyclerView constructor, so it can be created from code or XML exactly like a
 * RecyclerView.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyClerView extends RecyclerView {
    public MyRecyClerView(Context context) {
        super(context);
    }

    public MyRecyClerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyClerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
