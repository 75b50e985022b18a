// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): a handler that connects, writes and flushes a connection.
package com.qiyukf.basesdk.net.socket.handler;

import com.qiyukf.basesdk.connection.OperationFuture;

import java.net.InetSocketAddress;

public interface OutboundHandler extends ChannelHandler {
    /** True when connected at once, false when the connect is still pending. */
    boolean connect(InetSocketAddress address) throws Exception;

    void write(Object message, OperationFuture future);

    void flush(OperationFuture future);
}
