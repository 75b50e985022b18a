package com.dalvorio.sdjandroid.model;

/**
 * The extras of a push notification: what it is about (type), the order it names, and a route
 * to open instead.
 */
public class PushBean {
    public int type;
    public int order_id;
    public int self_mall;
    public String route_url;
}
