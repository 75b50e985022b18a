package com.gallavik.btmandroid.core.Common;

/**
 * The part every API reply shares: a result code (0 is success) and a message.
 */
public class BaseBaseBean {
    public int code;
    public String msg;
}
