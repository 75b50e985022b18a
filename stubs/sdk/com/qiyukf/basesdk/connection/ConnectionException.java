// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): why a connect failed.
package com.qiyukf.basesdk.connection;

public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
