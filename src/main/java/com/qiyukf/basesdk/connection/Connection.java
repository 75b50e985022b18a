/*
 * Ties a Transport to a worker EventLoop and to a doubly linked chain of handler contexts. The
 * chain runs from a head held in inboundHandler to a tail held in outboundHandler, and each added
 * handler is placed just before the tail. Read buffers, idle and inactive events go to the head's
 * inbound context, while write and flush go through the tail's outbound handler. Connecting runs
 * as one task on the event loop: options and the initializer are applied, then the outbound
 * connect is tried. If it does not finish at once, its future is parked in connectCallback under a
 * timeout until close() or the timeout completes it.
 */
package com.qiyukf.basesdk.connection;

import android.os.SystemClock;
import android.util.SparseArray;

import com.qiyukf.basesdk.net.socket.handler.ChannelHandler;
import com.qiyukf.basesdk.net.socket.handler.EventLoop;
import com.qiyukf.basesdk.net.socket.handler.InboundHandler;
import com.qiyukf.basesdk.net.socket.handler.OutboundHandler;
import com.qiyukf.basesdk.net.socket.util.ChannelUtils;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public final class Connection {
    private EventLoop workerExecutor;
    private HeadContext inboundHandler;
    private TailContext outboundHandler;
    private Transport transport;
    /**
     * Holds the future of a connect still under way; non-null means a connect is in progress, and
     * finishConnect gives it its result and clears it.
     */
    private OperationFuture connectCallback;
    private ScheduledTask connectTimeoutTask;

    public Connection(Transport transport, EventLoop workerExecutor) {
        this.transport = transport;
        this.workerExecutor = workerExecutor;

        // Head and tail are linked to each other at construction, so tail.prev is never null when
        // addHandler splices in a new node.
        this.inboundHandler = new HeadContext(this);
        this.outboundHandler = new TailContext(this);
        this.inboundHandler.next = outboundHandler;
        this.outboundHandler.prev = inboundHandler;
    }

    public final Transport getTransport() {
        return transport;
    }

    /**
     * Passes a received buffer to the inbound handler of the context the head returns; when there
     * is no such context the buffer goes nowhere.
     */
    final void deliverBuffer(ByteBuffer buffer) {
        HandlerContext handler = inboundHandler.inboundContext();
        if (handler != null) {
            ((InboundHandler) handler.handler()).onRead(buffer);
        }
    }

    /**
     * 向当前连接提交一个写操作<br/>
     * 该方法可以提交在任意线程中执行
     *
     * @param message 需要输出在外端的内容<br>该内容需要输出到外端的编码
     * @return 返回一个future以监听写操作的结果
     */
    public final OperationFuture write(Object message) {
        // The future is created before the task is queued and is returned at once, so a caller on
        // any thread can attach to it; its result comes when the worker runs the WriteTask.
        OperationFuture future = new OperationFuture(transport);
        WriteTask task = new WriteTask(outboundHandler, message, future);
        ChannelUtils.execute(workerExecutor, task);
        return future;
    }

    public final OperationFuture connect(final String host, final int port, final SparseArray<Object> options, final ChannelInitializer callback, final long connectTimeout) {
        final OperationFuture future = new OperationFuture(transport);

        // All connect work runs as one task on the worker loop, so the connectCallback check and
        // its later assignment happen on that loop's thread, not the caller's.
        workerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A second connect while one is parked fails only its own future with "Already in
                // connection progress" and leaves the first untouched.
                if (connectCallback != null) {
                    future.setFailure(new ConnectionException("Already in connection progress"));
                    return;
                }

                try {
                    transport.applyOptions(options);
                    callback.initChannel(Connection.this);
                } catch (Throwable tr) {
                    transport.close();
                    future.setFailure(tr);
                    return;
                }

                InetSocketAddress address = new InetSocketAddress(host, port);
                HandlerContext handler = outboundHandler.outboundContext();
                if (handler != null) {
                    try {
                        boolean success = ((OutboundHandler) handler.handler()).connect(address);
                        // True means the socket connected at once, so read interest is switched on
                        // and the future succeeds now; false means the connect is still under way
                        // and must be finished later.
                        if (success) {
                            enableReadInterest();
                            future.setSuccess();
                        } else {
                            connectCallback = future;
                            // Any earlier timeout task is cancelled before a new one replaces it,
                            // so an old timer cannot fail this connect.
                            if (connectTimeoutTask != null) {
                                connectTimeoutTask.cancel();
                            }
                            // 连接超时后以异常结束连接
                            connectTimeoutTask = new ScheduledTask(SystemClock.elapsedRealtime() + connectTimeout) {
                                @Override
                                public void run() {
                                    // Fails the parked future first, then closes the transport; if
                                    // close() has already run, connectCallback is null and
                                    // finishConnect has nothing to report.
                                    finishConnect(new ConnectionException("Connect timeout"));
                                    transport.close();
                                }
                            };
                            workerExecutor.schedule(connectTimeoutTask);
                        }
                    } catch (Exception ex) {
                        transport.close();
                        future.setFailure(ex);
                    }
                }
            }
        });
        return future;
    }

    /**
     * 向当前连接的handler链中添加一个handler
     *
     * @param handler 将要需要添加的handler
     */
    public final void addHandler(ChannelHandler handler) {
        // Splices the new node in just before the tail: head<->tail becomes head<->node<->tail,
        // and a second call gives head<->node1<->node2<->tail, so handlers keep the order they
        // were added in.
        HandlerContext node = new DefaultHandlerContext(this, handler);
        handler.setContext(node);
        node.next = outboundHandler;
        node.prev = outboundHandler.prev;
        outboundHandler.prev.next = node;
        outboundHandler.prev = node;
    }

    /**
     * 输出一个异常到handler链中
     */
    public final void fireException(Throwable tr) {
        inboundHandler.fireExceptionCaught(tr);
    }

    /**
     * Completes a pending connect: it calls finishConnect on the socket, reports success to the
     * parked future and switches on read interest once the socket is connected. If the socket call
     * throws, that error is reported instead. The finally block drops the timeout task and the
     * parked future in every case, so neither can fire later.
     */
    public final void close() {
        try {
            transport.socket().finishConnect();
            finishConnect(null);
            if (transport.socket().isConnected()) {
                enableReadInterest();
            }
        } catch (Throwable tr) {
            finishConnect(tr);
        } finally {
            if (connectTimeoutTask != null) {
                connectTimeoutTask.cancel();
                connectTimeoutTask = null;
            }
            connectCallback = null;
        }
    }

    public final void flush() {
        // Runs the flush directly when already on the worker thread and posts it otherwise, so the
        // tail's outbound handler is flushed on the loop thread; each flush gets a fresh future
        // that no caller sees.
        if (workerExecutor.inEventLoop()) {
            outboundHandler.outboundHandler().flush(new OperationFuture(transport));
        } else {
            ChannelUtils.execute(workerExecutor, new Runnable() {
                @Override
                public void run() {
                    outboundHandler.outboundHandler().flush(new OperationFuture(transport));
                }
            });
        }
    }

    public final EventLoop getExecutor() {
        return workerExecutor;
    }

    final void fireIdle() {
        HandlerContext handler = inboundHandler.inboundContext();
        if (handler != null) {
            ((InboundHandler) handler.handler()).onIdle();
        }
    }

    /**
     * Besides telling the inbound handler, drops any pending connect timeout so it cannot fire on
     * a connection that is already gone.
     */
    final void fireInactive() {
        HandlerContext handler = inboundHandler.inboundContext();
        if (handler != null) {
            ((InboundHandler) handler.handler()).onInactive();
        }

        if (connectTimeoutTask != null) {
            connectTimeoutTask.cancel();
            connectTimeoutTask = null;
        }
    }

    final void finishConnect(Throwable fault) {
        // Reading and clearing the field before completing means a parked future gets at most one
        // result from here, even if finishConnect is reached again, for example by the timeout
        // after close().
        OperationFuture callback = connectCallback;
        connectCallback = null;
        if (callback != null) {
            if (fault != null) {
                callback.setFailure(fault);
            } else {
                callback.setSuccess();
            }
        }
    }

    /**
     * Adds OP_READ to the key's interest set without dropping the other bits: an interest set of
     * OP_CONNECT (8) becomes 8 | 1 = 9, and a set that already has OP_READ is left alone. An
     * invalid key, such as one already cancelled, is skipped.
     */
    private void enableReadInterest() {
        try {
            SelectionKey key = transport.selectionKey();
            if (!key.isValid()) {
                return;
            }

            int ops = key.interestOps();
            if ((ops & SelectionKey.OP_READ) == 0) {
                key.interestOps(ops | SelectionKey.OP_READ);
            }
        } catch (final Exception ex) {
            workerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    inboundHandler.fireExceptionCaught(ex);
                }
            });
            transport.close();
        }
    }

    private final class WriteTask implements Runnable {
        private HandlerContext handler;
        private Object message;
        private OperationFuture callback;

        public WriteTask(HandlerContext handler, Object message, OperationFuture callback) {
            this.handler = handler;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                final HandlerContext handler = this.handler;
                final Object message = this.message;
                final OperationFuture callback = this.callback;

                // A write on a socket that is no longer connected fails its future with the
                // closed-channel exception and never reaches a handler.
                if (!transport.socket().isConnected()) { // 连接已经断开
                    final Throwable cause = ChannelUtils.closedException(transport);
                    callback.setFailure(cause);
                    return;
                }

                OutboundHandler writer = handler.outboundHandler();
                if (writer != null) {
                    writer.write(message, callback);
                }
            } finally {
                this.handler = null;
                this.message = null;
                this.callback = null;
            }
        }
    }

}
