// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): work that a connection's loop runs at a given time.
package com.qiyukf.basesdk.connection;

public abstract class ScheduledTask implements Runnable {
    private final long deadline;
    private volatile boolean cancelled;

    /** deadline: SystemClock.elapsedRealtime() at which the task is due. */
    public ScheduledTask(long deadline) {
        this.deadline = deadline;
    }

    public long deadline() {
        return deadline;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
