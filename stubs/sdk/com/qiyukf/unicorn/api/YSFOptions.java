// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the settings given to Unicorn.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
