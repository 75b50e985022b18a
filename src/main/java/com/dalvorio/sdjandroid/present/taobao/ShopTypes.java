package com.dalvorio.sdjandroid.present.taobao;

/**
 * String entry codes; the fields are mutable statics, not constants.
 */
public class ShopTypes {

    public static String MAIN= "1";//首页
    public static String SEARCH = "2"; //搜索
    public static String ORDER ="3";//淘宝订单列表
    public static String AD ="4";//广告商品
    public static String CART ="5";//购物车
    public static String COUPON ="6";//优惠券
}
