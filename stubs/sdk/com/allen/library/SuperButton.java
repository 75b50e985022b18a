// Stand-in for SuperButton (com.allen.library): a plain button.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {
    public SuperButton(Context context) {
        super(context);
    }

    /**
     * Unlike the library, attrs give no shaped background here.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
