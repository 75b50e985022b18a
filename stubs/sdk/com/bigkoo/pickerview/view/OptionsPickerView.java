// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom dialog with up to three turning columns; confirming reports the chosen positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    /** For a linked picker: the second column's items for each item of the first. */
    private List<List<T>> linkedItems;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            Button confirm = new Button(context);
            confirm.setText(android.R.string.ok);
            confirm.setOnClickListener(this::confirm);
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(bar);
        }
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < columns.length; i++) {
            final int column = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            picker.setVisibility(View.GONE);
            // NumberPicker.setTextSize exists only from Android 10 (API 29), so on older devices
            // this stub drops the builder's size, while the library's wheels use it on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            picker.setOnValueChangedListener((p, oldValue, newValue) -> changed(column));
            columns[i] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Up to three columns that turn on their own; a null list leaves its column out. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linkedItems = null;
        fill(0, options1, builder.option1);
        fill(1, options2, builder.option2);
        fill(2, options3, 0);
    }

    /** Two linked columns: the second shows options2's list for the item chosen in the first. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        linkedItems = options2;
        fill(0, options1, builder.option1);
        fill(1, secondFor(columns[0].getValue()), builder.option2);
        fill(2, null, 0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private List<T> secondFor(int first) {
        return linkedItems == null || first >= linkedItems.size() ? null : linkedItems.get(first);
    }

    private void fill(int column, List<T> items, int selected) {
        NumberPicker picker = columns[column];
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            // This stub shows every item through String.valueOf, so an item that implements the
            // library's IPickerViewData shows its toString() here rather than its
            // getPickerViewText().
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        picker.setVisibility(View.VISIBLE);
    }

    private int position(int column) {
        return columns[column].getVisibility() == View.VISIBLE ? columns[column].getValue() : 0;
    }

    private void changed(int column) {
        if (column == 0 && linkedItems != null) {
            fill(1, secondFor(columns[0].getValue()), 0);
        }
        if (builder.changeListener != null) {
            builder.changeListener.onOptionsSelectChanged(position(0), position(1), position(2));
        }
    }

    private void confirm(View v) {
        if (builder.selectListener != null) {
            builder.selectListener.onOptionsSelect(position(0), position(1), position(2), v);
        }
        dismiss();
    }
}
