// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): helpers for work on a connection's loop.
package com.qiyukf.basesdk.net.socket.util;

import com.qiyukf.basesdk.connection.Transport;
import com.qiyukf.basesdk.net.socket.handler.EventLoop;

import java.nio.channels.ClosedChannelException;

public class ChannelUtils {
    /** Runs the task at once when already on the loop, otherwise posts it there. */
    public static void execute(EventLoop loop, Runnable task) {
        if (loop.inEventLoop()) {
            task.run();
        } else {
            loop.execute(task);
        }
    }

    public static Throwable closedException(Transport transport) {
        return new ClosedChannelException();
    }
}
