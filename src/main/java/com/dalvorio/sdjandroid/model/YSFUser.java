package com.dalvorio.sdjandroid.model;

/**
 * One item of the user data sent to the customer-service chat (Qiyu's key, value and label).
 */
public class YSFUser {
    public String key;
    public String value;
    public String label;

    public YSFUser(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
