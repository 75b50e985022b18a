// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the result of a request to Unicorn.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
