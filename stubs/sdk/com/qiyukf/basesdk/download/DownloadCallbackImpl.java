// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): passes a download's reports on to every task still waiting for that URL.
package com.qiyukf.basesdk.download;

import java.util.ArrayList;
import java.util.List;

final class DownloadCallbackImpl implements DownloadCallback {
    private final String url;

    DownloadCallbackImpl(String url, String path) {
        this.url = url;
    }

    private List<DownloadTask> tasks() {
        List<DownloadTask> tasks = HttpDownloadManager.getInstance().getTasks(url);
        List<DownloadTask> live = new ArrayList<>();
        if (tasks != null) {
            for (DownloadTask task : new ArrayList<>(tasks)) {
                if (!task.isCancelled()) {
                    live.add(task);
                }
            }
        }
        return live;
    }

    @Override
    public void onProgress(long current, long total) {
        for (DownloadTask task : tasks()) {
            task.onProgress(current, total);
        }
    }

    @Override
    public void onOK() {
        for (DownloadTask task : tasks()) {
            task.onOK();
        }
    }

    @Override
    public void onFail(String message) {
        for (DownloadTask task : tasks()) {
            task.onFail(message);
        }
    }
}
