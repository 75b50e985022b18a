/*
 * A callback given one optional argument of type T, which may be null.
 */
package com.gallavik.btmandroid.core.util.callback;

import android.support.annotation.Nullable;

public interface IGlobalCallback<T> {

    void executeCallback(@Nullable T args);
}
