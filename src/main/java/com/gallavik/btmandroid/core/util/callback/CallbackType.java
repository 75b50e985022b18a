package com.gallavik.btmandroid.core.util.callback;

public enum CallbackType {
    /**
     * A reply said the login is no longer valid (code 203 or HTTP 401).
     */
    ERROR_RESULT
}
