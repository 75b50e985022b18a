package com.dalvorio.sdjandroid.model;

/**
 * EventBus message: pos says what happened (an EvenBusId ordinal or a screen's own id), t carries
 * its data.
 */
public class MessageEvent<T> {
    public int pos;
    public T t;

    public MessageEvent(int pos) {
        this.pos = pos;
    }

    public MessageEvent(int pos, T t) {
        this.pos = pos;
        this.t = t;
    }
}
