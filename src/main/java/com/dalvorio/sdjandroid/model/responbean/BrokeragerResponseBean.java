package com.dalvorio.sdjandroid.model.responbean;

/**
 * Reply of /api/v1/tbk/getItemInfo: is_tbk 1 when buying the goods earns a rebate.
 */
public class BrokeragerResponseBean extends BaseResponseBean<BrokeragerResponseBean.DataBean> {

    public static class DataBean {
        public int is_tbk;
    }
}
