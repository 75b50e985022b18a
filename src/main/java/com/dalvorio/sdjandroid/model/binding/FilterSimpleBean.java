/*
 * Observable holder for a filter row: a content string, the option labels and the index of the
 * selected one.
 */
package com.dalvorio.sdjandroid.model.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FilterSimpleBean extends BaseObservable {
    public String content;
    public String[] filters;
    public int currentSelect;


    @Bindable
    public int getCurrentSelect() {
        return currentSelect;
    }

    /**
     * notifyChange refreshes every binding on this object, not only currentSelect.
     */
    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
        notifyChange();
    }
}
