// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): a node of a connection's handler chain, between the head (inbound end) and the tail (outbound end).
package com.qiyukf.basesdk.connection;

import com.qiyukf.basesdk.log.LogUtil;
import com.qiyukf.basesdk.net.socket.handler.ChannelHandler;
import com.qiyukf.basesdk.net.socket.handler.InboundHandler;
import com.qiyukf.basesdk.net.socket.handler.OutboundHandler;

public abstract class HandlerContext {
    final Connection connection;
    HandlerContext next;
    HandlerContext prev;

    HandlerContext(Connection connection) {
        this.connection = connection;
    }

    /** The handler of this node; null for the head and the tail. */
    public abstract ChannelHandler handler();

    public final Connection connection() {
        return connection;
    }

    /** The nearest node after this one (towards the tail) whose handler reads. */
    public final HandlerContext inboundContext() {
        for (HandlerContext node = next; node != null; node = node.next) {
            if (node.handler() instanceof InboundHandler) {
                return node;
            }
        }
        return null;
    }

    /** The nearest node before this one (towards the head) whose handler writes. */
    public final HandlerContext outboundContext() {
        for (HandlerContext node = prev; node != null; node = node.prev) {
            if (node.handler() instanceof OutboundHandler) {
                return node;
            }
        }
        return null;
    }

    public final OutboundHandler outboundHandler() {
        HandlerContext node = outboundContext();
        return node == null ? null : (OutboundHandler) node.handler();
    }

    /** Hands the error to the next reading handler; with none, it is logged. */
    public final void fireExceptionCaught(Throwable cause) {
        HandlerContext node = inboundContext();
        if (node != null) {
            ((InboundHandler) node.handler()).onExceptionCaught(cause);
        } else {
            LogUtil.log("Connection", "unhandled exception: " + cause);
        }
    }
}
