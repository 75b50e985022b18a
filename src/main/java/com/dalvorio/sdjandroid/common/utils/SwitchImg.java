package com.dalvorio.sdjandroid.common.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

import java.util.List;

/**
 * Marks the main screen's chosen tab: its icon, word and tag show as selected, the other tabs' as not. The arrays
 * and list hold one entry per tab, in the same order.
 */
public class SwitchImg {
    private final Context context;
    private final Integer[] selectIds;
    private final Integer[] noselectIds;
    private final ImageView[] imageViews;
    private final TextView[] textViews;
    private final List<TextView> tagTxtList;

    public SwitchImg(Context context, Integer[] selectIds, Integer[] noselectIds, ImageView[] imageViews,
                     TextView[] textViews, List<TextView> tagTxtList) {
        this.context = context;
        this.selectIds = selectIds;
        this.noselectIds = noselectIds;
        this.imageViews = imageViews;
        this.textViews = textViews;
        this.tagTxtList = tagTxtList;
    }

    public void click(ImageView imageView, TextView textView, TextView tagTxt) {
        for (int i = 0; i < imageViews.length; i++) {
            boolean chosen = imageViews[i] == imageView;
            imageViews[i].setImageResource(chosen ? selectIds[i] : noselectIds[i]);
            textViews[i].setTextColor(ContextCompat.getColor(context, chosen ? R.color.cFF5500 : R.color.c999999));
        }
        for (TextView tag : tagTxtList) {
            tag.setVisibility(tag == tagTxt ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
