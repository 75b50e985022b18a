// Stand-in for the Baidu location SDK (com.baidu.location): how a LocationClient should locate.
package com.baidu.location;

public class LocationClientOption {
    String coorType = "bd09ll";

    /** The coordinate system the fixes are given in. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** The stand-in reports once per start, so the period is not used. */
    public void setScanSpan(int millis) {
    }

    public void setOpenGps(boolean open) {
    }
}
