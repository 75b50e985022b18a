package com.dalvorio.sdjandroid.model.responbean;

public class VersionUpdateResp extends BaseResponseBean<VersionUpdateResp.DataBean> {

    public static class DataBean {
        /**
         * 1 when the server offers an update.
         */
        public int isShowUpdateDialog;
        /**
         * Version code of the offered release.
         */
        public int versionCode;
    }
}
