package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A page of the exchange hall; city 0 is every city.
 */
public class ExchangestudioRequestBean {
    public int city;
    public int page;
    public int page_size;
}
