// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): how the chat window would look.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public String rightAvatar;
}
