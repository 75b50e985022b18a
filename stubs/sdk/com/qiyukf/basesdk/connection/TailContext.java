// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): the outbound end of a connection's handler chain.
package com.qiyukf.basesdk.connection;

import com.qiyukf.basesdk.net.socket.handler.ChannelHandler;

final class TailContext extends HandlerContext {
    TailContext(Connection connection) {
        super(connection);
    }

    @Override
    public ChannelHandler handler() {
        return null;
    }
}
