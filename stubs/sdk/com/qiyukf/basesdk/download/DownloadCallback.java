// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): what a download reports.
package com.qiyukf.basesdk.download;

public interface DownloadCallback {
    /** total is -1 when the server does not say. */
    void onProgress(long current, long total);

    void onOK();

    void onFail(String message);
}
