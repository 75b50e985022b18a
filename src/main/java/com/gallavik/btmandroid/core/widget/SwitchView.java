package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch (the search result's Taobao authorization switch).
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
