// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): the single thread that runs a connection's work.
package com.qiyukf.basesdk.net.socket.handler;

import com.qiyukf.basesdk.connection.ScheduledTask;

import java.util.concurrent.Executor;

public interface EventLoop extends Executor {
    /** Runs the task on the loop once its deadline has passed, unless it is cancelled first. */
    void schedule(ScheduledTask task);

    boolean inEventLoop();
}
