package com.gallavik.btmandroid.core.app;

/**
 * Keys of the values that Configurator holds and BlockChain.getConfiguration reads back.
 */
public enum ConfigKeys {
    API_HOST,
    APP_IDENTITY,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    HANDLER,
    API_TOKEN,
    VERSIONNAME,
    /**
     * Status bar height in pixels, kept as a Double.
     */
    STATUS_BAR_HEIGHT
}
