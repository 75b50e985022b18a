package com.gallavik.btmandroid.core.app;

public class Constants {

    /**
     * Values of the request headers every API call carries.
     */
    public static final class requestToken {
        public static final String AUTHORIZATION = "YOUR_API_AUTHORIZATION";
    }
}
