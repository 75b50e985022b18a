// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): a handler that takes what arrives on a connection.
package com.qiyukf.basesdk.net.socket.handler;

import java.nio.ByteBuffer;

public interface InboundHandler extends ChannelHandler {
    void onRead(ByteBuffer buffer);

    void onIdle();

    void onInactive();

    void onExceptionCaught(Throwable cause);
}
