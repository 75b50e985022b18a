// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): one request to download a URL into a file; override the callbacks to follow it.
package com.qiyukf.basesdk.download;

public class DownloadTask implements DownloadCallback {
    private final String url;
    private final String path;
    private final long offset;
    private volatile boolean cancelled;

    /** offset: bytes already in the file at path; the download goes on from there. */
    public DownloadTask(String url, String path, long offset) {
        this.url = url;
        this.path = path;
        this.offset = offset;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public long getOffset() {
        return offset;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onProgress(long current, long total) {
    }

    @Override
    public void onOK() {
    }

    @Override
    public void onFail(String message) {
    }
}
