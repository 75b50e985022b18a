/*
 * Data-binding model for a consign or purchase form: type 1 means consign, and any other value
 * means purchase. init builds the titles, the total text and the holdings text from the unit
 * strings, food_qty and totalPrice. setTotalPriceString stores a new total, reruns init and
 * notifies the bound views. Fields are public, so values written directly reach the views only
 * after a setter or notifyChange runs.
 */
package com.dalvorio.sdjandroid.model.binding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.text.DecimalFormat;

public class ConsignBean extends BaseObservable {

    public ConsignBean(int type) {
        this.type = type;
    }

    /**
     * unit_price, unit_qty and food_qty should be set before calling, since string concatenation
     * turns a null into the text "null". For purchase the holdings text is empty.
     */
    public void init() {
        this.title = type == 1 ? "寄售饭团" : "收购饭团";
        this.leftTitle = (type == 1 ? "寄售单价  " : "收购单价 ") + "(" + unit_price + ")：";
        this.rightTitle = (type == 1 ? "寄售数量 " : "收购数量 ") + "(" + unit_qty + ")：";
        convertPrice();
        this.currentCountString = type == 1 ? "当前持有饭团：" + food_qty + unit_qty : "";
    }

    /**
     * Formats totalPrice with up to four decimals and no grouping. For example, 0.5 formats as
     * ".5" and becomes "0.5", 0 formats as "0" and is shown as "0.00", and 1.23456 becomes
     * "1.2346". The purchase label starts with a line break.
     */
    public void convertPrice() {
        DecimalFormat df = new DecimalFormat("########.####");
        String s = df.format(totalPrice);
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        if ("0".equals(s)) {
            s = "0.00";
        }
        this.totalPriceString = (type == 1 ? "预计收益： " : "\n预付款：") + s + "元";
    }

    /**
     * 1 寄售，其他为收购
     */
    public int type;
    public String food_qty;
    public String tips;
    public String unit_price;
    public String unit_qty;
    public String leftTitle;
    public String rightTitle;
    public double totalPrice;
    public String totalPriceString;
    public String currentCountString;
    public boolean clickable;


    @Bindable
    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
        // The raw ids passed to notifyPropertyChanged must match the generated BR field ids for
        // the matching property.
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        notifyPropertyChanged(61);
    }

    public String title;

    @Bindable
    public double getTotalPrice() {
        return totalPrice;
    }

    @Bindable
    public String getTotalPriceString() {
        return totalPriceString;
    }

    /**
     * Despite its name, this takes the numeric total, stores it, rebuilds every derived text
     * through init and then refreshes all bindings.
     */
    public void setTotalPriceString(double totalPrice) {
        this.totalPrice = totalPrice;
        init();
        notifyChange();
        notifyPropertyChanged(80);
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyChange();
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getCurrentCountString() {
        return currentCountString;
    }

    public void setCurrentCountString(String currentCountString) {
        this.currentCountString = currentCountString;
        notifyChange();
        notifyPropertyChanged(12);
    }

    /**
     * The button label follows the same type rule, and onRemind returns tips as stored, possibly
     * null.
     */
    public String onBtnTxt() {
        if (type == 1) {
            return "发布寄售";
        }
        return "发起收购";
    }

    public String onRemind() {
        return tips;
    }
}
