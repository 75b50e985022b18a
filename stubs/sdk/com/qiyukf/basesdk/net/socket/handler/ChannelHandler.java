// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): a link in a connection's handler chain.
package com.qiyukf.basesdk.net.socket.handler;

import com.qiyukf.basesdk.connection.HandlerContext;

public interface ChannelHandler {
    /** Called when the handler joins a chain; the context reaches its neighbours. */
    void setContext(HandlerContext context);
}
