// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): runs tasks on a small pool of background threads.
package com.qiyukf.basesdk.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    public static final Config DEFAULT_CONFIG = new Config(3, 30);

    private final ThreadPoolExecutor pool;

    /** daemon: the threads do not keep the process alive. */
    public TaskExecutor(final String name, Config config, final boolean daemon) {
        final AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(config.threads, config.threads, config.keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), runnable -> {
                    Thread thread = new Thread(runnable, name + "#" + count.incrementAndGet());
                    thread.setDaemon(daemon);
                    return thread;
                });
        pool.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public static final class Config {
        final int threads;
        final int keepAliveSeconds;

        public Config(int threads, int keepAliveSeconds) {
            this.threads = threads;
            this.keepAliveSeconds = keepAliveSeconds;
        }
    }
}
