package com.dalvorio.sdjandroid.module.goods;

/**
 * The goods endpoints as a Retrofit service (API.buy() gives it); the goods screens post through RequestClient, so
 * it declares no calls.
 */
public interface GoodsService {
}
