package com.gallavik.btmandroid.core.egeview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The egg warehouse's EgeView: eggs drop in and rest on its bottom.
 */
public class EggView extends EgeView {

    public EggView(Context context) {
        super(context);
    }

    public EggView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
