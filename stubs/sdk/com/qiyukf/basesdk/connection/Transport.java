// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): the socket under a connection.
package com.qiyukf.basesdk.connection;

import android.util.SparseArray;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public interface Transport {
    SocketChannel socket();

    SelectionKey selectionKey();

    void applyOptions(SparseArray<Object> options) throws Exception;

    void close();
}
