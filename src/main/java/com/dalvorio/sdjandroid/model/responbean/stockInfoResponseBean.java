package com.dalvorio.sdjandroid.model.responbean;

/**
 * The lightning value that can be withdrawn; values are strings.
 */
public class stockInfoResponseBean extends BaseResponseBean<stockInfoResponseBean.DataBean> {

    public static class DataBean {
        public String freeze_value;
        public String stock_value;
        public String today_stock_price;
    }
}
