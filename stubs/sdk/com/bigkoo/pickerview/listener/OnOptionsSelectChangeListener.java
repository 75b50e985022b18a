// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the position of each column whenever one turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
