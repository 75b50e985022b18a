// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): downloads one URL into a file over HTTP, going on from an offset when the server allows it.
package com.qiyukf.basesdk.download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public static HttpDownloader create() {
        return new HttpDownloader();
    }

    /** Blocks until the download ends; the outcome goes to the request's callback. */
    public void download(Request request) {
        DownloadCallback callback = request.callback;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            connection = conn;
            if (request.offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + request.offset + "-");
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                callback.onFail("HTTP " + code);
                return;
            }
            // A server that ignores the range sends the whole file, which then replaces the part.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long done = append ? request.offset : 0;
            long length = conn.getContentLength();
            long total = length < 0 ? -1 : done + length;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(request.path, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    callback.onProgress(done, total);
                }
            }
            if (cancelled) {
                callback.onFail("cancelled");
            } else {
                callback.onOK();
            }
        } catch (IOException e) {
            callback.onFail(cancelled ? "cancelled" : e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public void cancel() {
        cancelled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    public static final class Request {
        final String url;
        final String path;
        final long offset;
        final DownloadCallback callback;

        private Request(Builder builder) {
            url = builder.url;
            path = builder.path;
            offset = builder.offset;
            callback = builder.callback;
        }

        public static final class Builder {
            private final String url;
            private final String path;
            private long offset;
            private DownloadCallback callback;

            public Builder(String url, String path) {
                this.url = url;
                this.path = path;
            }

            public Builder callback(DownloadCallback callback) {
                this.callback = callback;
                return this;
            }

            public Builder offset(long offset) {
                this.offset = offset;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }
}
