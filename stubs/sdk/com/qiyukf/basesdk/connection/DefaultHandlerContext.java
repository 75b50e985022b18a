// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): the chain node of a handler added to a connection.
package com.qiyukf.basesdk.connection;

import com.qiyukf.basesdk.net.socket.handler.ChannelHandler;

final class DefaultHandlerContext extends HandlerContext {
    private final ChannelHandler handler;

    DefaultHandlerContext(Connection connection, ChannelHandler handler) {
        super(connection);
        this.handler = handler;
    }

    @Override
    public ChannelHandler handler() {
        return handler;
    }
}
