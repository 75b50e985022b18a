// Stand-in for the Baidu location SDK (com.baidu.location): a location fix; latitude and longitude stay 0 when there is none.
package com.baidu.location;

public class BDLocation {
    /** getLocType when the fix came from GPS. */
    public static final int GPS_FIX = 61;
    /** getLocType when there is no fix. */
    public static final int NO_FIX = 62;

    private double latitude;
    private double longitude;
    private float radius;
    private String coorType = "bd09ll";
    private int locType = NO_FIX;

    public BDLocation() {
    }

    /** A GPS fix at the given place, accurate to radius metres. */
    public BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.locType = GPS_FIX;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getLocType() {
        return locType;
    }
}
