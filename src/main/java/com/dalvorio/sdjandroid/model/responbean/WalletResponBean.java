package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The wallet: balance, lightning held (stock_value) and frozen, today's price, and the help
 * questions (ask).
 */
public class WalletResponBean extends BaseResponseBean<WalletResponBean.DataBean> {

    public static class DataBean {
        public String balance;
        public String stock_value;
        public String freeze_value;
        public String today_stock_price;
        public List<Ask> ask;

        public static class Ask {
            public String title;
            public String url;
        }
    }
}
