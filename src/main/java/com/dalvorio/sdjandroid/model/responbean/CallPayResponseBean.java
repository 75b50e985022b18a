package com.dalvorio.sdjandroid.model.responbean;

/**
 * A WeChat Pay order prepared by the server, with what PayReq needs and the app's trade number.
 */
public class CallPayResponseBean extends BaseResponseBean<CallPayResponseBean.DataBean> {

    public static class DataBean {
        public String appid;
        public String mch_id;
        public String prepay_id;
        public String packages;
        public String nonce_str;
        public String timestamp;
        public String trade_no;
        public String sign;
    }
}
