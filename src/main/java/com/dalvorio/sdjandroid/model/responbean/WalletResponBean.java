package com.dalvorio.sdjandroid.model.responbean;

public class WalletResponBean extends BaseResponseBean<WalletResponBean.DataBean> {

    public static class DataBean {

        public static class Ask {
        }
    }
}
