package com.gallavik.btmandroid.core.widget.AreaPickerView;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A province and city picker over the region list (JSON array of provinces, each with its city
 * list). The listener gets the chosen positions: options2Items.get(province).get(city) is the city.
 */
public class AreaPickerView {
    private final Activity activity;
    private final OnOptionsSelectListener listener;
    private OptionsPickerView<Area> picker;
    public List<Area> options1Items = new ArrayList<>();
    public List<List<Area>> options2Items = new ArrayList<>();

    /**
     * A province or a city.
     */
    public static class Area {
        public int id;
        public String name;
        public List<Area> city;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public AreaPickerView(Activity activity, OnOptionsSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setJsonData(String json) {
        options1Items = new Gson().fromJson(json, new TypeToken<List<Area>>() {
        }.getType());
        options2Items = new ArrayList<>();
        for (Area province : options1Items) {
            options2Items.add(province.city != null ? province.city : new ArrayList<Area>());
        }
        picker = null;
    }

    public void show() {
        if (picker == null) {
            picker = new OptionsPickerBuilder(activity, listener).build();
            picker.setPicker(options1Items, options2Items);
        }
        picker.show();
    }

    /**
     * Closes the picker and lets it go, with its screen.
     */
    public void recyCler() {
        if (picker != null) {
            picker.dismiss();
            picker = null;
        }
    }
}
