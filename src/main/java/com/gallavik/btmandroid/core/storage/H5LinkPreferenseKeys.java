package com.gallavik.btmandroid.core.storage;

/**
 * Keys of the stored H5 page links, grouped as the server sends them.
 */
public class H5LinkPreferenseKeys {
    public enum Help {
        CENTER, HATCH_RULE, INTRODUTION, POLICY, RECOVERED_FAIL, RECOVERED_ORDER, SERVICE, SHOP
    }

    public enum Pet {
        CONVERT, FEED_LOG, FOOD_LOG, HELP
    }

    public enum User {
        ACCOUNT_LOG, REWARD, STOCK_CHANGE
    }
}
