// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): the running download of one URL.
package com.qiyukf.basesdk.download;

final class DownloadSession {
    final HttpDownloader client;

    DownloadSession(HttpDownloader client) {
        this.client = client;
    }
}
