package com.dalvorio.sdjandroid.model;

/**
 * An EventBus message told apart by tag; yes carries a choice with it.
 */
public class EventBusBean {
    public int tag;
    public boolean yes;

    public EventBusBean(int tag) {
        this.tag = tag;
    }
}
