/*
 * Single-method callback that RequestCallbacks runs when a request ends, whatever the outcome.
 */
package com.gallavik.btmandroid.core.net.callback;

//接口完成回调 自定义接口
public interface IFinish {
    void finish();
}
