package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A chick sale: how many chicks, and of which kind of sale (sell_type).
 */
public class SellchookResq {
    public int sell_type;
    public int quantity;
}
