// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): the outcome of a connect, write or flush.
package com.qiyukf.basesdk.connection;

public class OperationFuture {
    private boolean done;
    private Throwable cause;

    public OperationFuture(Transport transport) {
    }

    public synchronized void setSuccess() {
        done = true;
    }

    public synchronized void setFailure(Throwable cause) {
        done = true;
        this.cause = cause;
    }

    public synchronized boolean isSuccess() {
        return done && cause == null;
    }

    public synchronized Throwable cause() {
        return cause;
    }
}
