package com.dalvorio.sdjandroid.model.responbean;

/**
 * An Alipay order prepared by the server: the app's trade number and the order text for PayTask.
 */
public class FtConsignBuyBean extends BaseResponseBean<FtConsignBuyBean.DataBean> {

    public static class DataBean {
        public String out_trade_no;
        public String content;
    }
}
