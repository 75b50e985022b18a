package com.dalvorio.sdjandroid.model.requestbean;

/**
 * Body of a detail request: the id of the order or goods asked for.
 */
public class OrderDetails {
    public String id;
}
