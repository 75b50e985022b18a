package com.dalvorio.sdjandroid.model;

/**
 * EventBus message between screens: tag says what happened, yes carries a choice.
 */
public class EventBusBean {
    public int tag;
    public boolean yes;

    public EventBusBean(int tag) {
        this.tag = tag;
    }
}
