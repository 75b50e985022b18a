// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): sets up a connection's handlers before it connects.
package com.qiyukf.basesdk.connection;

public interface ChannelInitializer {
    void initChannel(Connection connection) throws Exception;
}
