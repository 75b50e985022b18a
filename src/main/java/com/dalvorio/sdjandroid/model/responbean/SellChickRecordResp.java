package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * Chicks sold so far: a page of sales (create_time in seconds) and the total they brought.
 */
public class SellChickRecordResp extends BaseResponseBean<SellChickRecordResp.DataBean> {

    public static class DataBean {
        public String total_number;
        public List<ListData> list;

        public static class ListData {
            public long create_time;
            public int quantity;
            public String stock_amount;
        }
    }
}
