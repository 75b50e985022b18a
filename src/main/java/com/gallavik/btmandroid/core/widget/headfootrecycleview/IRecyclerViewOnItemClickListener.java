package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.view.View;

/**
 * A tap on the row at position (an index into the wrapped adapter's rows).
 */
public interface IRecyclerViewOnItemClickListener {
    void OnItemClick(int position, View v);
}
