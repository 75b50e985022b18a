// Stand-in for Android-PickerView (com.bigkoo.pickerview): sets up the app's own layout shown above the picker's columns.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
