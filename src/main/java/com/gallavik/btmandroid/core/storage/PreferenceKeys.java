/*
 * Key constants for stored preferences, grouped as user data, app state and app config.
 */
package com.gallavik.btmandroid.core.storage;

/**
 * Keys of the stored preferences, used by name().
 */
public enum PreferenceKeys {
    // user
    TOKEN,
    NICKNAME,
    AVATARURL,
    /**
     * Mixed-case constants like this one give their exact spelling as the key, so renaming one
     * changes which stored value is read.
     */
    uid,
    IS_FIRST,
    AREA,
    mobile,
    TAOBAONICK,
    TAOBAOOPENID,
    TAOBAOOPENSID,
    // app state
    AppIsTop,
    FIRST_START_TAG,
    launchNumber,
    LAUNCHIMG_URL,
    LAUNCHIMG_BOTTOMURL,
    CLOSE_TIME,
    interval_time,
    announcement,
    isShowGui,
    authTanxianTime,
    CATCH_TIME,
    // app config
    CATCH_INTERVAL,
    STOCK_INTERVAL,
    EGG_SPACE,
    FIND_ITEM,
    tips_space,
    tb_order_url,
    convert_type,
    isshowre,
    withdraw,
    limit_max,
    bankcard_limit,
    alipay_auth,
    authorizationPrecept,
    buyChookIsShoe,
    buyChookwarehouseIsShow,
    buyEggwarehoseIsShow
}
