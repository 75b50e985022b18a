/*
 * Shares one download per URL among any number of DownloadTask objects. downloadTasks maps each
 * URL to its subscribed tasks and runningTasks maps it to the DownloadSession now fetching it;
 * lock guards both. addTask subscribes a task and queues a DownloadRunnable when no session
 * exists; the runnable rechecks both maps, registers a session, downloads outside the lock, then
 * clears both entries. removeTask and cancelAll drop subscribers and cancel a URL's session once
 * it has none, and threads waiting on a session are woken when it ends or is cancelled.
 */
package com.qiyukf.basesdk.download;

import com.qiyukf.basesdk.log.LogUtil;
import com.qiyukf.basesdk.task.TaskExecutor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * http下载管理类
 */
public class HttpDownloadManager {

    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance; the
     * second null check inside the class lock stops two threads from each creating one.
     */
    private static volatile HttpDownloadManager instance;

    private final Object lock = new Object();

    private Map<String, List<DownloadTask>> downloadTasks = new HashMap<>();
    private Map<String, DownloadSession> runningTasks = new HashMap<>();

    private TaskExecutor executor = new TaskExecutor("HttpDownloadManager", TaskExecutor.DEFAULT_CONFIG, true);

    /**
     * 单例，通过getInstance()方法创建实例
     */
    private HttpDownloadManager() {
    }

    /**
     * 获取HttpDownloadManager实例
     *
     * @return HttpDownloadManager实例
     */
    public static HttpDownloadManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownloadManager.class) {
                if (instance == null) {
                    instance = new HttpDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Wakes threads waiting on this session; notifyAll needs the session's monitor, which the
     * synchronized block takes.
     */
    private static void wakeWaiters(DownloadSession session) {
        synchronized (session) {
            session.notifyAll();
        }
    }

    /**
     * Takes no lock of its own, so callers must hold lock, as both callers here do. Removing the
     * subscriber list first makes a still-queued DownloadRunnable for this URL return early; then
     * any running session is cancelled and unregistered.
     */
    private void cancelTask(String url) {
        downloadTasks.remove(url);
        DownloadSession session = runningTasks.get(url);
        if (session != null) {
            session.client.cancel();
            runningTasks.remove(url);
            wakeWaiters(session);
        }
    }

    final List<DownloadTask> getTasks(String url) {
        synchronized (lock) {
            return downloadTasks.get(url);
        }
    }

    public final void addTask(DownloadTask task) {
        String url = task.getUrl();
        DownloadSession session;
        synchronized (lock) {
            List<DownloadTask> tasks = downloadTasks.get(url);
            if (tasks == null) {
                tasks = new LinkedList<>();
                downloadTasks.put(url, tasks);
            }
            // A task already in the list is not added twice, so adding the same task again only
            // rechecks whether a download must be started.
            if (!tasks.contains(task)) {
                tasks.add(task);
            }

            session = runningTasks.get(url);
        }
        // The runnable is queued outside lock, so two threads can both queue one for the same URL;
        // the checks in DownloadRunnable.run let only the first register a session. The path and
        // offset come from the task that caused this queueing, and later tasks for the URL share
        // that download.
        if (session == null) {
            final String filePath = task.getPath();
            final long offset = task.getOffset();
            DownloadRunnable runnable = new DownloadRunnable(url, filePath, offset, new DownloadCallbackImpl(url, filePath));
            executor.execute(runnable);
        }
    }

    final DownloadSession getRunningTask(String url) {
        synchronized (lock) {
            return runningTasks.get(url);
        }
    }

    public final void cancelAll() {
        synchronized (lock) {
            // Loops over a copy of the keys because cancelTask removes entries from downloadTasks
            // inside the loop, which a live key iterator would not allow.
            for (Object url : downloadTasks.keySet().toArray()) {
                List<DownloadTask> tasks = downloadTasks.get(url);
                if (tasks != null) {
                    for (DownloadTask task : tasks) {
                        task.cancel();
                    }
                }
                cancelTask((String) url);
            }
        }
    }

    public final void removeTask(DownloadTask task) {
        synchronized (lock) {
            String url = task.getUrl();
            List<DownloadTask> tasks = downloadTasks.get(url);
            if (tasks != null) {
                task.cancel();
                tasks.remove(task);
                // The download is cancelled only when its last subscriber leaves: with two tasks
                // on one URL, removing the first keeps it running and removing the second cancels
                // it.
                if (tasks.size() == 0) {
                    cancelTask(url);
                }
            }
        }
    }

    private final class DownloadRunnable implements Runnable {

        private String url;
        private String path;
        private long offset;
        private DownloadCallback callback;

        public DownloadRunnable(String url, String path, long offset, DownloadCallback callback) {
            this.url = url;
            this.path = path;
            this.offset = offset;
            this.callback = callback;
        }

        @Override
        public final void run() {
            try {
                DownloadSession session;

                synchronized (lock) {
                    // Rechecked here because queueing happened outside lock: a cancel in between
                    // has removed the URL, or another runnable for the same URL has already
                    // registered a session.
                    if (!downloadTasks.containsKey(url)) { // 请求已被取消
                        return;
                    }
                    if (runningTasks.containsKey(url)) { // 正在下载，不需要重启下载任务
                        return;
                    }
                    session = new DownloadSession(HttpDownloader.create());
                    runningTasks.put(url, session);
                }

                try {
                    // The download call runs outside lock, so a long transfer does not block
                    // addTask, removeTask or cancelAll.
                    HttpDownloader.Request request = new HttpDownloader.Request.Builder(url, path).callback(callback).offset(offset).build();
                    session.client.download(request);
                } finally {
                    synchronized (lock) {
                        // The maps are cleared only if this session is still the registered one;
                        // after a cancel, a new session for the same URL may have been registered,
                        // and this check keeps it in place.
                        if (runningTasks.get(url) == session) {
                            runningTasks.remove(url);
                            downloadTasks.remove(url);
                        }
                    }
                    wakeWaiters(session);
                }
            } catch (Throwable e) {
                LogUtil.log("RES", "Download exception: " + e);
            }
        }
    }
}
