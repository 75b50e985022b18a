package com.dalvorio.sdjandroid.model.responbean;

/**
 * A message of the message centre, the variable of ItemMsgBinding.
 */
public class MsgCenterResponseBean {

    public static class DataBean {
    }
}
