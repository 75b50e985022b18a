/*
 * A full-width dropdown with one text row per category, shown in list order. A tap closes the
 * popup and then reports that row's index to IChoose.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean;

import java.util.List;

/**
 * Drops down every goods category; choosing one tells IChoose its position and closes the list.
 */
public class CategoryChoosePopu extends PopupWindow {

    public interface IChoose {
        void choose(int postion);
    }

    public CategoryChoosePopu(Activity activity, List<ClassifyResponseBean.DataBean.Cats> cats, IChoose iChoose) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < cats.size(); i++) {
            // Inflated with the list as parent but not attached, so the row keeps its XML layout
            // params, and is added below.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_category_choose, list, false);
            row.setText(cats.get(i).short_name);
            // A per-pass copy of i, because the lambda cannot capture the changing loop variable;
            // it holds the index that the tapped row had.
            int position = i;
            row.setOnClickListener(v -> {
                dismiss();
                iChoose.choose(position);
            });
            list.addView(row);
        }
        setContentView(list);
        // With a background set, plus outside-touchable and focusable, a touch outside or the back
        // key closes the popup.
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
