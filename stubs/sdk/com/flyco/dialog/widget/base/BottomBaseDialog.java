// Stand-in for FlycoDialog/FlycoAnimation (com.flyco): a BaseDialog that sits at the bottom of the screen.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

public abstract class BottomBaseDialog<T> extends BaseDialog<T> {
    public BottomBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
